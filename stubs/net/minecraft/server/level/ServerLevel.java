// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.RegistryAccess;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class ServerLevel {
    private static final BlockState AIR = new BlockState(new Block("minecraft:air", 0, 0));

    public final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Block> drops = new ArrayList<>();
    public int experience;

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, AIR);
    }

    /**
     * Ignores drop, unlike Minecraft, which spawns the block's items when drop is true.
     */
    public boolean destroyBlock(BlockPos pos, boolean drop, Object entity) {
        return blocks.remove(pos) != null;
    }

    public Object getBlockEntity(BlockPos pos) {
        return null;
    }

    public RegistryAccess registryAccess() {
        return new RegistryAccess();
    }
}
