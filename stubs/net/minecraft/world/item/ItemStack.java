// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.state.BlockState;

public class ItemStack {
    public final Map<Object, Integer> enchantments = new HashMap<>();
    private final int tier;
    public int damage;

    public ItemStack(int tier) {
        this.tier = tier;
    }

    public boolean isCorrectToolForDrops(BlockState state) {
        return tier >= state.getBlock().tier();
    }

    /**
     * Unlike Minecraft, never breaks the item or applies Unbreaking.
     */
    public void hurtAndBreak(int amount, Object entity, Object slot) {
        damage += amount;
    }
}
