// Stand-in for Minecraft's World: the blocks placed in it, anything else is air.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2248> blocks = new HashMap<>();

    public class_5455 method_30349() {
        return new class_5455();
    }

    /**
     * An unplaced position gives a null block here, where Minecraft gives air.
     */
    public class_2680 method_8320(class_2338 pos) {
        return new class_2680(blocks.get(pos));
    }

    public boolean method_22347(class_2338 pos) {
        return !blocks.containsKey(pos);
    }
}
