// Stand-in for Minecraft's Property, holding one value.
package net.minecraft;

public record class_3915(int method_17407) {
}
