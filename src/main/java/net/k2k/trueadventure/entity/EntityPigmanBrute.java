/*
 * Defines a melee pigman built on EntityMob. The constructor sets size, equipment and flags.
 * func_184651_r registers movement tasks by priority, including a melee task with its own reach
 * formula, then target tasks for revenge, players and EntityWitherSkeleton. func_110147_ax sets
 * attribute base values. The remaining overrides return fixed sounds, a creature attribute, a
 * per-chunk count and a loot path.
 */
package net.k2k.trueadventure.entity;

import java.util.Arrays;

import net.k2k.trueadventure.entity.ai.EntityAIAvoidBlock;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
import net.k2k.trueadventure.register.TrueAdventureModTools;
import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIBreakDoor;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityPigmanBrute extends EntityMob {

    public EntityPigmanBrute(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        // 6 here is the highest field_70728_aV of the four classes: the archer sets 2, the rogue
        // pigman 5 and EntityRogue 4.
        this.field_70728_aV = 6;
        this.field_70178_ae = true;
        this.func_94061_f(false);
        // The head item is the same one EntityPigmanRogue checks for in isPlayerWearingGold.
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(TrueAdventureModTools.brute_axe, 1));
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151169_ag, 1));
    }

    @Override
    protected void func_184651_r(){
        super.func_184651_r();
        // Priority 0 puts fleeing from any EntityPigZombie within 6.0 blocks ahead of the melee
        // task at 1, so a nearby pigzombie wins over an ongoing fight.
        this.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity<>(this, EntityPigZombie.class, 6.0F, 1.0D, 1.2D));
        // Speed 1.2 while chasing. false means the chase continues only while the navigator still
        // holds a path.
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false){
            // Reach: squared own width plus the target's width
            @Override
            protected double func_179512_a(EntityLivingBase entity) {
                // With both field_70130_N values at 0.6 this gives 0.6 * 0.6 + 0.6 = 0.96. The
                // melee task compares that with a squared distance, so hits land within about 0.98
                // blocks.
                return (double)(this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N);
            }
        });
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidBlock(this, 1.0D, Arrays.asList(new Block[]{TrueAdventureModBlocks.inferno_plant, TrueAdventureModBlocks.soul_fungi})));
        // Wander speed 1.0, above the archers' 0.8.
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIBreakDoor(this));
        // Revenge targeting calls for help, with no class exclusions.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // Player targets follow revenge; wither skeletons are searched last, at priority 4.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true, false));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityPlayerMP.class, true, false));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<>(this, EntityWitherSkeleton.class, true, false));
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        // UNDEFINED keeps the archer's undead filter from ever choosing brutes.
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public SoundEvent func_184639_G() {
        return SoundEvents.field_187935_hi;
    }

    @Override
    public SoundEvent func_184601_bQ(DamageSource source) {
        return SoundEvents.field_187938_hl;
    }

    @Override
    public SoundEvent func_184615_bR() {
        return SoundEvents.field_187937_hk;
    }

    @Override
    protected float func_70599_aP(){
        return 1.0F;
    }

    @Override
    public int func_70641_bl() {
        // Returns 1, against 3 in EntityPigmanRogue.
        return 1;
    }

    @Override
    protected ResourceLocation func_184647_J(){
        return new ResourceLocation("true_adventure", "entities/pigman_brute");
    }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        // Base values 0.30, 32.0 and 3.0, each set after super registered the attribute.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(32.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }
}
