// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Item extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<Item> {
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>(
            k -> { Items.bootstrap(); return ForgeRegistries.ITEMS.getValue(k); },
            v -> { Items.bootstrap(); return ForgeRegistries.ITEMS.getKey(v); },
            () -> { Items.bootstrap(); return ForgeRegistries.ITEMS.getKeys(); },
            () -> { Items.bootstrap(); return ForgeRegistries.ITEMS.getValues(); });
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");
    protected static final UUID field_185050_h = UUID.fromString("FA233E1C-4180-4865-B01B-BCCE9785ACA3");
    protected static Random field_77697_d = new Random();

    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item containerItem;
    private String unlocalizedName;
    private CreativeTabs tabToDisplayOn;
    private final Map<String, Integer> toolClasses = new HashMap<>();

    public Item() {
    }

    public static Item func_150898_a(Block block) {
        Items.bootstrap();
        Item item = BLOCK_TO_ITEM.get(block);
        if (item == null && block != null) {
            for (Item i : ForgeRegistries.ITEMS.getValues()) {
                if (i instanceof ItemBlock && ((ItemBlock) i).func_179223_d() == block) {
                    BLOCK_TO_ITEM.put(block, i);
                    return i;
                }
            }
        }
        return item == null ? Items.field_190931_a : item;
    }

    /**
     * Numbers here and in the lookup below follow this stub's iteration order, counting from 1 and
     * skipping air, so they do not match Minecraft's numeric item ids, where an apple is 260.
     */
    public static int func_150891_b(Item item) {
        if (item == null || item == Items.field_190931_a) return 0;
        int id = 1;
        for (Item i : field_150901_e) {
            if (i == item) return id;
            if (i != Items.field_190931_a) id++;
        }
        return -1;
    }

    public static Item func_150899_d(int id) {
        if (id == 0) return Items.field_190931_a;
        int n = 1;
        for (Item i : field_150901_e) {
            if (i == Items.field_190931_a) continue;
            if (n++ == id) return i;
        }
        return null;
    }

    public static Item func_111206_d(String name) {
        Item item = field_150901_e.func_82594_a(new ResourceLocation(name));
        if (item == null) {
            try {
                return func_150899_d(Integer.parseInt(name));
            } catch (NumberFormatException ignored) {
                return null;
            }
        }
        return item;
    }

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }

    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77657_g(ItemStack stack) { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77657_g(stack); }

    public String func_77653_i(ItemStack stack) {
        return I18n.func_74838_a(func_77667_c(stack) + ".name").trim();
    }

    public Item func_77637_a(CreativeTabs tab) {
        tabToDisplayOn = tab;
        return this;
    }

    public CreativeTabs func_77640_w() { return tabToDisplayOn; }

    public Item func_77656_e(int damage) {
        maxDamage = damage;
        return this;
    }

    public int func_77612_l() { return maxDamage; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public boolean func_77645_m() { return maxDamage > 0 && (!field_77787_bX || field_77777_bU == 1); }
    public boolean isDamageable() { return func_77645_m(); }

    public Item func_77625_d(int size) {
        field_77777_bU = size;
        return this;
    }

    public int func_77639_j() { return field_77777_bU; }
    public int getItemStackLimit(ItemStack stack) { return func_77639_j(); }

    public Item func_77627_a(boolean subtypes) {
        field_77787_bX = subtypes;
        return this;
    }

    public boolean func_77614_k() { return field_77787_bX; }
    public int func_77647_b(int damage) { return 0; }

    public Item func_77664_n() {
        field_77789_bW = true;
        return this;
    }

    public boolean func_77662_d() { return field_77789_bW; }

    public Item func_77642_a(Item container) {
        containerItem = container;
        return this;
    }

    public Item func_77668_q() { return containerItem; }
    public boolean hasContainerItem(ItemStack stack) { return containerItem != null; }

    public ItemStack getContainerItem(ItemStack stack) {
        return hasContainerItem(stack) ? new ItemStack(containerItem) : ItemStack.field_190927_a;
    }

    public EnumRarity func_77613_e(ItemStack stack) {
        return stack.func_77948_v() ? EnumRarity.RARE : EnumRarity.COMMON;
    }

    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }

    public void func_77624_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag flag) {
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }

    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        return new ActionResult<>(EnumActionResult.PASS, player.func_184586_b(hand));
    }

    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        return EnumActionResult.PASS;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity) { return stack; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
    public int func_77626_a(ItemStack stack) { return 0; }
    public void func_77615_a(ItemStack stack, World world, EntityLivingBase entity, int timeLeft) {}
    public void onUsingTick(ItemStack stack, EntityLivingBase entity, int count) {}
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean selected) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity) { return false; }
    public boolean func_150897_b(IBlockState state) { return false; }
    public float func_150893_a(ItemStack stack, IBlockState state) { return 1.0F; }
    public int func_77619_b() { return 0; }
    public int getItemEnchantability(ItemStack stack) { return func_77619_b(); }
    public boolean func_77616_k(ItemStack stack) { return field_77777_bU == 1 && func_77645_m(); }
    public boolean isBookEnchantable(ItemStack stack, ItemStack book) { return true; }
    public boolean isShield(ItemStack stack, @Nullable EntityLivingBase entity) { return this == Items.field_185159_cQ; }
    public int getItemBurnTime(ItemStack stack) { return -1; }

    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        return HashMultimap.create();
    }

    public Multimap<String, AttributeModifier> getAttributeModifiers(EntityEquipmentSlot slot, ItemStack stack) {
        return func_111205_h(slot);
    }

    public boolean isValidArmor(ItemStack stack, EntityEquipmentSlot armorType, Entity entity) {
        // Minecraft takes the slot the item reports through getEquipmentSlot first and sends
        // pumpkins and skulls to the head and elytra to the chest; this stub checks only armor and
        // shields.
        if (this instanceof ItemArmor) return ((ItemArmor) this).field_77881_a == armorType;
        return armorType == (this instanceof ItemShield ? EntityEquipmentSlot.OFFHAND : EntityEquipmentSlot.MAINHAND);
    }

    @Nullable
    public EntityEquipmentSlot getEquipmentSlot(ItemStack stack) { return null; }

    @Nullable
    public String getArmorTexture(ItemStack stack, Entity entity, EntityEquipmentSlot slot, String type) { return null; }

    @Nullable
    public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, EntityEquipmentSlot slot, ModelBiped defaultModel) { return null; }

    public void setHarvestLevel(String toolClass, int level) {
        if (level < 0) toolClasses.remove(toolClass);
        else toolClasses.put(toolClass, level);
    }

    public Set<String> getToolClasses(ItemStack stack) { return toolClasses.keySet(); }

    public int getHarvestLevel(ItemStack stack, String toolClass, @Nullable EntityPlayer player, @Nullable IBlockState state) {
        Integer level = toolClasses.get(toolClass);
        return level == null ? -1 : level;
    }

    @Override
    public String toString() {
        return getRegistryName() == null ? "item." + unlocalizedName : getRegistryName().toString();
    }

    /**
     * ToolMaterial is an enum in Minecraft; here it is a plain class, so new materials come from
     * its public constructor.
     */
    public static class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial STONE = new ToolMaterial("STONE", 1, 131, 4.0F, 1.0F, 5);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial DIAMOND = new ToolMaterial("DIAMOND", 3, 1561, 8.0F, 3.0F, 10);
        public static final ToolMaterial GOLD = new ToolMaterial("GOLD", 0, 32, 12.0F, 0.0F, 22);

        private final String name;
        private int field_78001_f;
        private int field_78002_g;
        private float field_78010_h;
        private float field_78011_i;
        private int field_78008_j;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage, int enchantability) {
            this.name = name;
            field_78001_f = harvestLevel;
            field_78002_g = maxUses;
            field_78010_h = efficiency;
            field_78011_i = damage;
            field_78008_j = enchantability;
        }

        public String name() { return name; }
        public int func_77997_a() { return field_78002_g; }
        public float func_77998_b() { return field_78010_h; }
        public float func_78000_c() { return field_78011_i; }
        public int func_77996_d() { return field_78001_f; }
        public int func_77995_e() { return field_78008_j; }

        public ToolMaterial setRepairItem(ItemStack stack) {
            repairMaterial = stack;
            return this;
        }

        public ItemStack getRepairItemStack() {
            // Wood and stone get no default repair stack here, though Minecraft repairs them with
            // planks and cobblestone, and the game caches its default with wildcard metadata,
            // which this stub does not.
            if (repairMaterial.func_190926_b()) {
                Item item = this == IRON ? Items.field_151042_j : this == DIAMOND ? Items.field_151045_i : this == GOLD ? Items.field_151043_k : null;
                if (item != null) return new ItemStack(item);
            }
            return repairMaterial;
        }

        @Override
        public String toString() { return name; }
    }
}
