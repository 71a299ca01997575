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
        new Veinmining(BusBuilder.builder().build());
        ServerLevel level = new ServerLevel();
        BlockState coal = new BlockState(new Block("minecraft:coal_ore", 1, 1));
        BlockPos pos = new BlockPos(0, 0, 0);
        for (int i = 0; i < 3; i++) level.blocks.put(pos.offset(i, i, 0), coal); // touching only diagonally
        level.blocks.put(pos.offset(1, 0, 0), new BlockState(new Block("minecraft:iron_ore", 2, 0)));
        level.blocks.put(pos.offset(0, 1, 0), new BlockState(new Block("minecraft:stone", 1, 0)));

        ItemStack pickaxe = new ItemStack(2);
        pickaxe.enchantments.put(ModEnchantments.VEINMINING, Integer.parseInt(args[0]));
        NeoForge.EVENT_BUS.post(new BlockEvent.BreakEvent(level, pos, coal, new ServerPlayer(pickaxe)));
        level.blocks.remove(pos);
        System.out.println("Standing: " + level.blocks.values() + "\nDrops: " + level.drops + ", experience: "
                + level.experience + ", tool damage: " + pickaxe.damage);
    }
}
