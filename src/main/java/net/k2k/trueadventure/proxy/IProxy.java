/*
 * Declares the four Forge lifecycle hooks that a side-specific proxy implements; ClientProxy
 * supplies the client version.
 */
package net.k2k.trueadventure.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

public interface IProxy {

	public void preInit(FMLPreInitializationEvent event);

	public void init(FMLInitializationEvent event);

	public void postInit(FMLPostInitializationEvent event);

	/**
	 * Takes the server-starting event, unlike the three loading-phase hooks above.
	 */
	public void serverLoad(FMLServerStartingEvent event);

}
