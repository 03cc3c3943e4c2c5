package io.github.seldavel.arcane.data;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;

/**
 * A block that adds the given power to an enchanting table in reach.
 */
public record EnchantmentPowerProviderType(class_2248 block, float power) {
    public boolean canProvidePower(class_1937 world, class_2338 pos) {
        return world.method_8320(pos).method_27852(block);
    }

    /**
     * Ignores world and position, so each matching block adds the same fixed power.
     */
    public float providePower(class_1937 world, class_2338 pos) {
        return power;
    }
}
