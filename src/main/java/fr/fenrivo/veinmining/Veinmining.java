/*
 * Mod entry point: its constructor registers one shared block break handler instance on the global
 * game event bus, so that handler sees every block break.
 */
package fr.fenrivo.veinmining;

import fr.fenrivo.veinmining.event.BlockBreakHandler;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(Veinmining.MODID)
public class Veinmining {
    public static final String MODID = "veinmining";

    public Veinmining(IEventBus modEventBus) {
        // Enregistrer le handler dans le bus global
        NeoForge.EVENT_BUS.register(new BlockBreakHandler());
    }
}
