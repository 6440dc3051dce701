// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.network.play.server;

import net.minecraft.entity.Entity;

public class SPacketEntityVelocity implements net.minecraft.network.Packet<Object> {
    private final int entityID;
    private final int motionX, motionY, motionZ;

    public SPacketEntityVelocity(Entity entity) {
        this(entity.func_145782_y(), entity.field_70159_w, entity.field_70181_x, entity.field_70179_y);
    }

    public SPacketEntityVelocity(int entityID, double x, double y, double z) {
        this.entityID = entityID;
        this.motionX = (int) (clamp(x) * 8000.0D);
        this.motionY = (int) (clamp(y) * 8000.0D);
        this.motionZ = (int) (clamp(z) * 8000.0D);
    }

    private static double clamp(double v) { return Math.max(-3.9D, Math.min(3.9D, v)); }

    public int func_149412_c() { return entityID; }
    public int func_149411_d() { return motionX; }
    public int func_149410_e() { return motionY; }
    public int func_149409_f() { return motionZ; }
}
