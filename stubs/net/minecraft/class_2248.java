// Stand-in for Minecraft's Block, by its id.
package net.minecraft;

public record class_2248(String id) {
}
