/*
 * Defines a shovel with a fixed rarity, an optional translated tooltip line and a repair rule
 * picked by the runtime type of a stored material. Both short constructors delegate to the
 * six-argument one. That constructor sets the fields, writes field_185065_c and registers the name
 * under the "true_adventure" namespace.
 */
package net.k2k.trueadventure.item;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.oredict.OreDictionary;

/**
 * Базовый класс для лопат.
 * Поддерживает редкость, подсказку и ремонт.
 */
public class BaseShovelItem extends ItemSpade {
    private final EnumRarity rarity;
    private final String tooltipKey;
    /**
     * Kept as Object so one field can hold an ore-dictionary name (String), an Item or a Block;
     * null or any other type leaves repair to ItemSpade.
     */
    private final Object repairMaterial;

    public BaseShovelItem(String name, CreativeTabs tab, Item.ToolMaterial material) {
        this(name, tab, material, null, EnumRarity.COMMON, (String) null);
    }

    public BaseShovelItem(String name, CreativeTabs tab, Item.ToolMaterial material, Object repairMaterial) {
        this(name, tab, material, repairMaterial, EnumRarity.COMMON, (String) null);
    }

    public BaseShovelItem(String name, CreativeTabs tab, Item.ToolMaterial material, @Nullable Object repairMaterial,
                          EnumRarity rarity, @Nullable String tooltipKey) {
        super(material);
        this.rarity = rarity;
        this.tooltipKey = tooltipKey;
        this.repairMaterial = repairMaterial;

        // Written after super(material), so it replaces whatever ItemSpade's constructor stored
        // there.
        this.field_185065_c = -3.0F;

        this.func_77655_b(name);
        this.setRegistryName(new ResourceLocation("true_adventure", name));
        this.func_77637_a(tab);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return this.rarity;
    }

    /**
     * Client-only. The tooltipKey line is translated and appended after the lines super adds; a
     * null key adds nothing.
     */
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
        if (repair.func_190926_b() || this.repairMaterial == null) {
            return super.func_82789_a(toRepair, repair);
        }

        // For a String, a match on any of the stack's ore names returns true; no match falls
        // through to super rather than returning false. With "gemEmerald", a stack registered
        // under that name passes.
        if (this.repairMaterial instanceof String) {
            String oreName = (String) this.repairMaterial;
            int[] oreIDs = OreDictionary.getOreIDs(repair);
            for (int id : oreIDs) {
                String name = OreDictionary.getOreName(id);
                if (oreName.equals(name)) return true;
            }
        }
        else if (this.repairMaterial instanceof Item) {
            // The Item and Block cases return the identity comparison directly, so a mismatch
            // yields false without consulting super.
            return repair.func_77973_b() == this.repairMaterial;
        }
        else if (this.repairMaterial instanceof Block) {
            return repair.func_77973_b() == Item.func_150898_a((Block) this.repairMaterial);
        }

        return super.func_82789_a(toRepair, repair);
    }
}
