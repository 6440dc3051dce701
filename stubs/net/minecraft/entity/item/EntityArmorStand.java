// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.item;

import net.minecraft.util.math.Rotations;
import net.minecraft.world.World;

public class EntityArmorStand extends net.minecraft.entity.EntityLivingBase {
    private Rotations headRotation = new Rotations(0.0F, 0.0F, 0.0F);
    private Rotations bodyRotation = new Rotations(0.0F, 0.0F, 0.0F);
    private Rotations leftArmRotation = new Rotations(-10.0F, 0.0F, -10.0F);
    private Rotations rightArmRotation = new Rotations(-15.0F, 0.0F, 10.0F);
    private Rotations leftLegRotation = new Rotations(-1.0F, 0.0F, -1.0F);
    private Rotations rightLegRotation = new Rotations(1.0F, 0.0F, 1.0F);

    public EntityArmorStand(World world) {
        super(world);
        func_70105_a(0.5F, 1.975F);
    }

    public Rotations func_175418_s() { return headRotation; }
    public Rotations func_175408_t() { return bodyRotation; }
    public Rotations func_175404_u() { return leftArmRotation; }
    public Rotations func_175411_v() { return rightArmRotation; }
    public Rotations func_175403_w() { return leftLegRotation; }
    public Rotations func_175407_x() { return rightLegRotation; }
    /**
     * The setters only store the field; in the game they also write synced data so clients see the
     * new pose.
     */
    public void func_175415_a(Rotations r) { headRotation = r; }
    public void func_175424_b(Rotations r) { bodyRotation = r; }
    public void func_175405_c(Rotations r) { leftArmRotation = r; }
    public void func_175428_d(Rotations r) { rightArmRotation = r; }
    public void func_175417_e(Rotations r) { leftLegRotation = r; }
    public void func_175427_f(Rotations r) { rightLegRotation = r; }
}
