/*
 * Raises the level an enchanting table computation works with by adding power from registered
 * custom providers around the table. Just before the random is seeded, each provider type is
 * tested at each offset in the table's offset list. The whole part of the total is added to the
 * level, and its fractional part becomes the chance of adding one more.
 */
package io.github.seldavel.arcane.mixin;

import com.llamalad7.mixinextras.sugar.Local;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import io.github.seldavel.arcane.ArcaneMain;
import io.github.seldavel.arcane.data.EnchantmentPowerProviderType;

import java.util.stream.Stream;

import net.minecraft.class_1718;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_3915;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1718.class)
public class EnchantmentScreenHandlerMixin {
    @Shadow @Final private class_5819 field_7811;

    @Shadow @Final private class_3915 field_7814;

    @Inject(
            method = "method_17411(Lnet/minecraft/item/ItemStack;Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;)V",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/util/math/random/Random;setSeed(J)V"
            )
    )
    private void addMorePower(class_1799 stack, class_1937 world, class_2338 pos, CallbackInfo ci,
                              @Local(ordinal = 0) LocalIntRef level) {
        // The registry is read from the world passed in, so the provider types available depend on
        // that world's registry contents.
        @SuppressWarnings("unchecked")
        Stream<class_6880<EnchantmentPowerProviderType>> providerStream = world.method_30349()
                .method_30530(ArcaneMain.CONFIGURED_ENCHANTMENT_POWER_PROVIDER_TYPES).method_42017()
                .map(reference -> (class_6880<EnchantmentPowerProviderType>) reference);
        float extraPower = 0;

        for (class_6880<EnchantmentPowerProviderType> powerProviderRef : providerStream.toList()) {
            var powerProvider = powerProviderRef.comp_349();

            // A position matched by several types adds the power of each.
            for (class_2338 blockPos : class_2331.field_36535) {
                // A block must both provide power and be reachable from the table; the power check
                // comes first.
                if(powerProvider.canProvidePower(world, pos.method_10081(blockPos)) &&
                        ArcaneMain.canReachBlock(world, pos, blockPos)) {
                    extraPower += powerProvider.providePower(world, pos.method_10081(blockPos));
                }
            }
        }

        // The cast truncates, so a total of 2.3 gives base 2 and leaves 0.3 for the loop below.
        int base = (int) extraPower;
        // Keep only the fractional remainder
        while (extraPower >= 1) {
            extraPower -= 1;
        }

        // With 0.3 left over, a draw below 0.3 raises the bonus from 2 to 3.
        if(this.field_7811.method_43057() < extraPower) {
            base++; // Increase level by one, with a chance equal to the remainder
        }

        // This is written through the local reference, so the rest of the method continues with
        // the raised value.
        level.set(level.get() + base);
        // This runs after the extra draw above and resets the shared random from the value of the
        // seed field.
        this.field_7811.method_43052(this.field_7814.method_17407());
    }
}
