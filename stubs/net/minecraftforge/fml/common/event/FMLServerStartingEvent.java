// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.event;

/**
 * This carries no server, unlike Forge's, which exposes the server and registerServerCommand.
 */
public class FMLServerStartingEvent extends FMLEvent {
}
