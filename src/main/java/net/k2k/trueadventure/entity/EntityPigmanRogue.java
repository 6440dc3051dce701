/*
 * Defines a melee pigman laid out like EntityPigmanBrute but with player targeting filtered by
 * isPlayerWearingGold. func_184651_r registers the same avoid, melee, wander, swim and
 * door-breaking tasks, then target tasks whose player predicate calls isPlayerWearingGold on each
 * candidate. That method checks armor stacks first and, only if none match and aether_legacy is
 * loaded, defers to CompatAether. Other overrides return fixed sounds, attribute values, a
 * per-chunk count and a loot path.
 */
package net.k2k.trueadventure.entity;

import java.util.Arrays;

import net.k2k.trueadventure.compat.CompatAether;
import net.k2k.trueadventure.entity.ai.EntityAIAvoidBlock;
import net.k2k.trueadventure.register.TrueAdventureModBlocks;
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
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;

public class EntityPigmanRogue extends EntityMob {

    public EntityPigmanRogue(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.8F);
        this.field_70728_aV = 5;
        this.field_70178_ae = true;
        this.func_94061_f(false);
        // Uses a different main-hand item from the brute; the head item is one of the four that
        // isPlayerWearingGold matches.
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151010_B, 1));
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151169_ag, 1));
    }

    @Override
    protected void func_184651_r(){
        super.func_184651_r();
        // As in the brute, a pigzombie within 6.0 blocks overrides the melee task at priority 1.
        this.field_70714_bg.func_75776_a(0, new EntityAIAvoidEntity<>(this, EntityPigZombie.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false){
            // Reach: squared own width plus the target's width
            @Override
            protected double func_179512_a(EntityLivingBase entity) {
                // Same 0.96 squared reach as the brute when both field_70130_N values are 0.6.
                return (double)(this.field_75441_b.field_70130_N * this.field_75441_b.field_70130_N + entity.field_70130_N);
            }
        });
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidBlock(this, 1.0D, Arrays.asList(new Block[]{TrueAdventureModBlocks.inferno_plant, TrueAdventureModBlocks.soul_fungi})));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(5, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(6, new EntityAIBreakDoor(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // Players wearing gold are left alone
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, 20, true, false, (player) -> !isPlayerWearingGold((EntityPlayer)player)));
        // Unlike the brute, there is no separate EntityPlayerMP entry.
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<>(this, EntityWitherSkeleton.class, true, false));
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    @Override
    public SoundEvent func_184639_G() {
        // The first sound matches the archer's; the other two match the brute's.
        return SoundEvents.field_187697_dL;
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
        // 3, against the brute's 1.
        return 3;
    }

    @Override
    protected ResourceLocation func_184647_J(){
        return new ResourceLocation("true_adventure", "entities/pigman_rogue");
    }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
        // Base values 0.30, 24.0 and 2.0, set after super registered each attribute.
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
    }

    /**
     * Returns true as soon as any stack yielded by func_184193_aE is one of the four listed items,
     * so one match in any slot is enough.
     */
    public boolean isPlayerWearingGold(EntityPlayer player){
        for(ItemStack armor : player.func_184193_aE()){
            // Empty stacks are skipped before func_77973_b is read.
            if(!armor.func_190926_b()){
                Item item = armor.func_77973_b();
                if(item == Items.field_151169_ag || item == Items.field_151171_ah || item == Items.field_151149_ai || item == Items.field_151151_aj)
                    return true;
            }
        }
        // Reached only when no listed item matched. CompatAether is only touched when Forge
        // reports aether_legacy loaded; otherwise the result is false.
        if(Loader.isModLoaded("aether_legacy"))
            return CompatAether.isPlayerWearingSpecificAccessory(player);
        return false;
    }
}
