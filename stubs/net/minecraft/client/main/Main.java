// Stand-in for Minecraft with the mod loaded: loads the mod and calls its mixins as the game would.
package net.minecraft.client.main;

import com.llamalad7.mixinextras.injector.wrapoperation.Operation;
import com.llamalad7.mixinextras.sugar.ref.LocalIntRef;

import io.github.seldavel.arcane.ArcaneMain;
import io.github.seldavel.arcane.data.EnchantmentPowerProviderType;
import io.github.seldavel.arcane.mixin.EnchantingTableBlockMixin;
import io.github.seldavel.arcane.mixin.EnchantmentScreenHandlerMixin;

import java.lang.reflect.AccessibleObject;

import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2331;
import net.minecraft.class_2338;
import net.minecraft.class_3915;
import net.minecraft.class_5819;
import net.minecraft.class_6880;

public class Main {
    /**
     * Minecraft's Main starts the game client; this stub only prints the result of run for its
     * arguments.
     */
    public static void main(String[] args) throws Exception {
        System.out.println(run(args));
    }

    public static String run(String... args) throws Exception {
        // Called on every run, so each run swaps in a new empty registry; Fabric Loader calls it
        // once per launch.
        new ArcaneMain().onInitialize();
        class_1937 world = new class_1937();
        class_2338 table = new class_2338(0, 0, 0);
        for (String arg : args) {
            String[] parts = arg.split("[=@,]");
            if (arg.contains("=")) {
                world.method_30349().method_30530(ArcaneMain.CONFIGURED_ENCHANTMENT_POWER_PROVIDER_TYPES).entries.add(new class_6880<>(
                        new EnchantmentPowerProviderType(new class_2248(parts[0]), Float.parseFloat(parts[1]))));
            } else {
                world.blocks.put(new class_2338(Integer.parseInt(parts[1]), Integer.parseInt(parts[2]),
                        Integer.parseInt(parts[3])), new class_2248(parts[0]));
            }
        }

        // Enchanting power: the vanilla count, then the mixin's call before the reseed.
        LocalIntRef level = new LocalIntRef() {
            int value = (int) class_2331.field_36535.stream()
                    .filter(offset -> class_2331.method_40445(world, table, offset)).count();

            public int get() {
                return value;
            }

            public void set(int value) {
                this.value = value;
            }
        };
        Object handler = new EnchantmentScreenHandlerMixin();
        open(handler.getClass().getDeclaredField("field_7811")).set(handler, new class_5819());
        open(handler.getClass().getDeclaredField("field_7814")).set(handler, new class_3915(0));
        callHandler(handler, "addMorePower", null, world, table, null, level);

        // Particles of one display tick, through the mixin wrapped around the bookshelf check.
        Operation<Boolean> original = call -> class_2331.method_40445((class_1937) call[0], (class_2338) call[1], (class_2338) call[2]);
        Object block = new EnchantingTableBlockMixin();
        int particles = 0;
        for (class_2338 offset : class_2331.field_36535) {
            // Every passing offset counts here; Minecraft's display tick adds a particle only on a
            // one-in-sixteen random roll.
            if ((boolean) callHandler(block, "extraPowerProviderCheck", world, table, offset, original)) {
                particles++;
            }
        }
        return "Enchanting power: " + level.get() + ", particles: " + particles;
    }

    private static Object callHandler(Object mixin, String name, Object... args) throws Exception {
        for (var method : mixin.getClass().getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                return open(method).invoke(mixin, args);
            }
        }
        throw new NoSuchMethodException(name);
    }

    private static <T extends AccessibleObject> T open(T member) {
        member.setAccessible(true);
        return member;
    }
}
