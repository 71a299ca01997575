// Stand-in for Minecraft's Registry: entries come from data on the classpath.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public record Registry<T>(ResourceKey<? extends Registry<T>> key) {
    public ResourceKey<T> getHolderOrThrow(ResourceKey<T> entry) {
        String file = "/data/" + entry.location().namespace() + "/" + key.location().path() + "/"
                + entry.location().path() + ".json";
        if (Registry.class.getResource(file) == null) throw new IllegalStateException(file);
        return entry;
    }
}
