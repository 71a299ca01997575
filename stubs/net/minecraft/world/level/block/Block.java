// Stand-in for Minecraft's Block.
package net.minecraft.world.level.block;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.block.state.BlockState;

public record Block(String id, int tier, int experience) {
    /**
     * Adds the block itself, unlike Minecraft, which drops loot-table items.
     */
    public static void dropResources(BlockState state, ServerLevel level, Object pos, Object blockEntity,
            Object entity, Object tool) {
        level.drops.add(state.getBlock());
    }

    public int getExpDrop(BlockState state, ServerLevel level, Object pos, Object blockEntity, Object entity,
            Object tool) {
        return experience;
    }

    public void popExperience(ServerLevel level, Object pos, int amount) {
        level.experience += amount;
    }
}
