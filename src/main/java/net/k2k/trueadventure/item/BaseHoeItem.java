/*
 * Builds hoe items in the true_adventure namespace with an optional repair ingredient, given as an
 * ore-dictionary name, an Item or a Block. The repair check tries the ingredient first and
 * otherwise defers to the parent rule.
 */
package net.k2k.trueadventure.item;

import java.util.HashMap;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class BaseHoeItem extends ItemHoe {
	private final Object repairMaterial; // Poate fi String, Item sau Block

	// Constructor fără material de reparare
	public BaseHoeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material) {
		this(name, creativeTab, material, null);
	}

	// Constructor principal
	public BaseHoeItem(String name, CreativeTabs creativeTab, Item.ToolMaterial material, Object repairMaterial) {
		super(material);
		this.repairMaterial = repairMaterial;
		this.func_77655_b(name);
		this.setRegistryName(new ResourceLocation("true_adventure", name));
		this.func_77637_a(creativeTab);
	}

	/**
	 * Reports a set holding just "hoe" for any stack; only the map's keys are returned.
	 */
	@Override
	public Set<String> getToolClasses(ItemStack stack) {
		HashMap<String, Integer> ret = new HashMap<>();
		ret.put("hoe", field_77843_a.func_77996_d());
		return ret.keySet();
	}

	@Override
	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		// An empty repair stack or no configured ingredient skips straight to the parent rule.
		if (repair.func_190926_b() || repairMaterial == null) {
			return super.func_82789_a(toRepair, repair);
		}

		// 1. Verificare pentru String (OreDictionary)
		if (repairMaterial instanceof String) {
			String oreName = (String) repairMaterial;
			// If none of the stack's ore names equals the configured one, the parent rule decides
			// at the end.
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
			// Item and Block ingredients return directly, so the parent rule is never consulted
			// for them.
			return repair.func_77973_b() == repairMaterial;
		}
		// 3. Verificare pentru obiect Block specific
		else if (repairMaterial instanceof Block) {
			return repair.func_77973_b() == Item.func_150898_a((Block) repairMaterial);
		}

		return super.func_82789_a(toRepair, repair);
	}
}
