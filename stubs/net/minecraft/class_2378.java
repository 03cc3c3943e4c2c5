// Stand-in for Minecraft's Registry: a list of entries.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

public class class_2378<T> {
    public final List<class_6880<T>> entries = new ArrayList<>();

    public Stream<class_6880<T>> method_42017() {
        return entries.stream();
    }
}
