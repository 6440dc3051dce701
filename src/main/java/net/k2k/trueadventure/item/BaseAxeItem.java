/*
 * Builds axe items in the true_adventure namespace with a configurable rarity, an optional
 * translated tooltip line and an optional repair ingredient. The constructors chain into the last
 * one, which sets registration, creative tab and the axe harvest level. The repair check matches
 * the ingredient by ore-dictionary name, item or block before falling back to the parent rule.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class BaseAxeItem extends ItemAxe {
	private final EnumRarity rarity;
	private final String tooltipKey;
	/**
	 * Null means the parent repair rule applies unchanged.
	 */
	private final Object repairMaterial; // Poate fi String (OreDict), Item sau Block
	public BaseAxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material) {
		// The shorter constructors all use attack speed -3.2, and those without a rarity argument
		// use COMMON and no tooltip.
		this(name, creativeTab, material, -3.2f, null, EnumRarity.COMMON, null);
	}

	public BaseAxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material, Object repairMaterial) {
		this(name, creativeTab, material, -3.2f, repairMaterial, EnumRarity.COMMON, null);
	}


	public BaseAxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material, @Nullable Object repairMaterial, EnumRarity rarity, @Nullable String tooltipKey) {
		this(name, creativeTab, material, -3.2f, repairMaterial, rarity, tooltipKey);
	}

	public BaseAxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material, float attackSpeed, @Nullable Object repairMaterial, EnumRarity rarity, @Nullable String tooltipKey) {
		// Damage passed on is 6.0 plus the material's value, so a material value of 2.0 gives 8.0.
		super(material, 6.0f + material.func_78000_c(), attackSpeed);
		this.rarity = rarity;
		this.tooltipKey = tooltipKey;
		this.repairMaterial = repairMaterial;
		this.func_77655_b(name);
		this.setRegistryName(new ResourceLocation("true_adventure", name));
		this.func_77637_a(creativeTab);
		this.setHarvestLevel("axe", material.func_77996_d());
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return rarity;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		if (tooltipKey != null) {
			tooltip.add(I18n.func_74838_a(tooltipKey));
		}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		if (repair.func_190926_b() || repairMaterial == null) {
			return super.func_82789_a(toRepair, repair);
		}

		// For an ore name, one matching ore ID on the repair stack is enough; with no match, the
		// parent rule still gets a say below.
		if (repairMaterial instanceof String) {
            String oreName = (String) repairMaterial;
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for (int id : oreIDs) {
                String currentName = OreDictionary.getOreName(id);
                if (oreName.equals(currentName)) {
                    return true;
                }
            }
        } else if (repairMaterial instanceof Item) {
            // Item and Block ingredients decide alone, with no parent fallback: the repair stack's
            // item must be that same instance, or the block's item form.
            return repair.func_77973_b() == repairMaterial;
        } else if (repairMaterial instanceof Block) {
            return repair.func_77973_b() == Item.func_150898_a((Block) repairMaterial);
        }

		return super.func_82789_a(toRepair, repair);
	}
}
