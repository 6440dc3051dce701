// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public abstract class EntityAnimal extends net.minecraft.entity.EntityAgeable {
    private int inLove;
    private UUID playerInLove;

    public EntityAnimal(World world) {
        super(world);
    }

    /**
     * Always false here; Minecraft's animal breeds with wheat.
     */
    public boolean func_70877_b(ItemStack stack) { return false; }

    public void func_146082_f(@Nullable EntityPlayer player) {
        inLove = 600;
        if (player != null) playerInLove = player.func_110124_au();
        field_70170_p.func_72960_a(this, (byte) 18);
    }

    public boolean func_70880_s() { return inLove > 0; }
    public void func_70875_t() { inLove = 0; }

    @Nullable
    public EntityPlayer func_191993_do() {
        if (playerInLove == null) return null;
        for (EntityPlayer p : field_70170_p.field_73010_i) if (playerInLove.equals(p.func_110124_au())) return p;
        return null;
    }

    public boolean func_70878_b(EntityAnimal other) {
        return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s();
    }

    @Override
    public void func_70636_d() {
        super.func_70636_d();
        if (func_70874_b() != 0) inLove = 0;
        if (inLove > 0) --inLove;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        inLove = 0;
        return super.func_70097_a(source, amount);
    }

    @Override
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Unlike Minecraft, feeding a baby here does not age it up.
        if (!stack.func_190926_b() && func_70877_b(stack) && func_70874_b() == 0 && inLove <= 0) {
            if (!player.func_184812_l_()) stack.func_190918_g(1);
            func_146082_f(player);
            return true;
        }
        return super.func_184645_a(player, hand);
    }

    @Override
    public boolean func_70601_bi() {
        BlockPos pos = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v);
        return field_70170_p.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c && field_70170_p.func_175699_k(pos) > 8 && super.func_70601_bi();
    }

    @Override
    protected boolean func_70692_ba() { return false; }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        // Minecraft also saves the player who caused love; here func_191993_do gives null after a
        // reload.
        nbt.func_74768_a("InLove", inLove);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        inLove = nbt.func_74762_e("InLove");
    }
}
