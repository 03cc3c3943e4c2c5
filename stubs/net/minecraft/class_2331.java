// Stand-in for Minecraft's EnchantingTableBlock.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2331 {
    public static final List<class_2338> field_36535 = new ArrayList<>();

    static {
        for (int x = -2; x <= 2; x++)
            for (int z = -2; z <= 2; z++)
                for (int y = 0; y <= 1; y++)
                    if (Math.abs(x) == 2 || Math.abs(z) == 2) field_36535.add(new class_2338(x, y, z));
    }

    public static boolean method_40445(class_1937 world, class_2338 tablePos, class_2338 offset) {
        // Matches only the bookshelf id; Minecraft checks the power-provider block tag.
        return world.method_8320(tablePos.method_10081(offset)).method_27852(new class_2248("minecraft:bookshelf"))
                && world.method_22347(tablePos.method_10069(offset.method_10263() / 2, offset.method_10264(), offset.method_10260() / 2));
    }
}
