/*
 * Subscribes a class with no handlers to the mod's event bus.
 */
package net.k2k.trueadventure.world;

import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class BiomeTraitGenerationHandler {
}
