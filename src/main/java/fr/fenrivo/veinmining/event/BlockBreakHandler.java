/*
 * Breaks a connected vein of ore when a player mines one with a tool enchanted for vein mining.
 * The event handler checks the side, the enchantment level and the block name, sets a reentry
 * flag, then runs a breadth-first search from the broken block. Each matching neighbor goes
 * through a helper that posts its own break event, drops loot and experience, and damages the
 * tool.
 */
package fr.fenrivo.veinmining.event;

import fr.fenrivo.veinmining.ModEnchantments;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class BlockBreakHandler {

    /**
     * Blocks allowed per enchantment level; the cap is this value times the level.
     */
    private static final int MAX_BLOCKS = 64;
    /**
     * An offset of one on each axis gives 26 neighbors, diagonals included.
     */
    private static final int SEARCH_RANGE = 1;
    // Set while a vein is mined, so the break events it posts start no vein.
    private boolean veinMining;

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.BreakEvent event) {
        if (veinMining) return;
        if (!(event.getLevel() instanceof ServerLevel serverLevel)) return;
        if (!(event.getPlayer() instanceof ServerPlayer player)) return;

        ItemStack tool = player.getMainHandItem();

// Récupérer le niveau de l'enchantement dans ce registre
        int enchantmentLevel = EnchantmentHelper.getItemEnchantmentLevel(
                serverLevel.registryAccess()
                        .registryOrThrow(Registries.ENCHANTMENT)
                        .getHolderOrThrow(ModEnchantments.VEINMINING),
                tool
        );

        if (enchantmentLevel <= 0) return;

        BlockState brokenBlock = event.getState();
        String blockName = brokenBlock.getBlock().toString().toLowerCase();

        // Only blocks whose lowercased name contains the text ore start a vein.
        if (!blockName.contains("ore")) return;

        veinMining = true;
        // The finally clears the flag even if the vein throws, so later breaks are not skipped.
        try {
            veinMine(serverLevel, player, event.getPos(), brokenBlock, tool, enchantmentLevel);
        } finally {
            veinMining = false;
        }
    }

    private void veinMine(ServerLevel level, ServerPlayer player, BlockPos startPos,
                          BlockState targetBlock, ItemStack tool, int enchantmentLevel) {
        Block targetBlockType = targetBlock.getBlock();

        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> toCheck = new LinkedList<>();
        toCheck.add(startPos);
        visited.add(startPos);

        int blocksDestroyed = 0;
        // Level 2 gives 64 × 2 = 128 extra blocks; the start block, broken by the original event,
        // is not counted.
        int maxBlocks = MAX_BLOCKS * enchantmentLevel;

        while (!toCheck.isEmpty() && blocksDestroyed < maxBlocks) {
            BlockPos currentPos = toCheck.poll();

            for (int x = -SEARCH_RANGE; x <= SEARCH_RANGE; x++) {
                for (int y = -SEARCH_RANGE; y <= SEARCH_RANGE; y++) {
                    for (int z = -SEARCH_RANGE; z <= SEARCH_RANGE; z++) {
                        if (x == 0 && y == 0 && z == 0) continue;

                        BlockPos neighborPos = currentPos.offset(x, y, z);

                        if (visited.contains(neighborPos)) continue;
                        // Positions are marked before their state is read, so each one is checked
                        // at most once, matching or not.
                        visited.add(neighborPos);

                        BlockState neighborState = level.getBlockState(neighborPos);

                        if (neighborState.getBlock() == targetBlockType) {
                            // Queued even if the break below fails, so the search can pass through
                            // blocks it cannot break.
                            toCheck.add(neighborPos);

                            if (breakBlock(level, player, neighborPos, neighborState, tool)) {
                                blocksDestroyed++;
                            }

                            // Once the cap is hit, these checks leave all three loops and the
                            // while condition ends the search.
                            if (blocksDestroyed >= maxBlocks) break;
                        }
                    }
                    if (blocksDestroyed >= maxBlocks) break;
                }
                if (blocksDestroyed >= maxBlocks) break;
            }
        }
    }

    private boolean breakBlock(ServerLevel level, ServerPlayer player, BlockPos pos,
                               BlockState state, ItemStack tool) {
        if (!tool.isCorrectToolForDrops(state)) return false;
        // Lets other listeners cancel this extra break as they would a normal one; the handler's
        // own flag skips it.
        if (NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, state, player)).isCanceled()) return false;

        // Passes false so the block drops nothing by itself; the drops are made next with this
        // tool.
        boolean broken = level.destroyBlock(pos, false, player);

        if (broken) {
            Block.dropResources(state, level, pos, level.getBlockEntity(pos), player, tool);
            tool.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);

            int exp = state.getBlock().getExpDrop(state, level, pos, level.getBlockEntity(pos), player, tool);
            if (exp > 0) {
                state.getBlock().popExperience(level, pos, exp);
            }
        }

        return broken;
    }
}
