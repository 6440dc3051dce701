/*
 * Builds pickaxe items in the true_adventure namespace with a set rarity, an optional translated
 * tooltip line and an optional repair ingredient. The two short constructors pass COMMON rarity
 * and no tooltip to the full one, which also sets the attack speed after the parent constructor
 * runs. The repair check matches an ore-dictionary name, an Item or a Block before using the
 * parent rule.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

public class BasePickaxeItem extends ItemPickaxe {
	private final EnumRarity rarity;
	private final String tooltipKey;
	private final Object repairMaterial; // Poate fi String, Item sau Block



	// Constructor fără material de reparare
	public BasePickaxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material) {
		this(name, creativeTab, material, null, EnumRarity.COMMON, null);
	}

	// Constructor cu material de reparare (OreDict, Item sau Block)
	public BasePickaxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material, Object repairMaterial) {
		this(name, creativeTab, material, repairMaterial, EnumRarity.COMMON, null);
	}


	// Constructorul complet
	public BasePickaxeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material, @Nullable Object repairMaterial, EnumRarity rarity, @Nullable String tooltipKey) {
		super(material);
		this.rarity = rarity;
		this.tooltipKey = tooltipKey;
		this.repairMaterial = repairMaterial; // Salvăm obiectul pentru verificare ulterioară

		// Assigned after the parent constructor, so it replaces that constructor's value for every
		// material.
		this.field_185065_c = -2.8F; // Viteza de atac
		this.func_77655_b(name);
		this.setRegistryName(new ResourceLocation("true_adventure", name));
		this.func_77637_a(creativeTab);
	}

	@Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return rarity;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
		// Without a key, the tooltip holds only what the parent adds.
		if (tooltipKey != null) {
			tooltip.add(I18n.func_74838_a(tooltipKey));
		}
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// An empty repair stack or a null ingredient leaves the decision to the parent.
		if (repair.func_190926_b() || repairMaterial == null) {
			return super.func_82789_a(toRepair, repair);
		}

		// 1. Verificare pentru String (OreDictionary)
		if (repairMaterial instanceof String) {
			// One matching ore name makes the stack valid; if none match, control falls to the
			// parent rule at the end.
			String oreName = (String) repairMaterial;
			int[] oreIDs = OreDictionary.getOreIDs(repair);
			for (int id : oreIDs) {
				String currentName = OreDictionary.getOreName(id);
				if (oreName.equals(currentName)) {
					return true;
				}
			}
		}
		// 2. Verificare pentru obiect Item specific
		else if (repairMaterial instanceof Item) {
			return repair.func_77973_b() == repairMaterial;
		}
		// 3. Verificare pentru obiect Block specific
		else if (repairMaterial instanceof Block) {
			// The block is compared through its item form, so only a stack of that block's item
			// repairs.
			return repair.func_77973_b() == Item.func_150898_a((Block) repairMaterial);
		}

		return super.func_82789_a(toRepair, repair);
	}
}
