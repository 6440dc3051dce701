// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.player;

import net.minecraft.advancements.PlayerAdvancements;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

public class EntityPlayerMP extends EntityPlayer {
    public NetHandlerPlayServer field_71135_a;
    private final PlayerAdvancements advancements;

    public EntityPlayerMP(World world, String name) {
        super(world, name);
        new NetHandlerPlayServer(this);
        advancements = new PlayerAdvancements(this);
    }

    public PlayerAdvancements func_192039_O() { return advancements; }
}
