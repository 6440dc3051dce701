// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    protected EntityAISit field_70911_d;
    private boolean tamed, sitting;
    private UUID ownerId;

    public EntityTameable(World world) {
        super(world);
    }

    public boolean func_70909_n() { return tamed; }
    public void func_70903_f(boolean value) { tamed = value; }
    public boolean func_70906_o() { return sitting; }
    public void func_70904_g(boolean value) { sitting = value; }
    @Nullable public UUID func_184753_b() { return ownerId; }
    public void func_184754_b(@Nullable UUID id) { ownerId = id; }
    public EntityAISit func_70907_r() { return field_70911_d; }

    /**
     * Unlike Minecraft, no tame-animal advancement trigger fires here.
     */
    public void func_193101_c(EntityPlayer player) {
        func_70903_f(true);
        func_184754_b(player.func_110124_au());
    }

    @Nullable
    public EntityLivingBase func_70902_q() {
        if (ownerId == null) return null;
        for (EntityPlayer p : field_70170_p.field_73010_i) if (ownerId.equals(p.func_110124_au())) return p;
        return null;
    }

    /**
     * A null entity gives false here; Minecraft compares directly, so null matches a missing
     * owner.
     */
    public boolean func_152114_e(EntityLivingBase entity) { return entity != null && entity == func_70902_q(); }

    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase owner) { return true; }

    /**
     * Empty here; Minecraft shows heart or smoke particles.
     */
    protected void func_70908_e(boolean success) {}

    @Override
    public void func_70103_a(byte id) {
        if (id == 7) func_70908_e(true);
        else if (id == 6) func_70908_e(false);
        else super.func_70103_a(id);
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74778_a("OwnerUUID", ownerId == null ? "" : ownerId.toString());
        nbt.func_74757_a("Sitting", sitting);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        String owner = nbt.func_74779_i("OwnerUUID");
        if (!owner.isEmpty()) {
            ownerId = UUID.fromString(owner);
            tamed = true;
        }
        if (field_70911_d != null) field_70911_d.func_75270_a(nbt.func_74767_n("Sitting"));
        sitting = nbt.func_74767_n("Sitting");
    }
}
