package io.github.seldavel.arcane.mixin;

import net.minecraft.class_1890;

import org.spongepowered.asm.mixin.Mixin;

/**
 * Mixin target with no injections; it adds nothing to the helper.
 */
@Mixin(class_1890.class)
public class EnchantmentHelperMixin {
}
