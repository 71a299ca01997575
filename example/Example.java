// Plays the game's part: loads the mod, breaks an ore of a vein and prints what happened.
import fr.fenrivo.veinmining.ModEnchantments;
import fr.fenrivo.veinmining.Veinmining;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.BlockEvent;

public class Example {
    public static void main(String[] args) {
        // Loaded before the event is posted, so any listeners it adds are in place when the break
        // is sent.
        new Veinmining(BusBuilder.builder().build());
        ServerLevel level = new ServerLevel();
        // Coal needs tool tier 1 and yields 1 experience, the Block record's second and third
        // fields.
        BlockState coal = new BlockState(new Block("minecraft:coal_ore", 1, 1));
        for (int i = 0; i < 3; i++) level.blocks.put(new BlockPos(i, i, 0), coal); // touching only diagonally

        // Tier 2, so isCorrectToolForDrops holds for coal because 2 >= 1.
        ItemStack pickaxe = new ItemStack(2);
        // The enchantment level comes from the first argument; no argument throws
        // ArrayIndexOutOfBoundsException, and a non-number throws NumberFormatException.
        pickaxe.enchantments.put(ModEnchantments.VEINMINING, Integer.parseInt(args[0]));
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, new BlockPos(0, 0, 0), coal,
                new ServerPlayer(pickaxe)));
        // Reads the same ItemStack the player holds, so damage shows what hurtAndBreak added.
        System.out.println("Drops: " + level.drops + ", experience: " + level.experience + ", tool damage: "
                + pickaxe.damage);
    }
}
