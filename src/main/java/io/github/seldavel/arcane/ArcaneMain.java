/*
 * Creates the mod's registry of enchantment power provider types at start-up and supplies the
 * reach rule a provider must meet, matching the one for bookshelves.
 */
package io.github.seldavel.arcane;

import io.github.seldavel.arcane.data.EnchantmentPowerProviderType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.event.registry.FabricRegistryBuilder;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;

public class ArcaneMain implements ModInitializer {
    public static final class_5321<class_2378<EnchantmentPowerProviderType>> CONFIGURED_ENCHANTMENT_POWER_PROVIDER_TYPES =
            class_5321.method_29180(new class_2960("arcane", "configured_enchantment_power_provider_types"));

    @Override
    public void onInitialize() {
        FabricRegistryBuilder.createSimple(CONFIGURED_ENCHANTMENT_POWER_PROVIDER_TYPES).buildAndRegister();
    }

    // The block halfway between table and provider must be air, as for bookshelves.
    public static boolean canReachBlock(class_1937 world, class_2338 tablePos, class_2338 providerOffset) {
        // Integer division truncates toward zero and y is kept whole: offset (-2,1,1) checks
        // tablePos plus (-1,1,0), and (2,0,0) checks (1,0,0).
        return world.method_22347(tablePos.method_10069(providerOffset.method_10263() / 2,
                providerOffset.method_10264(), providerOffset.method_10260() / 2));
    }
}
