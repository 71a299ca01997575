/*
 * Holds the resource key for the vein mining enchantment. The key looks the enchantment up in the
 * server's enchantment registry by this mod's namespace.
 */
package fr.fenrivo.veinmining;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;

public class ModEnchantments {
    public static final ResourceKey<Enchantment> VEINMINING = ResourceKey.create(
            Registries.ENCHANTMENT,
            ResourceLocation.fromNamespaceAndPath(Veinmining.MODID, "veinmining")
    );
}
