/*
 * Provides a base item that registers its name under the true_adventure namespace, puts itself in
 * the given tab and stacks to 64. It reports a rarity and glint flag fixed at construction; the
 * two-argument constructor picks COMMON with no glint.
 */
package net.k2k.trueadventure.item;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemTrueAdventure extends Item {
    private final EnumRarity rarity;
    private final boolean hasEffect;

    public ItemTrueAdventure(String name, CreativeTabs tab) {
        // This delegates to the full constructor with COMMON rarity and no glint.
        this(name, tab, EnumRarity.COMMON, false);
    }

    public ItemTrueAdventure(String name, CreativeTabs tab, EnumRarity rarity, boolean hasEffect) {
        this.rarity = rarity;
        this.hasEffect = hasEffect;
        // A maximum damage of zero means the item has no durability.
        func_77656_e(0);
        // Subclasses may lower this limit, as ItemRecordsBag sets it to 1.
        field_77777_bU = 64;
        func_77655_b(name);
        setRegistryName(new ResourceLocation("true_adventure", name));
        func_77637_a(tab);
    }

    @Override
    public EnumRarity func_77613_e(ItemStack stack) {
        return rarity;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack) {
        // The glint flag is queried only on the client, as the annotation restricts it.
        return hasEffect;
    }

}
