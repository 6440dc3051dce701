/*
 * Implements IProxy for the server side. Each of its four lifecycle hooks returns at once, so the
 * loader can call them in any order and nothing is registered or changed here.
 */
package net.k2k.trueadventure.proxy;

import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

/**
 * Dedicated-server proxy. Everything the server needs is registered by the common code, so each
 * hook is empty.
 */
public class CommonProxy implements IProxy {

	@Override
	public void preInit(FMLPreInitializationEvent event) {
	}

	@Override
	public void init(FMLInitializationEvent event) {
	}

	@Override
	public void postInit(FMLPostInitializationEvent event) {
	}

	@Override
	public void serverLoad(FMLServerStartingEvent event) {
	}

}
