// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.CombatTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.event.entity.living.LivingEquipmentChangeEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingFallEvent;
import net.minecraftforge.event.entity.living.LivingKnockBackEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;

public abstract class EntityLivingBase extends Entity {
    public static final IAttribute SWIM_SPEED = new RangedAttribute(null, "forge.swimSpeed", 1.0D, 0.0D, 1024.0D).func_111112_a(true);
    private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187193_c);
    private static final DataParameter<Integer> ARROW_COUNT_IN_ENTITY = EntityDataManager.func_187226_a(EntityLivingBase.class, DataSerializers.field_187192_b);

    private AbstractAttributeMap attributeMap;
    private final CombatTracker combatTracker = new CombatTracker(this);
    private final Map<Potion, PotionEffect> activePotions = new HashMap<>();
    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private final ItemStack[] lastEquipment = new ItemStack[6];
    public boolean field_82175_bq;
    public EnumHand field_184622_au;
    public int field_110158_av;
    public int field_70720_be;
    public int field_70737_aN, field_70738_aO, field_70725_aQ;
    public float field_70732_aI, field_70733_aJ;
    public float field_70722_aY, field_70721_aZ, field_184619_aG;
    public float field_70760_ar, field_70761_aq, field_70758_at, field_70759_as;
    public float field_70702_br, field_70701_bs, field_191988_bg;
    public boolean field_70703_bu;
    protected EntityPlayer field_70717_bb;
    protected int field_70718_bc;
    protected float field_110153_bc;
    protected ItemStack field_184627_bm = ItemStack.field_190927_a;
    protected int field_184628_bn;
    private EnumHand activeHand;
    private boolean dead;
    private int jumpTicks;
    private float absorptionAmount;
    private float landMovementFactor;
    private EntityLivingBase revengeTarget;
    private int revengeTimer;
    private EntityLivingBase lastAttackedEntity;
    private int lastAttackedEntityTime;

    public EntityLivingBase(World world) {
        // Sets no 0.6 step height as Minecraft's constructor does.
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
        field_70759_as = field_70177_z;
    }

    @Override
    protected void func_70088_a() {
        field_70180_af.func_187214_a(HEALTH, 1.0F);
        field_70180_af.func_187214_a(ARROW_COUNT_IN_ENTITY, 0);
    }

    // ---- attributes ----
    protected void func_110147_ax() {
        AbstractAttributeMap map = func_110140_aT();
        map.func_111150_b(SharedMonsterAttributes.field_111267_a);
        map.func_111150_b(SharedMonsterAttributes.field_111266_c);
        map.func_111150_b(SharedMonsterAttributes.field_111263_d);
        map.func_111150_b(SharedMonsterAttributes.field_188791_g);
        map.func_111150_b(SharedMonsterAttributes.field_189429_h);
        map.func_111150_b(SWIM_SPEED);
    }

    public AbstractAttributeMap func_110140_aT() {
        if (attributeMap == null) attributeMap = new AbstractAttributeMap();
        return attributeMap;
    }

    @Nullable
    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    public int func_70658_aO() {
        IAttributeInstance armor = func_110148_a(SharedMonsterAttributes.field_188791_g);
        return armor == null ? 0 : MathHelper.func_76128_c(armor.func_111126_e());
    }

    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    public Random func_70681_au() { return field_70146_Z; }
    public boolean func_70631_g_() { return false; }
    public boolean func_70648_aU() { return false; }
    public boolean func_70617_f_() { return false; }
    @Override
    public boolean func_70067_L() { return !field_70128_L; }

    @Override
    public boolean func_70104_M() { return func_70089_S(); }

    public boolean func_70613_aW() { return field_70170_p != null && !field_70170_p.field_72995_K; }
    protected boolean func_70610_aX() { return func_110143_aJ() <= 0.0F; }

    // ---- health ----
    public final float func_110143_aJ() { return field_70180_af.func_187225_a(HEALTH); }

    public void func_70606_j(float health) {
        field_70180_af.func_187227_b(HEALTH, MathHelper.func_76131_a(health, 0.0F, func_110138_aP()));
    }

    public final float func_110138_aP() {
        IAttributeInstance max = func_110148_a(SharedMonsterAttributes.field_111267_a);
        return max == null ? 20.0F : (float) max.func_111126_e();
    }

    public void func_70691_i(float amount) {
        float health = func_110143_aJ();
        // Posts no LivingHealEvent, so listeners can't cancel or change a heal as they can in
        // Forge.
        if (health > 0.0F) func_70606_j(health + amount);
    }

    public float func_110139_bj() { return absorptionAmount; }
    public void func_110149_m(float amount) { absorptionAmount = Math.max(0.0F, amount); }
    public CombatTracker func_110142_aN() { return combatTracker; }

    @Override
    public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }

    public final int func_85035_bI() { return field_70180_af.func_187225_a(ARROW_COUNT_IN_ENTITY); }
    public final void func_85034_r(int count) { field_70180_af.func_187227_b(ARROW_COUNT_IN_ENTITY, count); }

    // ---- damage ----
    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (func_180431_b(source)) return false;
        if (field_70170_p == null || field_70170_p.field_72995_K) return false;
        if (func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && func_70644_a(MobEffects.field_76426_n)) return false;
        // Omits Minecraft's helmet damage and 25% cut for anvil and falling-block hits.
        boolean blocked = false;
        // A blocked melee attacker isn't knocked back here, unlike Minecraft.
        if (amount > 0.0F && canBlockDamageSource(source)) {
            func_184590_k(amount);
            amount = 0.0F;
            blocked = true;
        }
        field_70721_aZ = 1.5F;
        boolean fullHit = true;
        if (field_70172_ad > 10.0F) {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
            fullHit = false;
        } else {
            field_110153_bc = amount;
            field_70172_ad = 20;
            func_70665_d(source, amount);
            field_70738_aO = 10;
            field_70737_aN = field_70738_aO;
        }
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase) attacker);
        // Only player attackers set the recent-hit timer; Minecraft also credits a tamed wolf's
        // owner.
        if (attacker instanceof EntityPlayer) {
            field_70718_bc = 100;
            field_70717_bb = (EntityPlayer) attacker;
        }
        if (fullHit) {
            field_70170_p.func_72960_a(this, blocked ? (byte) 29 : source == DamageSource.field_76369_e ? (byte) 36 : source.func_76347_k() ? (byte) 37 : (byte) 2);
            if (attacker != null) {
                double dx = attacker.field_70165_t - field_70165_t, dz = attacker.field_70161_v - field_70161_v;
                while (dx * dx + dz * dz < 1.0E-4D) {
                    dx = (Math.random() - Math.random()) * 0.01D;
                    dz = (Math.random() - Math.random()) * 0.01D;
                }
                func_70653_a(attacker, 0.4F, dx, dz);
            }
        }
        // No totem check and no death sound, both of which Minecraft does before dying.
        if (func_110143_aJ() <= 0.0F) {
            func_70645_a(source);
        } else if (fullHit) {
            SoundEvent hurt = func_184601_bQ(source);
            if (hurt != null) func_184185_a(hurt, func_70599_aP(), 1.0F);
        }
        return !blocked || amount > 0.0F;
    }

    private boolean canBlockDamageSource(DamageSource source) {
        if (source.func_76363_c() || !func_184585_cz()) return false;
        // Uses the true attacker's position; Minecraft uses the damage location, which for a
        // projectile is the projectile.
        Vec3d at = source.func_76346_g() == null ? null : source.func_76346_g().func_174791_d();
        if (at == null) return false;
        Vec3d look = func_70676_i(1.0F);
        Vec3d to = new Vec3d(at.field_72450_a - field_70165_t, 0.0D, at.field_72449_c - field_70161_v).func_72432_b();
        return to.func_72430_b(look) > 0.0D;
    }

    public Vec3d func_70676_i(float partialTicks) { return func_70040_Z(); }

    protected void func_184590_k(float damage) {}

    protected void func_70665_d(DamageSource source, float amount) {
        if (func_180431_b(source)) return;
        amount = ForgeHooks.onLivingHurt(this, source, amount);
        if (amount <= 0.0F) return;
        amount = func_70655_b(source, amount);
        amount = func_70672_c(source, amount);
        float before = amount;
        amount = Math.max(amount - func_110139_bj(), 0.0F);
        func_110149_m(func_110139_bj() - (before - amount));
        amount = ForgeHooks.onLivingDamage(this, source, amount);
        if (amount != 0.0F) {
            float health = func_110143_aJ();
            func_70606_j(health - amount);
            combatTracker.func_94547_a(source, health, amount);
        }
    }

    protected float func_70655_b(DamageSource source, float damage) {
        if (source.func_76363_c()) return damage;
        func_70675_k(damage);
        float armor = func_70658_aO();
        IAttributeInstance t = func_110148_a(SharedMonsterAttributes.field_189429_h);
        float toughness = t == null ? 0.0F : (float) t.func_111126_e();
        float f = 2.0F + toughness / 4.0F;
        float effective = MathHelper.func_76131_a(armor - damage / f, armor * 0.2F, 20.0F);
        return damage * (1.0F - effective / 25.0F);
    }

    protected void func_70675_k(float damage) {}

    protected float func_70672_c(DamageSource source, float damage) {
        if (source.func_151517_h()) return damage;
        if (func_70644_a(MobEffects.field_76429_m) && source != DamageSource.field_76380_i) {
            int level = (func_70660_b(MobEffects.field_76429_m).func_76458_c() + 1) * 5;
            damage = Math.max(damage * (25 - level) / 25.0F, 0.0F);
        }
        // Protection enchantments on armor don't reduce damage here as they do in Minecraft.
        return damage;
    }

    public void func_70645_a(DamageSource cause) {
        // Posts no LivingDeathEvent or LivingDropsEvent, ignores the doMobLoot rule, tells the
        // killer nothing and starts looting at zero rather than at the killer's Looting
        // enchantment.
        if (dead) return;
        dead = true;
        if (field_70170_p != null && !field_70170_p.field_72995_K) {
            LootingLevelEvent lootingEvent = new LootingLevelEvent(this, cause, 0);
            MinecraftForge.EVENT_BUS.post(lootingEvent);
            int looting = lootingEvent.getLootingLevel();
            boolean recentlyHit = field_70718_bc > 0;
            func_184610_a(recentlyHit, looting, cause);
        }
        if (field_70170_p != null) field_70170_p.func_72960_a(this, (byte) 3);
    }

    protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {
        func_70628_a(wasRecentlyHit, lootingModifier);
        func_82160_b(wasRecentlyHit, lootingModifier);
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {}

    protected void func_82160_b(boolean wasRecentlyHit, int lootingModifier) {}

    protected void func_70609_aI() {
        ++field_70725_aQ;
        // Drops no experience when removed, unlike Minecraft.
        if (field_70725_aQ == 20) func_70106_y();
    }

    public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
        LivingKnockBackEvent event = new LivingKnockBackEvent(this, attacker, strength, xRatio, zRatio);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        strength = event.getStrength();
        xRatio = event.getRatioX();
        zRatio = event.getRatioZ();
        IAttributeInstance resist = func_110148_a(SharedMonsterAttributes.field_111266_c);
        if (field_70146_Z.nextDouble() >= (resist == null ? 0.0D : resist.func_111126_e())) {
            field_70160_al = true;
            float f = MathHelper.func_76133_a(xRatio * xRatio + zRatio * zRatio);
            field_70159_w /= 2.0D;
            field_70179_y /= 2.0D;
            field_70159_w -= xRatio / f * strength;
            field_70179_y -= zRatio / f * strength;
            if (field_70122_E) {
                field_70181_x /= 2.0D;
                field_70181_x += strength;
                if (field_70181_x > 0.4D) field_70181_x = 0.4D;
            }
        }
    }

    @Override
    public void func_180430_e(float distance, float damageMultiplier) {
        LivingFallEvent event = new LivingFallEvent(this, distance, damageMultiplier);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        distance = event.getDistance();
        damageMultiplier = event.getDamageMultiplier();
        PotionEffect jump = func_70660_b(MobEffects.field_76430_j);
        float boost = jump == null ? 0.0F : jump.func_76458_c() + 1;
        // Plays no fall sounds, which Minecraft does along with the damage.
        int damage = MathHelper.func_76123_f((distance - 3.0F - boost) * damageMultiplier);
        if (damage > 0) func_70097_a(DamageSource.field_76379_h, damage);
    }

    public boolean func_70652_k(Entity target) {
        func_130011_c(target);
        return false;
    }

    @Nullable public EntityLivingBase func_70643_av() { return revengeTarget; }
    public int func_142015_aE() { return revengeTimer; }

    public void func_70604_c(@Nullable EntityLivingBase target) {
        // Never expires; Minecraft clears the revenge target after 100 ticks or once it dies.
        revengeTarget = target;
        revengeTimer = field_70173_aa;
    }

    @Nullable public EntityLivingBase func_110144_aD() { return lastAttackedEntity; }
    public int func_142013_aG() { return lastAttackedEntityTime; }

    public void func_130011_c(Entity target) {
        lastAttackedEntity = target instanceof EntityLivingBase ? (EntityLivingBase) target : null;
        lastAttackedEntityTime = field_70173_aa;
    }

    public boolean func_70685_l(Entity other) {
        Vec3d from = new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v);
        Vec3d to = new Vec3d(other.field_70165_t, other.field_70163_u + other.func_70047_e(), other.field_70161_v);
        double length = from.func_72438_d(to);
        // Samples block materials every 0.2 along the eye-to-eye line instead of ray tracing block
        // shapes as Minecraft does; a 3-block gap gives 15 steps and tests only the 14 inner
        // points.
        int steps = Math.max(1, (int) Math.ceil(length / 0.2D));
        for (int i = 1; i < steps; i++) {
            double t = (double) i / steps;
            BlockPos p = new BlockPos(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t, from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t, from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            if (field_70170_p.func_180495_p(p).func_185904_a().func_76218_k()) return false;
        }
        return true;
    }

    // ---- potions ----
    public Collection<PotionEffect> func_70651_bq() { return activePotions.values(); }
    public Map<Potion, PotionEffect> func_193076_bZ() { return activePotions; }
    public boolean func_70644_a(Potion potion) { return activePotions.containsKey(potion); }
    @Nullable public PotionEffect func_70660_b(Potion potion) { return activePotions.get(potion); }

    public boolean func_70687_e(PotionEffect effect) {
        if (func_70668_bt() == EnumCreatureAttribute.UNDEAD) {
            Potion p = effect.func_188419_a();
            if (p == MobEffects.field_76428_l || p == MobEffects.field_76436_u) return false;
        }
        return true;
    }

    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect current = activePotions.get(effect.func_188419_a());
        if (current == null) {
            activePotions.put(effect.func_188419_a(), effect);
            if (field_70170_p != null && !field_70170_p.field_72995_K) effect.func_188419_a().func_111185_a(this, func_110140_aT(), effect.func_76458_c());
        } else {
            // Combining doesn't reapply the effect's attribute modifiers, which Minecraft
            // refreshes when an effect changes.
            current.func_76452_a(effect);
        }
    }

    @Nullable
    public PotionEffect func_184596_c(@Nullable Potion potion) {
        // Removes attribute modifiers itself; in Minecraft this method only drops the map entry
        // and func_184589_d does the cleanup.
        PotionEffect removed = activePotions.remove(potion);
        if (removed != null && field_70170_p != null && !field_70170_p.field_72995_K) removed.func_188419_a().func_111187_a(this, func_110140_aT(), removed.func_76458_c());
        return removed;
    }

    public void func_184589_d(Potion potion) { func_184596_c(potion); }

    public void func_70674_bp() {
        // Also clears effects on the client, where Minecraft clears nothing.
        for (Potion p : new ArrayList<>(activePotions.keySet())) func_184596_c(p);
    }

    protected void func_70679_bo() {
        Iterator<PotionEffect> it = activePotions.values().iterator();
        while (it.hasNext()) {
            PotionEffect effect = it.next();
            if (!effect.func_76455_a(this) && !field_70170_p.field_72995_K) {
                it.remove();
                effect.func_188419_a().func_111187_a(this, func_110140_aT(), effect.func_76458_c());
            }
        }
    }

    // ---- equipment and hands ----
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b());
    }

    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory.set(slot.func_188454_b(), stack);
        else armorArray.set(slot.func_188454_b(), stack);
    }

    public Iterable<ItemStack> func_184193_aE() { return armorArray; }
    public Iterable<ItemStack> func_184214_aD() { return handInventory; }

    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }

    public ItemStack func_184586_b(EnumHand hand) {
        return hand == EnumHand.MAIN_HAND ? func_184614_ca() : func_184592_cb();
    }

    public void func_184611_a(EnumHand hand, ItemStack stack) {
        func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack);
    }

    public void func_184609_a(EnumHand hand) {
        // Swing length is fixed at 6 ticks, with a restart allowed after 3; Minecraft lengthens or
        // shortens it for Mining Fatigue and Haste and sends an animation packet.
        if (!field_82175_bq || field_110158_av >= 3 || field_110158_av < 0) {
            field_110158_av = -1;
            field_82175_bq = true;
            field_184622_au = hand;
        }
    }

    public float func_70678_g(float partialTicks) {
        float f = field_70733_aJ - field_70732_aI;
        if (f < 0.0F) ++f;
        return field_70732_aI + f * partialTicks;
    }

    protected void func_82168_bl() {
        if (field_82175_bq) {
            ++field_110158_av;
            if (field_110158_av >= 6) {
                field_110158_av = 0;
                field_82175_bq = false;
            }
        } else {
            field_110158_av = 0;
        }
        field_70733_aJ = field_110158_av / 6.0F;
    }

    public boolean func_184587_cr() { return activeHand != null; }
    public EnumHand func_184600_cs() { return activeHand == null ? EnumHand.MAIN_HAND : activeHand; }
    public ItemStack func_184607_cu() { return field_184627_bm; }
    public int func_184605_cv() { return field_184628_bn; }

    public int func_184612_cw() {
        return func_184587_cr() ? field_184627_bm.func_77988_m() - field_184628_bn : 0;
    }

    public void func_184598_c(EnumHand hand) {
        ItemStack stack = func_184586_b(hand);
        // Posts no LivingEntityUseItemEvent.Start, so the use duration can't be changed or the use
        // cancelled.
        if (!stack.func_190926_b() && !func_184587_cr()) {
            field_184627_bm = stack;
            field_184628_bn = stack.func_77988_m();
            activeHand = hand;
        }
    }

    public void func_184602_cy() {
        activeHand = null;
        field_184627_bm = ItemStack.field_190927_a;
        field_184628_bn = 0;
    }

    public void func_184597_cx() {
        // Posts no Stop event, so the release can't be cancelled.
        if (!field_184627_bm.func_190926_b()) field_184627_bm.func_77973_b().func_77615_a(field_184627_bm, field_70170_p, this, field_184628_bn);
        func_184602_cy();
    }

    public boolean func_184585_cz() {
        if (func_184587_cr() && !field_184627_bm.func_190926_b()) {
            return field_184627_bm.func_77975_n() == EnumAction.BLOCK && field_184627_bm.func_77988_m() - field_184628_bn >= 5;
        }
        return false;
    }

    protected void func_184608_ct() {
        if (!func_184587_cr()) return;
        ItemStack held = func_184586_b(activeHand);
        if (held != field_184627_bm) {
            func_184602_cy();
            return;
        }
        // Posts no Tick event and shows no eating or drinking effects as Minecraft does.
        field_184627_bm.func_77973_b().onUsingTick(field_184627_bm, this, field_184628_bn);
        if (--field_184628_bn <= 0 && !field_70170_p.field_72995_K) func_71036_o();
    }

    protected void func_71036_o() {
        if (field_184627_bm.func_190926_b() || !func_184587_cr()) return;
        EnumHand hand = activeHand;
        ItemStack used = field_184627_bm.func_77946_l();
        ItemStack result = field_184627_bm.func_77973_b().func_77654_b(field_184627_bm, field_70170_p, this);
        LivingEntityUseItemEvent.Finish event = new LivingEntityUseItemEvent.Finish(this, used, 0, result);
        MinecraftForge.EVENT_BUS.post(event);
        func_184611_a(hand, event.getResultStack());
        func_184602_cy();
    }

    // ---- movement and ticking ----
    public float func_70689_ay() { return landMovementFactor; }
    public void func_70659_e(float speed) { landMovementFactor = speed; }
    public void func_191989_p(float amount) { field_70701_bs = amount; }
    public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }

    protected void func_70664_aZ() {
        field_70181_x = 0.42D;
        PotionEffect jump = func_70660_b(MobEffects.field_76430_j);
        if (jump != null) field_70181_x += (jump.func_76458_c() + 1) * 0.1F;
        if (func_70051_ag()) {
            float f = field_70177_z * 0.017453292F;
            field_70159_w -= MathHelper.func_76126_a(f) * 0.2F;
            field_70179_y += MathHelper.func_76134_b(f) * 0.2F;
        }
        field_70160_al = true;
        MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingJumpEvent(this));
    }

    @Override
    public void func_70071_h_() {
        if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
        super.func_70071_h_();
        func_184608_ct();
        // Stuck arrows never wear off; Minecraft counts them down here.
        if (field_70170_p != null && !field_70170_p.field_72995_K) {
            for (EntityEquipmentSlot slot : EntityEquipmentSlot.values()) {
                ItemStack now = func_184582_a(slot);
                ItemStack before = lastEquipment[slot.ordinal()];
                if (before == null) before = ItemStack.field_190927_a;
                if (!ItemStack.func_77989_b(now, before)) {
                    func_110140_aT().func_111148_a(before.func_111283_C(slot));
                    func_110140_aT().func_111147_b(now.func_111283_C(slot));
                    MinecraftForge.EVENT_BUS.post(new LivingEquipmentChangeEvent(this, slot, before, now));
                    lastEquipment[slot.ordinal()] = now.func_77946_l();
                }
            }
        }
        func_70636_d();
        field_70758_at = field_70759_as;
        field_70760_ar = field_70761_aq;
    }

    @Override
    public void func_70030_z() {
        field_70732_aI = field_70733_aJ;
        // No suffocation, drowning or air-supply handling happens in this tick, unlike Minecraft.
        super.func_70030_z();
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        if (func_110143_aJ() <= 0.0F) func_70609_aI();
        if (field_70718_bc > 0) --field_70718_bc;
        else field_70717_bb = null;
        if (field_70720_be > 0) --field_70720_be;
        func_70679_bo();
    }

    public void func_70636_d() {
        if (jumpTicks > 0) --jumpTicks;
        if (Math.abs(field_70159_w) < 0.003D) field_70159_w = 0.0D;
        if (Math.abs(field_70181_x) < 0.003D) field_70181_x = 0.0D;
        if (Math.abs(field_70179_y) < 0.003D) field_70179_y = 0.0D;
        if (func_70610_aX()) {
            field_70703_bu = false;
            field_70702_br = 0.0F;
            field_191988_bg = 0.0F;
        } else if (func_70613_aW()) {
            func_70626_be();
        }
        if (field_70703_bu) {
            if (func_70090_H()) field_70181_x += 0.04D;
            else if (field_70122_E && jumpTicks == 0) {
                func_70664_aZ();
                jumpTicks = 10;
            }
        } else {
            jumpTicks = 0;
        }
        func_82168_bl();
        field_70702_br *= 0.98F;
        field_191988_bg *= 0.98F;
        // Nearby entities aren't pushed apart and jumping in lava isn't handled, as they are in
        // Minecraft.
        func_191986_a(field_70702_br, field_70701_bs, field_191988_bg);
    }

    protected void func_70626_be() {}

    public void func_191986_a(float strafe, float vertical, float forward) {
        // Has no lava, ladder, elytra or Depth Strider handling, which Minecraft's movement has.
        if (func_70090_H()) {
            double y = field_70163_u;
            func_191958_b(strafe, vertical, forward, 0.02F);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            field_70159_w *= 0.8D;
            field_70181_x *= 0.8D;
            field_70179_y *= 0.8D;
            if (!func_189652_ae()) field_70181_x -= 0.02D;
            if (field_70123_F && y == field_70163_u) field_70181_x = 0.3D;
        } else {
            // Every block counts as slipperiness 0.6, so ice and slime act like stone, while
            // Minecraft reads the block below; friction is then 0.546, 0.546 cubed is about
            // 0.16277, and ground acceleration comes out at about the move speed.
            float friction = field_70122_E ? 0.6F * 0.91F : 0.91F;
            float accel = field_70122_E ? func_70689_ay() * (0.16277136F / (friction * friction * friction)) : 0.02F;
            func_191958_b(strafe, vertical, forward, accel);
            func_70091_d(MoverType.SELF, field_70159_w, field_70181_x, field_70179_y);
            PotionEffect levitation = func_70660_b(MobEffects.field_188424_y);
            if (levitation != null) {
                field_70181_x += (0.05D * (levitation.func_76458_c() + 1) - field_70181_x) * 0.2D;
            } else if (!func_189652_ae()) {
                field_70181_x -= 0.08D;
            }
            field_70181_x *= 0.98D;
            field_70159_w *= friction;
            field_70179_y *= friction;
        }
        field_70722_aY = field_70721_aZ;
        double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
        float swing = Math.min(1.0F, MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F);
        field_70721_aZ += (swing - field_70721_aZ) * 0.4F;
        field_184619_aG += field_70721_aZ;
    }

    // ---- sounds ----
    @Nullable protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    /**
     * Both sound getters give null, so hurt entities stay silent; Minecraft's base class gives the
     * generic hurt and death sounds.
     */
    @Nullable protected SoundEvent func_184615_bR() { return null; }
    protected float func_70599_aP() { return 1.0F; }

    // ---- NBT ----
    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74776_a("Health", func_110143_aJ());
        nbt.func_74777_a("HurtTime", (short) field_70737_aN);
        nbt.func_74768_a("HurtByTimestamp", revengeTimer);
        nbt.func_74777_a("DeathTime", (short) field_70725_aQ);
        nbt.func_74776_a("AbsorptionAmount", func_110139_bj());
        NBTTagList armor = new NBTTagList();
        for (ItemStack s : armorArray) armor.func_74742_a(s.func_77955_b(new NBTTagCompound()));
        nbt.func_74782_a("ArmorItems", armor);
        NBTTagList hands = new NBTTagList();
        for (ItemStack s : handInventory) hands.func_74742_a(s.func_77955_b(new NBTTagCompound()));
        nbt.func_74782_a("HandItems", hands);
        // Saves only each attribute's base value; Minecraft also saves modifiers, so effect and
        // other modifiers are lost on reload.
        NBTTagList attributes = new NBTTagList();
        for (IAttributeInstance a : func_110140_aT().func_111146_a()) {
            NBTTagCompound tag = new NBTTagCompound();
            tag.func_74778_a("Name", a.func_111123_a().func_111108_a());
            tag.func_74780_a("Base", a.func_111125_b());
            attributes.func_74742_a(tag);
        }
        nbt.func_74782_a("Attributes", attributes);
        if (!activePotions.isEmpty()) {
            NBTTagList effects = new NBTTagList();
            for (PotionEffect e : activePotions.values()) effects.func_74742_a(e.func_82719_a(new NBTTagCompound()));
            nbt.func_74782_a("ActiveEffects", effects);
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        func_110149_m(nbt.func_74760_g("AbsorptionAmount"));
        NBTTagList attributes = nbt.func_150295_c("Attributes", 10);
        for (int i = 0; i < attributes.func_74745_c(); i++) {
            NBTTagCompound tag = attributes.func_150305_b(i);
            IAttributeInstance a = func_110140_aT().func_111152_a(tag.func_74779_i("Name"));
            if (a != null) a.func_111128_a(tag.func_74769_h("Base"));
        }
        NBTTagList effects = nbt.func_150295_c("ActiveEffects", 10);
        for (int i = 0; i < effects.func_74745_c(); i++) {
            PotionEffect e = PotionEffect.func_82722_b(effects.func_150305_b(i));
            if (e != null) activePotions.put(e.func_188419_a(), e);
        }
        NBTTagList armor = nbt.func_150295_c("ArmorItems", 10);
        for (int i = 0; i < armorArray.size() && i < armor.func_74745_c(); i++) armorArray.set(i, new ItemStack(armor.func_150305_b(i)));
        NBTTagList hands = nbt.func_150295_c("HandItems", 10);
        for (int i = 0; i < handInventory.size() && i < hands.func_74745_c(); i++) handInventory.set(i, new ItemStack(hands.func_150305_b(i)));
        if (nbt.func_150297_b("Health", 99)) func_70606_j(nbt.func_74760_g("Health"));
        field_70737_aN = nbt.func_74765_d("HurtTime");
        field_70725_aQ = nbt.func_74765_d("DeathTime");
        revengeTimer = nbt.func_74762_e("HurtByTimestamp");
    }
}
