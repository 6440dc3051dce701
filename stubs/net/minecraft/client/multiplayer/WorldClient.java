// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.WorldEvent;

public class WorldClient extends World {
    public WorldClient() {
        super(true);
        MinecraftForge.EVENT_BUS.post(new WorldEvent.Load(this));
    }
}
