// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.item;

import java.util.Collections;

public class ItemAxe extends ItemTool {
    protected ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        // There are no fast-mined blocks here, unlike the game's axe, which lists wooden ones.
        super(material, Collections.emptySet());
        field_77865_bY = damage;
        field_185065_c = speed;
    }

    public ItemAxe(Item.ToolMaterial material) {
        this(material, material == Item.ToolMaterial.WOOD || material == Item.ToolMaterial.GOLD ? 6.0F : 8.0F,
                material == Item.ToolMaterial.IRON ? -3.1F : material == Item.ToolMaterial.DIAMOND || material == Item.ToolMaterial.GOLD ? -3.0F : -3.2F);
    }
}
