// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.player;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.RangedAttribute;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.CooldownTracker;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends net.minecraft.entity.EntityLivingBase {
    public static final IAttribute REACH_DISTANCE = new RangedAttribute(null, "generic.reachDistance", 5.0D, 0.0D, 1024.0D).func_111112_a(true);

    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public Container field_71069_bz;
    public Container field_71070_bA;
    public int field_71067_cb;
    private final FoodStats foodStats = new FoodStats();
    private final CooldownTracker cooldownTracker = new CooldownTracker();
    private final Map<StatBase, Integer> stats = new HashMap<>();
    private final String name;

    public EntityPlayer(World world, String name) {
        super(world);
        this.name = name;
        field_71069_bz = new Container() {
            @Override
            public boolean func_75145_c(EntityPlayer player) { return true; }
        };
        field_71070_bA = field_71069_bz;
        func_70105_a(0.6F, 1.8F);
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188790_f);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188792_h);
        func_110140_aT().func_111150_b(REACH_DISTANCE);
    }

    @Override
    public String func_70005_c_() { return name; }

    @Override
    public float func_70047_e() { return func_70093_af() ? 1.54F : 1.62F; }

    @Override
    public SoundCategory func_184176_by() { return SoundCategory.PLAYERS; }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    /**
     * Always false here; Minecraft reports spectator mode from the game type.
     */
    public boolean func_175149_v() { return false; }

    /**
     * Only allowEdit decides here; Minecraft, with the flag off, still lets a stack edit when its
     * CanPlaceOn tag names the block.
     */
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) {
        return field_71075_bZ.field_75099_e;
    }

    public FoodStats func_71024_bL() { return foodStats; }
    public CooldownTracker func_184811_cZ() { return cooldownTracker; }
    public float func_184817_da() { return (float) func_110148_a(SharedMonsterAttributes.field_188792_h).func_111126_e(); }
    /**
     * Always true here; Minecraft refuses when team rules forbid friendly fire.
     */
    public boolean func_96122_a(EntityPlayer other) { return true; }

    public boolean func_71043_e(boolean ignoreHunger) {
        return (ignoreHunger || foodStats.func_75121_c()) && !field_71075_bZ.field_75102_a;
    }

    public void func_71020_j(float exhaustion) {
        if (!field_71075_bZ.field_75102_a && !field_70170_p.field_72995_K) foodStats.func_75113_a(exhaustion);
    }

    public void func_71029_a(@Nullable StatBase stat) { func_71064_a(stat, 1); }

    public void func_71064_a(@Nullable StatBase stat, int amount) {
        if (stat != null) stats.merge(stat, amount, Integer::sum);
    }

    public int getStat(StatBase stat) {
        Integer v = stats.get(stat);
        return v == null ? 0 : v;
    }

    /**
     * Only the total grows here; Minecraft also adds score, advances level progress and levels,
     * and caps the total at Integer.MAX_VALUE.
     */
    public void func_71023_q(int amount) {
        field_71067_cb += amount;
    }

    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }

    @Nullable
    public EntityItem func_71019_a(ItemStack stack, boolean unused) {
        // Drops at eye height minus 0.3 with no throw; Minecraft tosses it along the look
        // direction and Forge posts a toss event.
        return func_70099_a(stack, func_70047_e() - 0.3F);
    }

    public void openGui(Object mod, int id, World world, int x, int y, int z) {
        // Unlike Forge, the client element is built but never shown, and on the server the old
        // container is replaced without being closed.
        if (world.field_72995_K) {
            NetworkRegistry.INSTANCE.getClientGuiElement(mod, id, this, world, x, y, z);
        } else {
            Object element = NetworkRegistry.INSTANCE.getServerGuiElement(mod, id, this, world, x, y, z);
            if (element instanceof Container) {
                ((Container) element).field_75152_c = field_71070_bA.field_75152_c % 100 + 1;
                field_71070_bA = (Container) element;
            }
        }
    }

    // displayGUIChest: on the server, opens the container the inventory makes for this player
    public void func_71007_a(net.minecraft.inventory.IInventory inventory) {
        if (!field_70170_p.field_72995_K && inventory instanceof net.minecraft.tileentity.TileEntityLockable) {
            Container container = ((net.minecraft.tileentity.TileEntityLockable) inventory).func_174876_a(field_71071_by, this);
            if (container != null) {
                container.field_75152_c = field_71070_bA.field_75152_c % 100 + 1;
                field_71070_bA = container;
            }
        }
    }

    public void func_71053_j() {
        field_71070_bA.func_75134_a(this);
        field_71070_bA = field_71069_bz;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }

    @Override
    protected void func_70675_k(float damage) {
        int wear = Math.max(1, (int) (damage / 4.0F));
        for (ItemStack stack : field_71071_by.field_70460_b) {
            if (stack.func_77973_b() instanceof ItemArmor) stack.func_77972_a(wear, this);
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        if (func_180431_b(source)) return false;
        // Unlike Minecraft, difficulty-scaled damage is not halved, zeroed or raised by the
        // world's difficulty.
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    @Override
    public void func_70071_h_() {
        TickEvent.PlayerTickEvent start = new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this);
        MinecraftForge.EVENT_BUS.post(start);
        cooldownTracker.func_185144_a();
        super.func_70071_h_();
        // The inventory's tick: each stack's item updates, the selected hotbar stack flagged.
        for (NonNullList<ItemStack> list : Arrays.asList(field_71071_by.field_70462_a, field_71071_by.field_70460_b, field_71071_by.field_184439_c)) {
            for (int i = 0; i < list.size(); i++) {
                ItemStack stack = list.get(i);
                if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, list == field_71071_by.field_70462_a && i == field_71071_by.field_70461_c);
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        nbt.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c);
        nbt.func_74768_a("XpTotal", field_71067_cb);
        nbt.func_74768_a("foodLevel", foodStats.func_75116_a());
        nbt.func_74776_a("foodSaturationLevel", foodStats.func_75115_e());
        // Minecraft keeps this as instabuild inside an abilities compound, not as a top-level
        // creative tag.
        nbt.func_74757_a("creative", field_71075_bZ.field_75098_d);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        field_71071_by.func_70443_b(nbt.func_150295_c("Inventory", 10));
        field_71071_by.field_70461_c = nbt.func_74762_e("SelectedItemSlot");
        field_71067_cb = nbt.func_74762_e("XpTotal");
        if (nbt.func_74764_b("foodLevel")) {
            foodStats.func_75114_a(nbt.func_74762_e("foodLevel"));
            foodStats.func_75119_b(nbt.func_74760_g("foodSaturationLevel"));
        }
        field_71075_bZ.field_75098_d = nbt.func_74767_n("creative");
    }
}
