/*
 * Defines a zombie that fights at range with a bow. It starts with a bow and a helmet, and it adds
 * a ranged bow goal, sun handling and close-range retreat on top of the inherited zombie AI. It
 * targets players first and then several kinds of golem. The synced SWINGING_ARMS flag gets its
 * default in the data-setup hook, is written by the swinging-arms setter that the bow goal calls,
 * and is read back by isSwingingArms. When the bow goal fires, the ranged-attack method spawns a
 * custom arrow. The shot is aimed with an upward lead that grows with horizontal distance.
 */
package net.k2k.trueadventure.entity;

import net.k2k.trueadventure.entity.projectile.EntityZombieArcherArrow;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRangedBow;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIFleeSun;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIRestrictSun;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;

public class EntityZombieArcher extends EntityZombie implements IRangedAttackMob {

    /**
     * Registered against this class so it gets its own slot among this entity's synced values; it
     * must receive a default in the data-setup hook before anything reads or writes it.
     */
    private static final DataParameter<Boolean> SWINGING_ARMS =
        EntityDataManager.func_187226_a(EntityZombieArcher.class, DataSerializers.field_187198_h);

    public EntityZombieArcher(World world) {
        super(world);

        func_184644_a(PathNodeType.WATER, -1.0F); // Avoid water when pathing
        this.func_70105_a(0.6F, 1.8F);             // Hitbox size
        this.field_70728_aV = 4;                   // XP dropped on death
        this.field_70178_ae = false;               // Not immune to fire
        func_94061_f(false);                       // AI enabled

        // Starting equipment: bow and helmet
        func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151031_f, 1));
        // The bow in the main hand matters: the ranged bow goal only starts while a bow is held
        // there, so without it the archer would fall back on the inherited melee goals.
        func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151024_Q, 1));
    }

    @Override
    protected void func_70088_a() {
        // The parent registers its own synced entries first; giving SWINGING_ARMS a default of
        // false here means the setter and isSwingingArms always find the key.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SWINGING_ARMS, false);
    }

    /**
     * Adds a ranged bow attack, sun avoidance, keeping distance from nearby
     * entities and the targeting tasks on top of the zombie AI.
     */
    @Override
    protected void func_184651_r() {
        // Keeps the inherited zombie tasks; the tasks below join the same lists, and a lower
        // priority number wins when tasks compete for the same mutex bits.
        super.func_184651_r();
        // Ranged attack goal
        this.field_70714_bg.func_75776_a(0, new EntityAIAttackRangedBow(this, 1.0D, 40, 20.0F));
        // Stay out of and flee from sunlight
        this.field_70714_bg.func_75776_a(2, new EntityAIRestrictSun(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIFleeSun(this, 1.0D));
        // Back away from the current target or any non-zombie entity that gets too close
        this.field_70714_bg.func_75776_a(2, new EntityAIAvoidEntity<EntityLivingBase>(this, EntityLivingBase.class, (EntityLivingBase e) -> {
            // This predicate runs on each candidate the avoid task finds; the zombie family and
            // EntityDrowned are excluded so archers never retreat from their own side. Anything
            // else is fled from if it is the current target or nearer than 6 blocks. For example,
            // an untargeted villager at 4 blocks triggers a retreat, while one at 7 blocks does
            // not. The 6.0F is the search radius, and 1.0D and 1.4D are the far and near flee
            // speeds.
            if (e == null) return false;
            if (e instanceof EntityZombieArcher) return false;
            if (e instanceof EntityZombie) return false;
            if (e instanceof EntityZombieVillager) return false;
            if (e instanceof EntityDrowned) return false;
            return this.func_70638_az() == e || this.func_70032_d(e) < 6.0D;
        }, 6.0F, 1.0D, 1.4D));
        // Wander around
        this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
        // Look at players while wandering
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));

        // Target players first, then iron golems, then copper golems, then gold golems
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        // Players are checked before golems because lower numbers are tried first; the true flag
        // makes each of these require line of sight.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget<EntityIronGolem>(this, EntityIronGolem.class, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget<EntityCopperGolem>(this, EntityCopperGolem.class, true, false));
        this.field_70715_bh.func_75776_a(5, new EntityAINearestAttackableTarget<EntityGoldenGolem>(this, EntityGoldenGolem.class, true, false));
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        // Marking the archer undead makes effects keyed on that attribute apply, such as Smite
        // bonus damage and reversed healing and harming potions.
        return EnumCreatureAttribute.UNDEAD;
    }

    @Override
    public SoundEvent func_184639_G() {
        return SoundEvents.field_187899_gZ; // zombie ambient
    }

        @Override
        public SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
            return SoundEvents.field_187934_hh; // zombie hurt
        }

        @Override
        public SoundEvent func_184615_bR() {
            return SoundEvents.field_187930_hd; // zombie death
        }

            @Override
            protected float func_70599_aP() {
                return 1.0F; // sound volume
            }

    @Override
    protected ResourceLocation func_184647_J() {
        // Drops come from this loot table in the true_adventure namespace instead of the inherited
        // zombie table.
        return new ResourceLocation("true_adventure", "entities/zombie_archer");
    }

    @Override
        protected void func_110147_ax() {
            // Runs after the parent so these base values replace the inherited zombie ones; only
            // base values change, so modifiers applied later still stack on top.
            super.func_110147_ax();
            // Zombie speed: base 0.23
            this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(2.0D);  // armor
            this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D); // slightly faster
            this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D); // max health
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);  // attack damage
        }

    @Override
    public void func_184724_a(boolean swingingArms) {
        // The bow goal calls this when it starts and stops drawing; the value is synced to
        // clients, where isSwingingArms can read it.
        this.field_70180_af.func_187227_b(SWINGING_ARMS, swingingArms);
    }

    @SuppressWarnings("unused")
    public boolean isSwingingArms() {
        return this.field_70180_af.func_187225_a(SWINGING_ARMS);
    }

    /**
     * Fires an arrow at the target.
     */
    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        EntityZombieArcherArrow entityarrow = new EntityZombieArcherArrow(this.field_70170_p, this);

        // Aims 1.1 below the target's eyes: a target with feet at y=64 and eyes 1.62 above them
        // gives a targetY of 64.52.
        double targetY = target.field_70163_u + (double) target.func_70047_e() - 1.1D;
        double dx = target.field_70165_t - this.field_70165_t;
        double dz = target.field_70161_v - this.field_70161_v;

        // The vertical part adds 0.2 per block of horizontal distance to arc over gravity. With
        // dx=3 and dz=4 the horizontal distance is 5, so 1.0 is added to the height difference.
        // The speed of 1.5 and the spread of 10 are fixed.
        entityarrow.func_70186_c(dx, targetY - entityarrow.field_70163_u
                + Math.sqrt(dx * dx + dz * dz) * 0.2D, dz, 1.5F, 10.0F);

        this.field_70170_p.func_72838_d(entityarrow);
        this.func_184609_a(EnumHand.MAIN_HAND); // swing bow
    }
}
