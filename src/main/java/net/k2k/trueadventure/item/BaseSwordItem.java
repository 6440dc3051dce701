/*
 * Defines a sword with a fixed rarity, an optional translated tooltip line and a repair rule
 * picked by the runtime type of a stored material. Both short constructors delegate to the
 * six-argument one. That constructor registers the name under the "true_adventure" namespace.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Базовый класс для мечей.
 * Поддерживает редкость, подсказку и ремонт.
 */
public class BaseSwordItem extends ItemSword {
    private final EnumRarity rarity;
    private final String tooltipKey;
    /**
     * Kept as Object so it can hold an ore-dictionary name (String), an Item or a Block; null or
     * any other type leaves repair to ItemSword.
     */
    private final Object repairMaterial;

    public BaseSwordItem(String name, CreativeTabs tab, Item.ToolMaterial material) {
        this(name, tab, material, null, EnumRarity.COMMON, (String) null);
    }

    public BaseSwordItem(String name, CreativeTabs tab, Item.ToolMaterial material, Object repairMaterial) {
        this(name, tab, material, repairMaterial, EnumRarity.COMMON, (String) null);
    }

    public BaseSwordItem(String name, CreativeTabs tab, Item.ToolMaterial material, @Nullable Object repairMaterial,
                         EnumRarity rarity, @Nullable String tooltipKey) {
        super(material);
        this.rarity = rarity;
        this.tooltipKey = tooltipKey;
        this.repairMaterial = repairMaterial;

        this.func_77655_b(name);
        this.setRegistryName(new ResourceLocation("true_adventure", name));
        this.func_77637_a(tab);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> list, ITooltipFlag flagIn) {
        super.func_77624_a(stack, worldIn, list, flagIn);
        if (this.tooltipKey != null) {
            list.add(I18n.func_74838_a(this.tooltipKey));
        }
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // An empty repair stack or a missing material skips the custom rules entirely.
        if (repair.func_190926_b() || this.repairMaterial == null) {
            return super.func_82789_a(toRepair, repair);
        }

        // A String matches when any ore name of the repair stack equals it. With no match, control
        // falls through to super instead of returning false.
        if (this.repairMaterial instanceof String) {
            String oreName = (String) this.repairMaterial;
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for (int id : oreIDs) {
                String name = OreDictionary.getOreName(id);
                if (oreName.equals(name)) return true;
            }
        }
        else if (this.repairMaterial instanceof Item) {
            // Item and Block return the identity check directly, so a mismatch is false and super
            // is not asked.
            return repair.func_77973_b() == this.repairMaterial;
        }
        else if (this.repairMaterial instanceof Block) {
            return repair.func_77973_b() == Item.func_150898_a((Block) this.repairMaterial);
        }

        return super.func_82789_a(toRepair, repair);
    }
}
