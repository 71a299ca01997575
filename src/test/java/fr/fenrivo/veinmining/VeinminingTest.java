/*
 * Posts break events on stub levels and checks what the mod removes. The mod and a listener
 * cancelling any break at x = 1 are added once for all tests. mine builds a fresh level of
 * diagonal blocks beside iron ore and breaks the first one. The tests then inspect the remaining
 * positions, drops, experience and tool damage.
 */
package fr.fenrivo.veinmining;

import static org.junit.Assert.assertEquals;

import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;
import org.junit.BeforeClass;
import org.junit.Test;

public class VeinminingTest {
    private static final Block COAL = new Block("minecraft:coal_ore", 1, 1);
    private static final BlockPos START = new BlockPos(0, 0, 0), IRON = new BlockPos(1, 0, 0);

    @BeforeClass
    public static void loadMod() {
        new Veinmining(BusBuilder.builder().build());
        // A protection mod's claim on x = 1.
        NeoForge.EVENT_BUS.addListener((BlockEvent.BreakEvent event) -> event.setCanceled(event.getPos().x() == 1));
    }

    private static ServerPlayer holding(int tier, int enchantmentLevel) {
        ItemStack tool = new ItemStack(tier);
        tool.enchantments.put(ModEnchantments.VEINMINING, enchantmentLevel);
        return new ServerPlayer(tool);
    }

    // Breaks START, first of a diagonal line of blocks, beside iron ore.
    private static ServerLevel mine(Block block, int length, ServerPlayer player) {
        ServerLevel level = new ServerLevel();
        level.blocks.put(IRON, new BlockState(new Block("minecraft:iron_ore", 2, 0)));
        // Blocks at (i,i,0) touch only at corners, so 200 of them plus IRON make 201 entries.
        for (int i = 0; i < length; i++) level.blocks.put(new BlockPos(i, i, 0), new BlockState(block));
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, START, new BlockState(block), player));
        return level;
    }

    @Test
    public void breaksTheConnectedBlocksOfTheSameType() {
        ServerPlayer player = holding(2, 1);
        ServerLevel level = mine(COAL, 3, player);
        // START is the game's to remove.
        assertEquals(Set.of(START, IRON, new BlockPos(1, 1, 0)), level.blocks.keySet());
        // (1,1,0) and IRON both sit at x = 1, where the claim cancels breaks, yet (2,2,0) beyond
        // them is expected gone, giving one drop, coal's 1 experience and 1 point of damage.
        assertEquals(1, level.drops.size());
        assertEquals(1, level.experience);
        assertEquals(1, player.getMainHandItem().damage);
    }

    @Test
    public void followsTheRules() {
        // 201 entries with 73 left means exactly 128 blocks are expected broken at level 2.
        assertEquals(201 - 128, mine(COAL, 200, holding(2, 2)).blocks.size());
        assertEquals(3, mine(new Block("minecraft:stone", 1, 0), 2, holding(2, 1)).blocks.size());
        // Tier 0 is below coal's tier 1, so isCorrectToolForDrops fails and all 3 entries should
        // remain.
        assertEquals(3, mine(COAL, 2, holding(0, 1)).blocks.size());
    }
}
