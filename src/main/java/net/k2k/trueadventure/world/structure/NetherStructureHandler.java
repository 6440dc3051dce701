/*
 * Registers the start and component classes of the pigman village and the nether dungeon under
 * fixed string names, then adds both world generators with generation weight 10 each. Saved
 * structure data is matched to its class by these names, so changing them affects existing saves.
 */
package net.k2k.trueadventure.world.structure;

import net.minecraft.world.gen.structure.MapGenStructureIO;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class NetherStructureHandler {
    
    public static void registerStructures() {
        MapGenStructureIO.func_143034_b(WorldGenPigmanVillage.Start.class, "pigman_village");
        MapGenStructureIO.func_143031_a(ComponentPigmanVillage.class, "pigman_village_component");
        
        MapGenStructureIO.func_143034_b(WorldGenNetherDungeon.Start.class, "nether_dungeon");
        MapGenStructureIO.func_143031_a(ComponentNetherDungeon.class, "nether_dungeon_component");
        
        GameRegistry.registerWorldGenerator(new WorldGenPigmanVillage(), 10);
        GameRegistry.registerWorldGenerator(new WorldGenNetherDungeon(), 10);
    }
}
