/*
 * Registers the three tile entity classes under the true_adventure namespace. Each id is what
 * saves record for a tile entity, so changing one means tile entities saved under the old id no
 * longer match it.
 */
package net.k2k.trueadventure.register;

import net.k2k.trueadventure.tileentity.TileEntityCrate;
import net.k2k.trueadventure.tileentity.TileEntityNetherForge;
import net.k2k.trueadventure.tileentity.TileEntityNetherFurnace;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/**
 * Gives each tile entity its save id. Without one, writing the tile entity to NBT fails.
 */
public class TrueAdventureModTileEntities {

    public static void register() {
        GameRegistry.registerTileEntity(TileEntityCrate.class, new ResourceLocation("true_adventure", "crate"));
        GameRegistry.registerTileEntity(TileEntityNetherFurnace.class, new ResourceLocation("true_adventure", "nether_furnace"));
        GameRegistry.registerTileEntity(TileEntityNetherForge.class, new ResourceLocation("true_adventure", "nether_forge"));
    }
}
