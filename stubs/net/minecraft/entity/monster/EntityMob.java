// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntityMob extends net.minecraft.entity.EntityCreature implements IMob {
    public EntityMob(World world) {
        super(world);
        field_70728_aV = 5;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.HOSTILE; }

    @Override
    public boolean func_70652_k(Entity target) {
        func_130011_c(target);
        // Uses the attribute alone; the game also adds enchantment damage, knockback and fire
        // aspect.
        float damage = (float) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit) func_174815_a(this, target);
        return hit;
    }

    protected boolean func_70814_o() {
        BlockPos pos = new BlockPos(field_70165_t, func_174813_aQ().field_72338_b, field_70161_v);
        // The game first rejects spots whose sky light beats a random roll and lowers light during
        // thunder.
        return field_70170_p.func_175671_l(pos) <= field_70146_Z.nextInt(8);
    }

    @Override
    public boolean func_70601_bi() {
        return field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && func_70814_o() && super.func_70601_bi();
    }
}
