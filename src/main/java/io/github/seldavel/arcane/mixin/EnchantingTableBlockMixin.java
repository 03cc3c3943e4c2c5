/*
 * Widens which nearby blocks count as power sources when the enchanting table's display tick
 * checks a neighbour. The vanilla check is wrapped: provider types from the world's registry are
 * tried first, and the original check runs only if none of them accepts the block.
 */
package io.github.seldavel.arcane.mixin;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.injector.wrapoperation.WrapOperation;

import io.github.seldavel.arcane.ArcaneMain;
import io.github.seldavel.arcane.data.EnchantmentPowerProviderType;

import java.util.stream.Stream;

import net.minecraft.class_1937;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_6880;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;

@Mixin(class_2331.class)
public class EnchantingTableBlockMixin {
    @SuppressWarnings("ConstantConditions")
    @WrapOperation(
            method = "randomDisplayTick",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/block/EnchantingTableBlock;canAccessPowerProvider(Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/util/math/BlockPos;)Z"
            )
    )
    private boolean extraPowerProviderCheck(class_1937 world, class_2338 tablePos, class_2338 providerOffset, Operation<Boolean> original) {
        // Becomes true only if the table can reach the offset block and some provider type accepts
        // the block at tablePos plus providerOffset.
        boolean providesPower = false;
        if (ArcaneMain.canReachBlock(world, tablePos, providerOffset)) {
            @SuppressWarnings("unchecked")
            Stream<class_6880<EnchantmentPowerProviderType>> providerStream = world.method_30349()
                    .method_30530(ArcaneMain.CONFIGURED_ENCHANTMENT_POWER_PROVIDER_TYPES).method_42017()
                    .map(reference -> (class_6880<EnchantmentPowerProviderType>) reference);
            // Every type is tested with no early exit, so one match is enough, but later types
            // still run.
            for (class_6880<EnchantmentPowerProviderType> powerProviderRef : providerStream.toList()) {
                var powerProvider = powerProviderRef.comp_349();
                if (powerProvider.canProvidePower(world, tablePos.method_10081(providerOffset))) {
                    providesPower = true;
                }
            }
        }
        // Short-circuits, so the wrapped vanilla call happens only when no custom provider
        // matched.
        return providesPower || original.call(world, tablePos, providerOffset);
    }
}
