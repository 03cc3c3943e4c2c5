// Stand-in for Minecraft's DynamicRegistryManager: the game's one set of registries.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5455 {
    public static final Map<class_5321<?>, class_2378<?>> REGISTRIES = new HashMap<>();

    public <T> class_2378<T> method_30530(class_5321<class_2378<T>> key) {
        return (class_2378<T>) REGISTRIES.get(key);
    }
}
