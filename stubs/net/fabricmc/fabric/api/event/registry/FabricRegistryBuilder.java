// Stand-in for Fabric API's FabricRegistryBuilder.
package net.fabricmc.fabric.api.event.registry;

import net.minecraft.class_2378;
import net.minecraft.class_5321;
import net.minecraft.class_5455;

public record FabricRegistryBuilder<T>(class_5321<class_2378<T>> key) {
    public static <T> FabricRegistryBuilder<T> createSimple(class_5321<class_2378<T>> key) {
        return new FabricRegistryBuilder<>(key);
    }

    public class_2378<T> buildAndRegister() {
        class_2378<T> registry = new class_2378<>();
        // Here a repeated key replaces; Minecraft rejects duplicate keys.
        class_5455.REGISTRIES.put(key, registry);
        return registry;
    }
}
