// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.item.ItemStack;

public record ServerPlayer(ItemStack tool) {
    /**
     * Fixed at construction, unlike Minecraft, where it follows the held item.
     */
    public ItemStack getMainHandItem() {
        return tool;
    }
}
