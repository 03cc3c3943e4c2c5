/*
 * Feeds provider entries and placed blocks to Main.run and checks the reported enchanting power
 * and particle count.
 */
package io.github.seldavel.arcane;

import static org.junit.Assert.assertEquals;

import net.minecraft.client.main.Main;

import org.junit.Test;

public class ArcaneMainTest {
    @Test
    public void providerTypesAddPowerAndParticlesBesideBookshelf() throws Exception {
        assertEquals("Enchanting power: 4, particles: 2", Main.run("minecraft:amethyst_block=2",
                "minecraft:amethyst_block=1", "minecraft:amethyst_block@2,0,0", "minecraft:bookshelf@-2,1,0"));
    }

    @Test
    public void blockInThePathStopsProvider() throws Exception {
        // Stone at (1,0,0) is the halfway block for amethyst at (2,0,0), since 2/2 is 1.
        assertEquals("Enchanting power: 0, particles: 0", Main.run("minecraft:amethyst_block=2",
                "minecraft:amethyst_block@2,0,0", "minecraft:stone@1,0,0"));
    }
}
