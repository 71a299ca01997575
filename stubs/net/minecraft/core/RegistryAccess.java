// Stand-in for Minecraft's RegistryAccess.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public class RegistryAccess {
    /**
     * Never throws, unlike Minecraft, which throws for a missing registry.
     */
    public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<T>> key) {
        return new Registry<>(key);
    }
}
