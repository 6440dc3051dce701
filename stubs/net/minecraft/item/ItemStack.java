// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.Random;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);
    private static final Random RAND = new Random();

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int count) { this(block, count, 0); }
    public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int count) { this(item, count, 0); }
    public ItemStack(Item item, int count, int meta) { this(item, count, meta, null); }

    /**
     * Ignores capNBT, from which Forge builds the stack's capabilities.
     */
    public ItemStack(Item item, int count, int meta, @Nullable NBTTagCompound capNBT) {
        this.item = item;
        this.stackSize = count;
        this.itemDamage = Math.max(0, meta);
    }

    public ItemStack(NBTTagCompound nbt) {
        Item read = Item.func_111206_d(nbt.func_74779_i("id"));
        this.item = read == null ? Items.field_190931_a : read;
        this.stackSize = nbt.func_74771_c("Count");
        this.itemDamage = Math.max(0, nbt.func_74765_d("Damage"));
        if (nbt.func_150297_b("tag", 10)) {
            stackTagCompound = nbt.func_74775_l("tag").func_74737_b();
        }
    }

    public boolean func_190926_b() {
        if (this == field_190927_a || item == null || item == Items.field_190931_a) return true;
        return stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }

    public void func_190920_e(int count) {
        if (this != field_190927_a) stackSize = count;
    }

    public ItemStack func_77979_a(int amount) {
        int n = Math.min(amount, stackSize);
        ItemStack split = func_77946_l();
        split.func_190920_e(n);
        func_190918_g(n);
        return split;
    }

    public void func_190917_f(int n) { func_190920_e(stackSize + n); }
    public void func_190918_g(int n) { func_190917_f(-n); }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        Item it = item == null ? Items.field_190931_a : item;
        nbt.func_74778_a("id", it.getRegistryName() == null ? "minecraft:air" : it.getRegistryName().toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        return nbt;
    }

    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }
    public boolean func_77981_g() { return func_77973_b().func_77614_k(); }

    public boolean func_77984_f() {
        if (func_190926_b() || item.getMaxDamage(this) <= 0) return false;
        return stackTagCompound == null || !stackTagCompound.func_74767_n("Unbreakable");
    }

    public boolean func_77951_h() { return func_77984_f() && itemDamage > 0; }
    /**
     * Reads the field directly, where Forge asks the item for the damage and the metadata.
     */
    public int func_77952_i() { return itemDamage; }
    public int func_77960_j() { return itemDamage; }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
    public void func_77964_b(int meta) { itemDamage = Math.max(0, meta); }

    /**
     * Ignores rand and player, so there is no Unbreaking chance to skip the damage and no
     * advancement trigger, both of which the game applies.
     */
    public boolean func_96631_a(int amount, Random rand, @Nullable EntityPlayerMP player) {
        if (!func_77984_f()) return false;
        func_77964_b(itemDamage + amount);
        return itemDamage > func_77958_k();
    }

    /**
     * On breaking, this only shrinks the stack and resets its damage; the game also shows the
     * break effect and counts the stat for a player.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (func_77984_f() && func_96631_a(amount, RAND, entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
            func_190918_g(1);
            func_77964_b(0);
        }
    }

    public boolean func_77969_a(ItemStack other) {
        return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage;
    }

    public boolean func_185136_b(ItemStack other) {
        if (!func_77984_f()) return func_77969_a(other);
        return !other.func_190926_b() && item == other.item;
    }

    public static boolean func_179545_c(ItemStack a, ItemStack b) {
        if (a == b) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b);
    }

    public static boolean func_185132_d(ItemStack a, ItemStack b) {
        if (a == b) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.func_185136_b(b);
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        if (a.stackTagCompound == null) return b.stackTagCompound == null;
        return a.stackTagCompound.equals(b.stackTagCompound);
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        return a.stackSize == b.stackSize && a.item == b.item && a.itemDamage == b.itemDamage && func_77970_a(a, b);
    }

    public ItemStack func_77946_l() {
        if (this == field_190927_a) return field_190927_a;
        ItemStack copy = new ItemStack(item, stackSize, itemDamage);
        if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
        return copy;
    }

    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
    @Nullable public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(@Nullable NBTTagCompound nbt) { stackTagCompound = nbt; }

    public NBTTagCompound func_190925_c(String key) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_150297_b(key, 10)) stackTagCompound.func_74782_a(key, new NBTTagCompound());
        return stackTagCompound.func_74775_l(key);
    }

    @Nullable
    public NBTTagCompound func_179543_a(String key) {
        return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null;
    }

    /**
     * Skips the game's fallback to a translated LocName key in display.
     */
    public String func_82833_r() {
        NBTTagCompound display = func_179543_a("display");
        if (display != null && display.func_150297_b("Name", 8)) return display.func_74779_i("Name");
        return func_77973_b().func_77653_i(this);
    }

    public boolean func_82837_s() {
        NBTTagCompound display = func_179543_a("display");
        return display != null && display.func_150297_b("Name", 8);
    }

    public ItemStack func_151001_c(String name) {
        func_190925_c("display").func_74778_a("Name", name);
        return this;
    }

    public void func_135074_t() {
        NBTTagCompound display = func_179543_a("display");
        if (display == null) return;
        display.func_82580_o("Name");
        if (display.func_82582_d()) {
            stackTagCompound.func_82580_o("display");
            if (stackTagCompound.func_82582_d()) stackTagCompound = null;
        }
    }

    public int func_82838_A() {
        return func_77942_o() && stackTagCompound.func_150297_b("RepairCost", 3) ? stackTagCompound.func_74762_e("RepairCost") : 0;
    }

    public void func_82841_c(int cost) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        stackTagCompound.func_74768_a("RepairCost", cost);
    }

    public NBTTagList func_77986_q() {
        return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList();
    }

    public boolean func_77948_v() {
        return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9) && !stackTagCompound.func_150295_c("ench", 10).func_82582_d();
    }

    public void func_77966_a(Enchantment ench, int level) {
        if (stackTagCompound == null) stackTagCompound = new NBTTagCompound();
        if (!stackTagCompound.func_150297_b("ench", 9)) stackTagCompound.func_74782_a("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        // Stores the level as given, while the game casts it to a byte first, so 200 becomes -56
        // there.
        e.func_74777_a("id", (short) Enchantment.func_185258_b(ench));
        e.func_74777_a("lvl", (short) level);
        stackTagCompound.func_150295_c("ench", 10).func_74742_a(e);
    }

    public boolean func_77956_u() { return func_77973_b().func_77616_k(this) && !func_77948_v(); }
    public boolean func_77962_s() { return func_77973_b().func_77636_d(this); }
    public EnumRarity func_77953_t() { return func_77973_b().func_77613_e(this); }
    public String func_77977_a() { return func_77973_b().func_77657_g(this); }
    public int func_77988_m() { return func_77973_b().func_77626_a(this); }
    public EnumAction func_77975_n() { return func_77973_b().func_77661_b(this); }
    public float func_150997_a(IBlockState state) { return func_77973_b().func_150893_a(this, state); }
    public boolean func_150998_b(IBlockState state) { return func_77973_b().func_150897_b(state); }

    /**
     * Skips Forge's check for an AttributeModifiers list in the stack's tag, which would replace
     * the item's own modifiers.
     */
    public Multimap<String, AttributeModifier> func_111283_C(EntityEquipmentSlot slot) {
        return func_77973_b().getAttributeModifiers(slot, this);
    }

    @Override
    public String toString() {
        return stackSize + "x" + func_77973_b().func_77658_a() + "@" + itemDamage;
    }
}
