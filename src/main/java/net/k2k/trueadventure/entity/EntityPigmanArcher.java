/*
 * Defines a ranged pigman that extends EntityCreature rather than EntityMob and implements
 * IRangedAttackMob. The constructor sets size, equipment and flags, and func_70088_a registers a
 * synced boolean that func_184724_a writes and isSwingingArms reads. func_184651_r puts movement
 * tasks on field_70714_bg and target selection on field_70715_bh. func_82196_d builds an
 * EntityPigmanArrow aimed at the chosen target and adds it to the world. The melee hook returns
 * false and no melee task is registered, so arrows are its only attack.
 */
package net.k2k.trueadventure.entity;

import java.util.Arrays;

import net.k2k.trueadventure.entity.ai.EntityAIAvoidBlock;
import net.k2k.trueadventure.entity.ai.EntityAIRangedKeepDistance;
import net.k2k.trueadventure.entity.projectile.EntityPigmanArrow;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityPigmanArcher extends EntityCreature implements IRangedAttackMob {
    /**
     * Boolean entry registered against this class; func_70088_a must give it a default before
     * func_184724_a or isSwingingArms use it. EntityRogue registers its own separate key with the
     * same name.
     */
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.func_187226_a(EntityPigmanArcher.class, DataSerializers.field_187198_h);

    public EntityPigmanArcher(World worldIn) {
        super(worldIn);
        // The 0.6 by 1.8 size pair is shared by all four classes; the pigmen differ in items,
        // field_70728_aV and super class.
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 2;
        this.field_70178_ae = true;
        this.func_94061_f(false);
        // Only this pigman calls func_110163_bv and also overrides func_70692_ba to return false;
        // the brute and rogue pigman do neither.
        this.func_110163_bv();
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f, 1));
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151024_Q, 1));
    }

    @Override
    protected void func_70088_a(){
        super.func_70088_a();
        // Registered after super has added its own entries; the getter and setter below have
        // nothing to read or write until this entry exists.
        this.field_70180_af.func_187214_a(SWINGING_ARMS, false);
    }

    @Override
    protected void func_184651_r(){
        super.func_184651_r();
        // Backs away from whatever it is fighting or whatever hurt it
        this.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity(this, EntityLivingBase.class, (entity) -> entity != null && ((entity == this.func_70638_az() || entity == this.func_70643_av())), 6.0F, 1.2D, 1.5D));
        this.field_70714_bg.func_75776_a(1, new EntityAIRangedKeepDistance(this, 1.0D, 10.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidBlock(this, 1.0D, Arrays.asList(new Block[]{TrueAdventureModBlocks.inferno_plant, TrueAdventureModBlocks.soul_fungi})));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIOpenDoor(this, true));
        this.func_70661_as().func_189566_q().func_186321_b(true);
        // Revenge targeting at priority 1 runs ahead of the undead search. EntityPigmanArcher is
        // passed in the exclusion array.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[]{EntityPigmanArcher.class}));
        // Only targets undead, never its own kind
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityLivingBase.class, 10, true, false, target -> {
            if(target == null) return false;
            // Compares exact classes, so a subclass of EntityPigmanArcher gets past this line and
            // is judged by its attribute alone.
            if(target.getClass() == this.getClass()) return false;
            EnumCreatureAttribute attr = target.func_70668_bt();
            return attr == EnumCreatureAttribute.UNDEAD;
        }));
    }

    @Override
    public boolean func_70652_k(Entity entityIn){
        // Reports false for every entity and does nothing else.
        return false;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        // UNDEFINED keeps archers out of each other's undead filter.
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    protected boolean func_70692_ba() {
        return false;
    }

    @Override
    public SoundEvent func_184639_G() {
        return SoundEvents.field_187697_dL;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_187703_dN;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_187700_dM;
    }

    @Override
    protected float func_70599_aP(){
        return 1.0F;
    }

    @Override
    protected ResourceLocation func_184647_J(){
        return new ResourceLocation("true_adventure", "entities/pigman_archer");
    }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        // Base values 0.30 and 20.0 go on attributes that super registered first; the brute uses
        // 0.30 and 32.0, plus a third value.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
    }

    @Override
    public void func_184724_a(boolean swingingArms){
        // Writes the synced entry; nothing in this class calls this setter, since it registers no
        // bow task to drive it.
        this.field_70180_af.func_187227_b(SWINGING_ARMS, swingingArms);
    }

    public boolean isSwingingArms(){
        return (boolean)this.field_70180_af.func_187225_a(SWINGING_ARMS);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor){
        EntityPigmanArrow entitytippedarrow = new EntityPigmanArrow(this.field_70170_p, this);
        // Aims 1.1 below the target's eye level: at y 64 with eye height 1.62, d0 is 64.52.
        double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.1D;
        double d1 = target.field_70165_t - this.field_70165_t;
        double d2 = target.field_70161_v - this.field_70161_v;
        // d3 is the horizontal distance; offsets of 6 and 8 give 10.
        double d3 = Math.sqrt(d1 * d1 + d2 * d2);
        // The vertical component adds d3 * 0.2 to the straight rise so the shot arcs. At 10 blocks
        // that is 2.0 extra, and 1.5 and 10.0 are the two float arguments.
        entitytippedarrow.func_70186_c(d1, d0 - entitytippedarrow.field_70163_u + d3 * 0.2D, d2, 1.5F, 10.0F);
        // The arrow joins the world stored in field_70170_p, the same world it was built with,
        // before func_184609_a runs with the main hand.
        this.field_70170_p.func_72838_d(entitytippedarrow);
        this.func_184609_a(EnumHand.MAIN_HAND);
    }
}
