// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import com.google.common.collect.Multimap;
import java.util.UUID;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.oredict.OreDictionary;

public class ItemArmor extends Item {
    private static final int[] MAX_DAMAGE_ARRAY = {13, 15, 16, 11};
    private static final UUID[] ARMOR_MODIFIERS = {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    public final EntityEquipmentSlot field_77881_a;
    public int field_77879_b;
    public float field_189415_e;
    public final int field_77880_c;
    private final ArmorMaterial field_77878_bZ;

    /**
     * Unlike the game, this item registers no dispenser behaviour and has no right-click use that
     * puts the armor on.
     */
    public ItemArmor(ArmorMaterial material, int renderIndex, EntityEquipmentSlot slot) {
        field_77878_bZ = material;
        field_77881_a = slot;
        field_77880_c = renderIndex;
        field_77879_b = material.func_78044_b(slot);
        field_189415_e = material.func_189416_e();
        func_77656_e(material.func_78046_a(slot));
        field_77777_bU = 1;
        func_77637_a(CreativeTabs.field_78037_j);
    }

    public EntityEquipmentSlot func_185083_B_() { return field_77881_a; }
    public ArmorMaterial func_82812_d() { return field_77878_bZ; }

    @Override
    public int func_77619_b() { return field_77878_bZ.func_78045_a(); }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = field_77878_bZ.getRepairItemStack();
        if (!mat.func_190926_b() && OreDictionary.itemMatches(mat, repair, false)) return true;
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot slot) {
        Multimap<String, AttributeModifier> map = super.func_111205_h(slot);
        if (slot == field_77881_a) {
            UUID id = ARMOR_MODIFIERS[slot.func_188454_b()];
            map.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(id, "Armor modifier", field_77879_b, 0));
            map.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(id, "Armor toughness", field_189415_e, 0));
        }
        return map;
    }

    /**
     * This is a plain class, where the game has an enum, so values(), ordinal() and valueOf() are
     * absent; name() and toString() give the name passed in.
     */
    public static class ArmorMaterial {
        public static final ArmorMaterial LEATHER = new ArmorMaterial("LEATHER", "leather", 5, new int[]{1, 2, 3, 1}, 15, null, 0.0F);
        public static final ArmorMaterial CHAIN = new ArmorMaterial("CHAIN", "chainmail", 15, new int[]{1, 4, 5, 2}, 12, null, 0.0F);
        public static final ArmorMaterial IRON = new ArmorMaterial("IRON", "iron", 15, new int[]{2, 5, 6, 2}, 9, null, 0.0F);
        public static final ArmorMaterial GOLD = new ArmorMaterial("GOLD", "gold", 7, new int[]{1, 3, 5, 2}, 25, null, 0.0F);
        public static final ArmorMaterial DIAMOND = new ArmorMaterial("DIAMOND", "diamond", 33, new int[]{3, 6, 8, 3}, 10, null, 2.0F);

        private final String enumName;
        private final String field_179243_f;
        private final int field_78048_f;
        private final int[] field_78049_g;
        private final int field_78055_h;
        private final SoundEvent field_185020_j;
        private final float field_189417_k;
        private ItemStack repairMaterial = ItemStack.field_190927_a;

        public ArmorMaterial(String enumName, String textureName, int durability, int[] reductionAmounts, int enchantability, SoundEvent sound, float toughness) {
            this.enumName = enumName;
            field_179243_f = textureName;
            field_78048_f = durability;
            field_78049_g = reductionAmounts;
            field_78055_h = enchantability;
            field_185020_j = sound;
            field_189417_k = toughness;
        }

        public String name() { return enumName; }
        public int func_78046_a(EntityEquipmentSlot slot) { return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * field_78048_f; }
        public int func_78044_b(EntityEquipmentSlot slot) { return field_78049_g[slot.func_188454_b()]; }
        public int func_78045_a() { return field_78055_h; }
        public String func_179242_c() { return field_179243_f; }
        public float func_189416_e() { return field_189417_k; }

        public SoundEvent func_185017_b() {
            // Here a null sound falls back to one chosen per material, or to a fixed default for
            // any other material; the game's material simply returns the sound it stored, null
            // included.
            if (field_185020_j != null) return field_185020_j;
            return this == LEATHER ? SoundEvents.field_187728_s : this == CHAIN ? SoundEvents.field_187713_n
                    : this == IRON ? SoundEvents.field_187725_r : this == GOLD ? SoundEvents.field_187722_q
                    : this == DIAMOND ? SoundEvents.field_187716_o : SoundEvents.field_187719_p;
        }

        public ArmorMaterial setRepairItem(ItemStack stack) {
            repairMaterial = stack;
            return this;
        }

        public ItemStack getRepairItemStack() {
            if (repairMaterial.func_190926_b()) {
                Item item = this == LEATHER ? Items.field_151116_aA : this == CHAIN || this == IRON ? Items.field_151042_j
                        : this == GOLD ? Items.field_151043_k : this == DIAMOND ? Items.field_151045_i : null;
                if (item != null) return new ItemStack(item);
            }
            return repairMaterial;
        }

        @Override
        public String toString() { return enumName; }
    }
}
