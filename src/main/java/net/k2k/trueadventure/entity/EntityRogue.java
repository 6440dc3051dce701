/*
 * Defines an illager-type archer on EntityMob that uses the vanilla EntityAIAttackRangedBow. That
 * task calls back into this class, toggling the synced SWINGING_ARMS entry through func_184724_a
 * and firing through func_82196_d. func_82196_d launches an EntityRogueArrow with the same aim
 * arithmetic as the pigman archer. func_184651_r also adds a filtered avoid task, wandering,
 * swimming and door opening, and targets players, villagers and three golem types. It reports
 * ILLAGER as its creature attribute.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.projectile.EntityRogueArrow;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRangedBow;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityEvoker;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityVindicator;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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

public class EntityRogue extends EntityMob implements IRangedAttackMob {
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.func_187226_a(EntityRogue.class, DataSerializers.field_187198_h);

    public EntityRogue(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 4;
        // false here, while all three pigman classes set field_70178_ae to true.
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f, 1));
    }

    @Override
    protected void func_70088_a(){
        super.func_70088_a();
        // Default false must exist before the bow task first calls func_184724_a.
        this.field_70180_af.func_187214_a(SWINGING_ARMS, false);
    }

    @Override
    protected void func_184651_r(){
        super.func_184651_r();
        // Passes 1.0, 30 and 20.0. EntityAIAttackRangedBow needs an owner that is both EntityMob
        // and IRangedAttackMob, which this class is and EntityPigmanArcher is not.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackRangedBow(this, 1.0D, 30, 20.0F));
        // Keeps away from its target and anything close, except fellow illagers and rogues
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity<>(this, EntityLivingBase.class, entity -> {
            if(entity == null) return false;
            // The EntityRogue check also stops the owner from treating itself as a threat.
            if(entity instanceof EntityRogue) return false;
            if(entity instanceof EntityRogue2) return false;
            if(entity instanceof EntityVindicator) return false;
            if(entity instanceof EntityEvoker) return false;
            if(entity instanceof EntityWitch) return false;
            // A villager 4 blocks away that is not the target is fled from, and so is the current
            // target anywhere in the 6.0 search. Fleeing is at 1.0, rising to 1.4 when close.
            return this.func_70638_az() == entity || this.func_70032_d(entity) < 6.0D;
        }, 6.0F, 1.0D, 1.4D));
        // Added to the target list between movement tasks; each list runs by priority, not by line
        // order. false means no help call.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIOpenDoor(this, true));
        // Passes true down the navigator chain, alongside EntityAIOpenDoor; the pigmen that break
        // doors make no such call.
        this.func_70661_as().func_189566_q().func_186321_b(true);
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityPlayerMP.class, true, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityVillager.class, true, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<>(this, EntityIronGolem.class, true, false));
        // EntityCopperGolem and EntityGoldenGolem come after the vanilla iron golem at priorities
        // 6 and 7.
        this.field_70715_bh.func_75776_a(6, new EntityAINearestAttackableTarget<>(this, EntityCopperGolem.class, true, false));
        this.field_70715_bh.func_75776_a(7, new EntityAINearestAttackableTarget<>(this, EntityGoldenGolem.class, true, false));
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        // ILLAGER means the pigman archer's UNDEAD filter never selects rogues.
        return EnumCreatureAttribute.ILLAGER;
    }

    @Override
    public SoundEvent func_184639_G() {
        return SoundEvents.field_191268_hm;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_191270_ho;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_191269_hn;
    }

    @Override
    protected float func_70599_aP(){
        return 1.0F;
    }

    @Override
    protected ResourceLocation func_184647_J(){
        // The loot path is rogue_archer, not named after the class.
        return new ResourceLocation("true_adventure", "entities/rogue_archer");
    }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        // Among the four classes, only this one sets field_188791_g, to 8.0.
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(8.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(22.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    @Override
    public void func_184724_a(boolean swingingArms){
        // The bow task sets this on start and clears it on reset; isSwingingArms reads the same
        // synced entry.
        this.field_70180_af.func_187227_b(SWINGING_ARMS, swingingArms);
    }

    public boolean isSwingingArms(){
        return (boolean)this.field_70180_af.func_187225_a(SWINGING_ARMS);
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor){
        // Identical aim arithmetic to EntityPigmanArcher.func_82196_d; only the arrow class
        // differs.
        EntityRogueArrow entitytippedarrow = new EntityRogueArrow(this.field_70170_p, this);
        double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.1D;
        double d1 = target.field_70165_t - this.field_70165_t;
        double d2 = target.field_70161_v - this.field_70161_v;
        double d3 = Math.sqrt(d1 * d1 + d2 * d2);
        // For a target 10 blocks away horizontally whose aim point is level with the arrow, the y
        // component is 2.0 against a horizontal length of 10.
        entitytippedarrow.func_70186_c(d1, d0 - entitytippedarrow.field_70163_u + d3 * 0.2D, d2, 1.5F, 10.0F);
        this.field_70170_p.func_72838_d(entitytippedarrow);
        this.func_184609_a(EnumHand.MAIN_HAND);
    }
}
