/*
 * Builds every block of the mod when the class is initialized, keeps each one in a public static
 * field and in the ordered BLOCKS list, and hands that list to Forge through three event handlers.
 * The static block constructs the blocks in a fixed order. Most go through register, which appends
 * to BLOCKS. Slabs go through four create*Slab helpers: each adds a single and a double half to
 * BLOCKS, adds only the single half to SLABS, and sets the matching public field by reflection.
 * registerBlocks then registers BLOCKS in list order. registerItems gives each non-slab block an
 * item (an ItemDoor for wooden doors) and each single slab an ItemSlab paired with its double.
 * registerModels, on the client only, binds item models and custom state mappers.
 */
package net.k2k.trueadventure.register;

import com.gildedgames.the_aether.blocks.BlocksAether;
import com.gildedgames.the_aether.registry.creative_tabs.AetherCreativeTabs;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.k2k.trueadventure.block.BlockAppleFruitLeaves;
import net.k2k.trueadventure.block.BlockAppleLeaves;
import net.k2k.trueadventure.block.BlockAppleTreeSapling;
import net.k2k.trueadventure.block.BlockBarleyPlant;
import net.k2k.trueadventure.block.BlockBaseBars;
import net.k2k.trueadventure.block.BlockBaseBookshelf;
import net.k2k.trueadventure.block.BlockBaseDirtSlab;
import net.k2k.trueadventure.block.BlockBaseGrass;
import net.k2k.trueadventure.block.BlockBaseHangingLantern;
import net.k2k.trueadventure.block.BlockBaseLantern;
import net.k2k.trueadventure.block.BlockBaseLeaves;
import net.k2k.trueadventure.block.BlockBaseLog;
import net.k2k.trueadventure.block.BlockBaseMetal;
import net.k2k.trueadventure.block.BlockBaseMetalSlab;
import net.k2k.trueadventure.block.BlockBaseMetalStairs;
import net.k2k.trueadventure.block.BlockBaseMetalTrapdoor;
import net.k2k.trueadventure.block.BlockBaseMetalWall;
import net.k2k.trueadventure.block.BlockBaseOre;
import net.k2k.trueadventure.block.BlockBasePlanks;
import net.k2k.trueadventure.block.BlockBasePlant;
import net.k2k.trueadventure.block.BlockBaseStone;
import net.k2k.trueadventure.block.BlockBaseStoneSlab;
import net.k2k.trueadventure.block.BlockBaseStoneStairs;
import net.k2k.trueadventure.block.BlockBaseStoneWall;
import net.k2k.trueadventure.block.BlockBaseWoodDoor;
import net.k2k.trueadventure.block.BlockBaseWoodFence;
import net.k2k.trueadventure.block.BlockBaseWoodFenceGate;
import net.k2k.trueadventure.block.BlockBaseWoodSlab;
import net.k2k.trueadventure.block.BlockBaseWoodStairs;
import net.k2k.trueadventure.block.BlockBaseWoodTrapdoor;
import net.k2k.trueadventure.block.BlockCattail;
import net.k2k.trueadventure.block.BlockCaveVines;
import net.k2k.trueadventure.block.BlockCaveVinesEnd;
import net.k2k.trueadventure.block.BlockCherryTreeSapling;
import net.k2k.trueadventure.block.BlockCrate;
import net.k2k.trueadventure.block.BlockCrystalSpruceSapling;
import net.k2k.trueadventure.block.BlockDeactivatedSpikes;
import net.k2k.trueadventure.block.BlockFloweringCaveVines;
import net.k2k.trueadventure.block.BlockGlowTreeSapling;
import net.k2k.trueadventure.block.BlockInfernoPlant;
import net.k2k.trueadventure.block.BlockNetherForge;
import net.k2k.trueadventure.block.BlockNetherFurnace;
import net.k2k.trueadventure.block.BlockNetherReedPlant;
import net.k2k.trueadventure.block.BlockNetherTreeSapling;
import net.k2k.trueadventure.block.BlockNetherVines;
import net.k2k.trueadventure.block.BlockNetherVinesBerried;
import net.k2k.trueadventure.block.BlockNetherVinesEnd;
import net.k2k.trueadventure.block.BlockShortGrass;
import net.k2k.trueadventure.block.BlockSmallCactus;
import net.k2k.trueadventure.block.BlockSnowyAetherGrass;
import net.k2k.trueadventure.block.BlockSoulFungi;
import net.k2k.trueadventure.block.BlockSpikes;
import net.k2k.trueadventure.block.BlockSporeBlossom;
import net.k2k.trueadventure.block.BlockWillowTreeSapling;
import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockSlab;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.block.statemap.StateMap;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemDoor;
import net.minecraft.item.ItemSlab;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = "true_adventure")
public class TrueAdventureModBlocks {
    /**
     * Each public static block field is filled once, during the static block, with the value that
     * register or a slab helper provides. If an exception aborts the static block before a field's
     * assignment is reached, that field stays null.
     */
    public static Block moss_block;
    public static Block infernal_grass;
    public static Block glowing_grass;
    public static Block snowy_aether_grass;
    public static Block golden_aether_grass;

    public static Block bamboo_block;
    public static Block willow_log;
    public static Block mushroom_stem;
    public static Block nether_reed_block;
    public static Block nether_tree_log;
    public static Block crystal_spruce_log;
    public static Block cherry_log;

    public static Block bamboo_planks;
    public static Block willow_planks;
    public static Block nether_tree_planks;
    public static Block golden_oak_planks;
    public static Block crystal_spruce_planks;
    public static Block cherry_planks;

    public static Block bamboo_stairs;
    public static Block willow_stairs;
    public static Block nether_reed_stairs;
    public static Block nether_tree_stairs;
    public static Block golden_oak_stairs;
    public static Block crystal_spruce_stairs;
    public static Block cherry_stairs;

    /**
     * None of the slab fields is assigned by name in the static block. The create*Slab helpers
     * look them up with getField using the exact string passed in, so renaming a field without
     * also changing that string leaves it null and raises no error.
     */
    public static Block bamboo_slab;
    public static Block willow_slab;
    public static Block nether_reed_slab;
    public static Block nether_tree_slab;
    public static Block golden_oak_slab;
    public static Block crystal_spruce_slab;
    public static Block cherry_slab;

    public static Block bamboo_bookshelf;
    public static Block willow_bookshelf;
    public static Block nether_tree_bookshelf;
    public static Block golden_oak_bookshelf;
    public static Block crystal_spruce_bookshelf;
    public static Block cherry_bookshelf;

    public static Block bamboo_fence;
    public static Block willow_fence;
    public static Block nether_reed_fence;
    public static Block nether_tree_fence;
    public static Block golden_oak_fence;
    public static Block crystal_spruce_fence;
    public static Block cherry_fence;

    public static Block bamboo_fence_gate;
    public static Block willow_fence_gate;
    public static Block nether_reed_fence_gate;
    public static Block nether_tree_fence_gate;
    public static Block golden_oak_fence_gate;
    public static Block crystal_spruce_fence_gate;
    public static Block cherry_fence_gate;

    public static Block bamboo_trapdoor;
    public static Block willow_trapdoor;
    public static Block nether_tree_trapdoor;
    public static Block golden_oak_trapdoor;
    public static Block crystal_spruce_trapdoor;
    public static Block cherry_trapdoor;

    /**
     * These fields put the word door before the material, unlike the other wood groups. The
     * BlockBaseWoodDoor instances stored here are the ones that registerItems and registerModels
     * single out by type.
     */
    public static Block door_bamboo;
    public static Block door_willow;
    public static Block door_nether_tree;
    public static Block door_golden_oak;
    public static Block door_crystal_spruce;
    public static Block door_cherry;


    public static Block grass_slab;
    /**
     * dirt_slab and moss_slab are set through createDirtSlab's reflection, not by direct
     * assignment.
     */
    public static Block dirt_slab;
    public static Block moss_slab;

    public static Block copper_ore;
    public static Block ruby_ore;

    public static Block nether_coal_ore;
    public static Block nether_gold_ore;
    public static Block nether_ruby_ore;

    public static Block holystone_emerald_ore;

    public static Block cobblestone_brick;
    public static Block lapis_brick;
    public static Block soul_sandstone;
    public static Block soul_sandstone_bricks;
    public static Block heat_brick;
    public static Block heat_stone;
    public static Block nether_imbune_brick;

    public static Block cobblestone_brick_stairs;
    public static Block lapis_brick_stairs;
    public static Block soul_sandstone_stairs;
    public static Block soul_sandstone_brick_stairs;
    public static Block heat_brick_stairs;
    public static Block heat_stone_stairs;
    public static Block nether_imbune_brick_stairs;

    /**
     * The stone slab fields are filled by createStoneSlab through getField, so each name must
     * match the string passed in the STONE BASES (SLABS) section.
     */
    public static Block cobblestone_brick_slab;
    public static Block lapis_brick_slab;
    public static Block soul_sandstone_slab;
    public static Block soul_sandstone_brick_slab;
    public static Block heat_brick_slab;
    public static Block heat_stone_slab;
    public static Block nether_imbune_brick_slab;

    public static Block cobblestone_brick_wall;
    public static Block lapis_brick_wall;
    public static Block soul_sandstone_wall;
    public static Block soul_sandstone_brick_wall;
    public static Block heat_brick_wall;
    public static Block heat_stone_wall;
    public static Block nether_imbune_brick_wall;


    public static Block copper_block;
    public static Block raw_copper_block;

    public static Block raw_iron_block;

    public static Block raw_gold_block;
    public static Block golden_brick;

    public static Block ruby_block;

    public static Block steel_block;

    public static Block raw_gravitite_block;



    public static Block golden_brick_stairs;
    public static Block golden_brick_wall;
    /**
     * golden_brick_slab is filled by createMetalSlab through reflection, while the stairs and wall
     * beside it are assigned directly from register.
     */
    public static Block golden_brick_slab;

    public static Block copper_bars;
    public static Block golden_bars;
    public static Block steel_bars;
    public static Block netherite_bars;
    public static Block gravitite_bars;

    public static Block copper_trapdoor;
    public static Block golden_trapdoor;
    public static Block steel_trapdoor;
    public static Block netherite_trapdoor;
    public static Block gravitite_trapdoor;

    /**
     * Each standing lantern and its hanging variant receive the same item supplier. For example,
     * copper_lantern and hanging_copper_lantern both read
     * TrueAdventureModItems.copper_lantern_item.
     */
    public static Block copper_lantern;
    public static Block hanging_copper_lantern;
    public static Block golden_lantern;
    public static Block hanging_golden_lantern;
    public static Block steel_lantern;
    public static Block hanging_steel_lantern;
    public static Block zanite_lantern;
    public static Block hanging_zanite_lantern;

    /**
     * Each leaves block built with BlockBaseLeaves gets a supplier that returns a sapling field
     * declared below. That supplier is read only when called, so the saplings may be assigned
     * after the leaves.
     */
    public static Block apple_leaves;
    public static Block apple_fruit_leaves;
    public static Block willow_leaves;
    public static Block nether_tree_leaves;
    public static Block glowing_leaves;
    public static Block crystal_spruce_leaves;
    public static Block cherry_leaves;

    public static Block short_grass;
    public static Block buttercup;
    public static Block cyan_rose;
    public static Block shrub;

    public static Block barley_plant;
    public static Block cattail;
    public static Block small_cactus;
    public static Block spore_blossom;
    public static Block nether_grass;
    public static Block glowshroom;
    public static Block soul_roots;

    public static Block soul_fungi;

    public static Block infernal_tallgrass;

    public static Block inferno_plant;
    public static Block glowing_tallgrass;

    public static Block nether_reed_plant;
    public static Block pink_flower;
    public static Block golden_dandelion;

    /**
     * The sapling fields are assigned after the leaves in the static block. The leaves suppliers
     * see these values only when they are invoked after that point.
     */
    public static Block apple_tree_sapling;
    public static Block willow_tree_sapling;
    public static Block nether_tree_sapling;
    public static Block glow_tree_sapling;
    public static Block crystal_spruce_sapling;
    public static Block cherry_tree_sapling;

    public static Block cave_vines;
    public static Block flowering_cave_vines;
    public static Block cave_vines_end;
    public static Block nether_vines;
    public static Block nether_vines_berried;
    public static Block nether_vines_end;

    public static Block crate;
    public static Block nether_furnace;
    public static Block nether_forge;

    public static Block spikes;
    public static Block deactivated_spikes;

    /**
     * Ordered list of every constructed block and the only input to all three event handlers.
     * Entries appear in static-block order, and each double slab sits right after its single half.
     * The list is final and is filled during class initialization; the handlers below only read
     * it.
     */
    public static final List<Block> BLOCKS = new ArrayList<>();
    /**
     * Holds only the single half of each slab. registerItems walks this list to build one ItemSlab
     * per slab and finds the double half again in BLOCKS by its name.
     */
    public static final List<BlockSlab> SLABS = new ArrayList<>();

    static {
        // One try covers the whole sequence. The first exception thrown by any constructor or
        // setter skips every assignment after it: those fields stay null and their blocks never
        // reach BLOCKS, while the blocks built earlier remain.
        try {
            // --- GROUND ---
            moss_block = register(new BlockBaseGrass("moss_block", Material.field_151577_b, SoundType.field_185849_b, "shovel", 0, 0.3f, 0.3f, 
                    CreativeTabs.field_78030_b, 0.0f, EnumPlantType.Plains, true, 
                    () -> moss_block, 
                    () -> Blocks.field_150329_H, 
                    () -> null));
            // The three suppliers are lambdas that read their targets when invoked, not when
            // built. That lets infernal_grass name infernal_tallgrass and inferno_plant, which are
            // assigned much further down; a call made before the static block reaches them returns
            // null. moss_block above works the same way: its first supplier returns moss_block
            // itself, which stays null until register has returned.
            infernal_grass = register(new BlockBaseGrass("infernal_grass", Material.field_151576_e, SoundType.field_185851_d, 
                    "pickaxe", 0, 1.0f, 1.0f, CreativeTabs.field_78030_b, 0.0f, EnumPlantType.Nether, false,
                    () -> Blocks.field_150424_aL, 
                    () -> infernal_tallgrass,
                    () -> inferno_plant));
            // Compared with infernal_grass, the float after the creative tab is 0.6f here instead
            // of 0.0f, and the plant suppliers point at glowing_tallgrass and glowshroom.
            glowing_grass = register(new BlockBaseGrass("glowing_grass", Material.field_151576_e, SoundType.field_185851_d, 
                    "pickaxe", 0, 1.0f, 1.0f, CreativeTabs.field_78030_b, 0.6f, EnumPlantType.Nether, false, 
                    () -> Blocks.field_150424_aL, 
                    () -> glowing_tallgrass,
                    () -> glowshroom));
            // BlockSnowyAetherGrass takes no arguments, so all of its settings live in that class.
            // It still goes through register so that it lands in BLOCKS and gets registered with
            // the others.
            snowy_aether_grass = register(new BlockSnowyAetherGrass());
            // The first supplier reads BlocksAether.aether_dirt only when called, so the Aether
            // block needs to be set by then and not at the time this line runs. The third supplier
            // returns golden_dandelion, which is assigned later in the PLANTS section.
            golden_aether_grass = register(new BlockBaseGrass("golden_aether_grass", Material.field_151577_b, SoundType.field_185849_b, 
                    "shovel", 0, 0.5f, 0.5f, AetherCreativeTabs.blocks, 0.0f, EnumPlantType.Plains, false, 
                    () -> BlocksAether.aether_dirt, 
                    () -> Blocks.field_150329_H, 
                    () -> golden_dandelion));

            // --- WOOD BASES (LOGS) ---
            bamboo_block = register(new BlockBaseLog("bamboo_block").setHardnessVal(2.0f).setResistanceVal(2.0f)
                    .setFlammabilityVal(5).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // Every setter in the chain must return a Block so the result can be passed to
            // register. The value returned by the last setter, setTab, is what gets stored in the
            // field and added to BLOCKS.
            willow_log = register(new BlockBaseLog("willow_log").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(5).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // mushroom_stem uses 0.2f for both hardness and resistance, well below the other logs'
            // 2.0f or more.
            mushroom_stem = register(new BlockBaseLog("mushroom_stem").setHardnessVal(0.2f).setResistanceVal(0.2f)
                    .setFlammabilityVal(5).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));

            // Nether logs use flammability 0, while the other logs use 5.
            nether_reed_block = register(new BlockBaseLog("nether_reed_block").setHardnessVal(2.0f).setResistanceVal(2.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // nether_tree_log is the toughest log here, with hardness 4.0f and resistance 8.0f
            // against willow_log's 2.0f and 3.0f.
            nether_tree_log = register(new BlockBaseLog("nether_tree_log").setHardnessVal(4.0f).setResistanceVal(8.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // crystal_spruce_log and cherry_log are placed in AetherCreativeTabs.blocks instead of
            // CreativeTabs.field_78030_b. Apart from the tab, their setter values match
            // willow_log.
            crystal_spruce_log = register(new BlockBaseLog("crystal_spruce_log").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(5).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            cherry_log = register(new BlockBaseLog("cherry_log").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(5).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (PLANKS) ---
            bamboo_planks = register(new BlockBasePlanks("bamboo_planks").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            willow_planks = register(new BlockBasePlanks("willow_planks").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // nether_tree_planks raises resistance to 6.0f and uses flammability 0. The nether
            // tree stairs, slab, bookshelf and fence repeat both values.
            nether_tree_planks = register(new BlockBasePlanks("nether_tree_planks").setHardnessVal(2.0f).setResistanceVal(6.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // golden_oak_planks uses flammability 10, between the nether woods' 0 and the other
            // woods' 20. The golden oak stairs, fence, gate and door keep that 10.
            golden_oak_planks = register(new BlockBasePlanks("golden_oak_planks").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(10).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            crystal_spruce_planks = register(new BlockBasePlanks("crystal_spruce_planks").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            cherry_planks = register(new BlockBasePlanks("cherry_planks").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (STAIRS) ---
            bamboo_stairs = register(new BlockBaseWoodStairs("bamboo_stairs").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            willow_stairs = register(new BlockBaseWoodStairs("willow_stairs").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // nether_reed_stairs keeps resistance 3.0f but uses flammability 0, so it differs from
            // bamboo_stairs only in flammability.
            nether_reed_stairs = register(new BlockBaseWoodStairs("nether_reed_stairs").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            nether_tree_stairs = register(new BlockBaseWoodStairs("nether_tree_stairs").setHardnessVal(2.0f).setResistanceVal(6.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            golden_oak_stairs = register(new BlockBaseWoodStairs("golden_oak_stairs").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(10).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            crystal_spruce_stairs = register(new BlockBaseWoodStairs("crystal_spruce_stairs").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            cherry_stairs = register(new BlockBaseWoodStairs("cherry_stairs").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (SLABS) ---
            createWoodSlab("bamboo_slab", 2.0f, 3.0f, 20, 5, CreativeTabs.field_78030_b);
            // Slabs use createWoodSlab instead of register because each one needs two blocks. The
            // arguments are name, hardness, resistance, flame, spread and tab; for example,
            // willow_slab gets 2.0f, 3.0f, 20 and 5 on both of its halves.
            createWoodSlab("willow_slab", 2.0f, 3.0f, 20, 5, CreativeTabs.field_78030_b);
            // Both nether wood slabs pass 0 for flame and for spread.
            createWoodSlab("nether_reed_slab", 2.0f, 3.0f, 0, 0, CreativeTabs.field_78030_b);
            createWoodSlab("nether_tree_slab", 2.0f, 6.0f, 0, 0, CreativeTabs.field_78030_b);
            createWoodSlab("golden_oak_slab", 2.0f, 3.0f, 10, 5, AetherCreativeTabs.blocks);
            createWoodSlab("crystal_spruce_slab", 2.0f, 3.0f, 20, 5, AetherCreativeTabs.blocks);
            createWoodSlab("cherry_slab", 2.0f, 3.0f, 20, 5, AetherCreativeTabs.blocks);

            // --- WOOD BASES (BOOKSHELVES) ---
            bamboo_bookshelf = register(new BlockBaseBookshelf("bamboo_bookshelf").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20, 10).setEnchantBonus(1.0f).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // Bookshelves take two flammability values plus an enchant bonus. The overworld and
            // Aether woods use 20, 10 and a bonus of 1.0f.
            willow_bookshelf = register(new BlockBaseBookshelf("willow_bookshelf").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20, 10).setEnchantBonus(1.0f).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // nether_tree_bookshelf passes 0, 0 for flammability and 1.5f for the enchant bonus.
            nether_tree_bookshelf = register(new BlockBaseBookshelf("nether_tree_bookshelf").setHardnessVal(2.0f).setResistanceVal(6.0f)
                    .setFlammabilityVal(0, 0).setEnchantBonus(1.5f).setTool("axe", 0).setTab(CreativeTabs.field_78030_b));
            // golden_oak_bookshelf has the largest enchant bonus in this group, 2.0f, with
            // flammability 10, 10.
            golden_oak_bookshelf = register(new BlockBaseBookshelf("golden_oak_bookshelf").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(10, 10).setEnchantBonus(2.0f).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            crystal_spruce_bookshelf = register(new BlockBaseBookshelf("crystal_spruce_bookshelf").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20, 10).setEnchantBonus(1.0f).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            cherry_bookshelf = register(new BlockBaseBookshelf("cherry_bookshelf").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20, 10).setEnchantBonus(1.0f).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (FENCES) ---
            bamboo_fence = register(new BlockBaseWoodFence("bamboo_fence").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
            // Fences go into CreativeTabs.field_78031_c rather than the field_78030_b tab used by
            // planks and stairs, except the Aether woods, which use AetherCreativeTabs.blocks.
            willow_fence = register(new BlockBaseWoodFence("willow_fence").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
            nether_reed_fence = register(new BlockBaseWoodFence("nether_reed_fence").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
            nether_tree_fence = register(new BlockBaseWoodFence("nether_tree_fence").setHardnessVal(2.0f).setResistanceVal(6.0f)
                    .setFlammabilityVal(0).setTool("axe", 0).setTab(CreativeTabs.field_78031_c));
            golden_oak_fence = register(new BlockBaseWoodFence("golden_oak_fence").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(10).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            crystal_spruce_fence = register(new BlockBaseWoodFence("crystal_spruce_fence").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            cherry_fence = register(new BlockBaseWoodFence("cherry_fence").setHardnessVal(2.0f).setResistanceVal(3.0f)
                    .setFlammabilityVal(20).setTool("axe", 0).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (FENCE GATES) ---
            bamboo_fence_gate = register(new BlockBaseWoodFenceGate("bamboo_fence_gate").setFlammabilityVal(20).setTab(CreativeTabs.field_78028_d));
            // Fence gates set only flammability and tab here. No hardness, resistance or tool is
            // chained, so those come from BlockBaseWoodFenceGate itself. registerModels gives
            // every BlockBaseWoodFenceGate a custom state mapper.
            willow_fence_gate = register(new BlockBaseWoodFenceGate("willow_fence_gate").setFlammabilityVal(20).setTab(CreativeTabs.field_78028_d));
            nether_reed_fence_gate = register(new BlockBaseWoodFenceGate("nether_reed_fence_gate").setFlammabilityVal(0).setTab(CreativeTabs.field_78028_d));
            nether_tree_fence_gate = register(new BlockBaseWoodFenceGate("nether_tree_fence_gate").setFlammabilityVal(0).setTab(CreativeTabs.field_78028_d));
            golden_oak_fence_gate = register(new BlockBaseWoodFenceGate("golden_oak_fence_gate").setFlammabilityVal(10).setTab(AetherCreativeTabs.blocks));
            crystal_spruce_fence_gate = register(new BlockBaseWoodFenceGate("crystal_spruce_fence_gate").setFlammabilityVal(20).setTab(AetherCreativeTabs.blocks));
            cherry_fence_gate = register(new BlockBaseWoodFenceGate("cherry_fence_gate").setFlammabilityVal(20).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (TRAPDOORS) ---
            bamboo_trapdoor = register(new BlockBaseWoodTrapdoor("bamboo_trapdoor").setHardnessVal(3.0f).setResistanceVal(3.0f)
                    .setTool("axe", 0).setTab(CreativeTabs.field_78028_d));
            // Wood trapdoors set hardness and resistance to 3.0f and an axe tool, but chain no
            // flammability setter, unlike the other wood groups.
            willow_trapdoor = register(new BlockBaseWoodTrapdoor("willow_trapdoor").setHardnessVal(3.0f).setResistanceVal(3.0f)
                    .setTool("axe", 0).setTab(CreativeTabs.field_78028_d));
            nether_tree_trapdoor = register(new BlockBaseWoodTrapdoor("nether_tree_trapdoor").setHardnessVal(3.0f).setResistanceVal(3.0f)
                    .setTool("axe", 0).setTab(CreativeTabs.field_78028_d));
            golden_oak_trapdoor = register(new BlockBaseWoodTrapdoor("golden_oak_trapdoor").setHardnessVal(3.0f).setResistanceVal(3.0f)
                    .setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            crystal_spruce_trapdoor = register(new BlockBaseWoodTrapdoor("crystal_spruce_trapdoor").setHardnessVal(3.0f).setResistanceVal(3.0f)
                    .setTool("axe", 0).setTab(AetherCreativeTabs.blocks));
            cherry_trapdoor = register(new BlockBaseWoodTrapdoor("cherry_trapdoor").setHardnessVal(3.0f).setResistanceVal(3.0f)
                    .setTool("axe", 0).setTab(AetherCreativeTabs.blocks));

            // --- WOOD BASES (DOORS) ---
            door_bamboo = register(new BlockBaseWoodDoor("door_bamboo").setFlammabilityVal(20).setTab(CreativeTabs.field_78028_d));
            // Like fence gates, doors set only flammability and tab. Because they are
            // BlockBaseWoodDoor instances, registerItems wraps them in ItemDoor rather than
            // ItemBlock.
            door_willow = register(new BlockBaseWoodDoor("door_willow").setFlammabilityVal(20).setTab(CreativeTabs.field_78028_d));
            door_nether_tree = register(new BlockBaseWoodDoor("door_nether_tree").setFlammabilityVal(0).setTab(CreativeTabs.field_78028_d));
            door_golden_oak = register(new BlockBaseWoodDoor("door_golden_oak").setFlammabilityVal(10).setTab(AetherCreativeTabs.blocks));
            door_crystal_spruce = register(new BlockBaseWoodDoor("door_crystal_spruce").setFlammabilityVal(20).setTab(AetherCreativeTabs.blocks));
            door_cherry = register(new BlockBaseWoodDoor("door_cherry").setFlammabilityVal(20).setTab(AetherCreativeTabs.blocks));

            // --- GROUND SLABS ---
            createDirtSlab("dirt_slab", 0.1f, 0.1f, CreativeTabs.field_78030_b);
            // createDirtSlab always uses a shovel, and here both halves get 0.1f for hardness and
            // resistance.
            createDirtSlab("moss_slab", 0.1f, 0.1f, CreativeTabs.field_78030_b);

            // --- ORES ---
            copper_ore = register(new BlockBaseOre("copper_ore", BlockBaseOre.OreType.IRON, () -> TrueAdventureModItems.raw_copper)
                    .setHardnessVal(3.0f).setResistanceVal(3.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            // The item supplier reads TrueAdventureModItems.ruby_gem only when called. That field
            // therefore has to be set by the time the ore uses the supplier, not when this line
            // runs.
            ruby_ore = register(new BlockBaseOre("ruby_ore", BlockBaseOre.OreType.DIAMOND, () -> TrueAdventureModItems.ruby_gem)
                    .setHardnessVal(3.0f).setResistanceVal(3.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78030_b));
            // nether_coal_ore passes pickaxe 1, with hardness 4.0f and resistance 5.0f.
            nether_coal_ore = register(new BlockBaseOre("nether_coal_ore", BlockBaseOre.OreType.COAL, () -> TrueAdventureModItems.nether_coal)
                    .setHardnessVal(4.0f).setResistanceVal(5.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78030_b));
            // This supplier returns a field of the library's Items class, Items.field_151074_bl,
            // not a TrueAdventureModItems field.
            nether_gold_ore = register(new BlockBaseOre("nether_gold_ore", BlockBaseOre.OreType.NETHER_GOLD, () -> Items.field_151074_bl)
                    .setHardnessVal(3.0f).setResistanceVal(4.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78030_b));
            // nether_ruby_ore shares ruby_ore's OreType.DIAMOND and ruby_gem supplier, but its
            // hardness is 4.0f and its resistance is 5.0f.
            nether_ruby_ore = register(new BlockBaseOre("nether_ruby_ore", BlockBaseOre.OreType.DIAMOND, () -> TrueAdventureModItems.ruby_gem)
                    .setHardnessVal(4.0f).setResistanceVal(5.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78030_b));
            // holystone_emerald_ore goes into AetherCreativeTabs.blocks and takes its item from
            // Items.field_151166_bC.
            holystone_emerald_ore = register(new BlockBaseOre("holystone_emerald_ore", BlockBaseOre.OreType.DIAMOND, () -> Items.field_151166_bC)
                    .setHardnessVal(3.0f).setResistanceVal(3.0f).setTool("pickaxe", 2).setTab(AetherCreativeTabs.blocks));

            // --- STONE BASES ---
            cobblestone_brick = register(new BlockBaseStone("cobblestone_brick").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            lapis_brick = register(new BlockBaseStone("lapis_brick").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            soul_sandstone = register(new BlockBaseStone("soul_sandstone").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            soul_sandstone_bricks = register(new BlockBaseStone("soul_sandstone_bricks").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            // heat_brick and heat_stone raise resistance to 40.0f while keeping hardness 2.0f.
            // Their stairs, slabs and walls repeat those values.
            heat_brick = register(new BlockBaseStone("heat_brick").setHardnessVal(2.0f).setResistanceVal(40.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));            
            heat_stone = register(new BlockBaseStone("heat_stone").setHardnessVal(2.0f).setResistanceVal(40.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            // nether_imbune_brick uses hardness 4.0f, resistance 1200.0f and pickaxe 1. Its stairs
            // and wall use the same values.
            nether_imbune_brick = register(new BlockBaseStone("nether_imbune_brick").setHardnessVal(4.0f).setResistanceVal(1200.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78030_b));

            // --- STONE BASES (STAIRS) ---
            cobblestone_brick_stairs = register(new BlockBaseStoneStairs("cobblestone_brick_stairs").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            lapis_brick_stairs = register(new BlockBaseStoneStairs("lapis_brick_stairs").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            soul_sandstone_stairs = register(new BlockBaseStoneStairs("soul_sandstone_stairs").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            soul_sandstone_brick_stairs = register(new BlockBaseStoneStairs("soul_sandstone_brick_stairs").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));            
            heat_brick_stairs = register(new BlockBaseStoneStairs("heat_brick_stairs").setHardnessVal(2.0f).setResistanceVal(40.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            heat_stone_stairs = register(new BlockBaseStoneStairs("heat_stone_stairs").setHardnessVal(2.0f).setResistanceVal(40.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            nether_imbune_brick_stairs = register(new BlockBaseStoneStairs("nether_imbune_brick_stairs").setHardnessVal(4.0f).setResistanceVal(1200.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78030_b));

            // --- STONE BASES (SLABS) ---
            createStoneSlab("cobblestone_brick_slab", 2.0f, 6.0f, CreativeTabs.field_78030_b);
            createStoneSlab("lapis_brick_slab", 2.0f, 6.0f, CreativeTabs.field_78030_b);
            createStoneSlab("soul_sandstone_slab", 2.0f, 6.0f, CreativeTabs.field_78030_b);
            createStoneSlab("soul_sandstone_brick_slab", 2.0f, 6.0f, CreativeTabs.field_78030_b);            
            createStoneSlab("heat_brick_slab", 2.0f, 40.0f, CreativeTabs.field_78030_b);
            createStoneSlab("heat_stone_slab", 2.0f, 40.0f, CreativeTabs.field_78030_b);
            // createStoneSlab hard-codes pickaxe 0 for both halves. So this slab gets pickaxe 0,
            // while nether_imbune_brick and its stairs and wall pass pickaxe 1.
            createStoneSlab("nether_imbune_brick_slab", 4.0f, 1200.0f, CreativeTabs.field_78030_b);
          
            // --- STONE BASES (WALLS) ---
            cobblestone_brick_wall = register(new BlockBaseStoneWall("cobblestone_brick_wall").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
            // Walls go into CreativeTabs.field_78031_c, the same tab as fences and bars.
            lapis_brick_wall = register(new BlockBaseStoneWall("lapis_brick_wall").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
            soul_sandstone_wall = register(new BlockBaseStoneWall("soul_sandstone_wall").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
            soul_sandstone_brick_wall = register(new BlockBaseStoneWall("soul_sandstone_brick_wall").setHardnessVal(2.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));         
            heat_brick_wall = register(new BlockBaseStoneWall("heat_brick_wall").setHardnessVal(2.0f).setResistanceVal(40.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
            heat_stone_wall = register(new BlockBaseStoneWall("heat_stone_wall").setHardnessVal(2.0f).setResistanceVal(40.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
            nether_imbune_brick_wall = register(new BlockBaseStoneWall("nether_imbune_brick_wall").setHardnessVal(4.0f).setResistanceVal(1200.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78031_c));
        
            // --- METALS ---
            copper_block = register(new BlockBaseMetal("copper_block")
                    .setHardnessVal(3.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            raw_copper_block = register(new BlockBaseMetal("raw_copper_block")
                    .setHardnessVal(3.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78030_b));
            raw_iron_block = register(new BlockBaseMetal("raw_iron_block")
                    .setHardnessVal(3.0f).setResistanceVal(6.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78030_b));    
            // raw_gold_block passes pickaxe 2, while raw_iron_block passes 1 and the copper blocks
            // pass 0.
            raw_gold_block = register(new BlockBaseMetal("raw_gold_block")
                    .setHardnessVal(3.0f).setResistanceVal(6.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78030_b));
            golden_brick = register(new BlockBaseMetal("golden_brick")
                    .setHardnessVal(4.0f).setResistanceVal(8.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78030_b));
            ruby_block = register(new BlockBaseMetal("ruby_block")
                    .setHardnessVal(5.0f).setResistanceVal(10.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78030_b));
            // steel_block has the highest hardness in this file, 25.0f, with resistance 1200.0f
            // and pickaxe 3.
            steel_block = register(new BlockBaseMetal("steel_block")
                    .setHardnessVal(25.0f).setResistanceVal(1200.0f).setTool("pickaxe", 3).setTab(CreativeTabs.field_78030_b));
            // raw_gravitite_block is the only metal block placed in AetherCreativeTabs.blocks.
            raw_gravitite_block = register(new BlockBaseMetal("raw_gravitite_block")
                    .setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 1).setTab(AetherCreativeTabs.blocks));

            // --- METAL BASES (STAIRS) ---
            golden_brick_stairs = register(new BlockBaseMetalStairs("golden_brick_stairs").setHardnessVal(4.0f).setResistanceVal(8.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78030_b));

            // --- METAL BASES (WALLS) ---
            golden_brick_wall = register(new BlockBaseMetalWall("golden_brick_wall").setHardnessVal(4.0f).setResistanceVal(8.0f).setTool("pickaxe", 1).setTab(CreativeTabs.field_78031_c));

            // --- METAL BASES (SLABS) ---
            createMetalSlab("golden_brick_slab", 4.0f, 8.0f, CreativeTabs.field_78030_b);

            // --- METAL BASES (BARS) ---
            copper_bars = register(new BlockBaseBars("copper_bars")
                    .setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78031_c));
            // Bars share hardness 5.0f and resistance 6.0f, except steel_bars and netherite_bars,
            // which use 10.0f and 1200.0f with pickaxe 3.
            golden_bars = register(new BlockBaseBars("golden_bars")
                    .setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78031_c));
            steel_bars = register(new BlockBaseBars("steel_bars")
                    .setHardnessVal(10.0f).setResistanceVal(1200.0f).setTool("pickaxe", 3).setTab(CreativeTabs.field_78031_c));
            netherite_bars = register(new BlockBaseBars("netherite_bars")
                    .setHardnessVal(10.0f).setResistanceVal(1200.0f).setTool("pickaxe", 3).setTab(CreativeTabs.field_78031_c));
            gravitite_bars = register(new BlockBaseBars("gravitite_bars")
                    .setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 2).setTab(AetherCreativeTabs.blocks));

            // --- METAL BASES (TRAPDOORS) ---
            copper_trapdoor = register(new BlockBaseMetalTrapdoor("copper_trapdoor").setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 0).setTab(CreativeTabs.field_78028_d));
            // Metal trapdoors reuse the bars' hardness, resistance and tool levels material by
            // material, and go into the field_78028_d tab.
            golden_trapdoor = register(new BlockBaseMetalTrapdoor("golden_trapdoor").setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 2).setTab(CreativeTabs.field_78028_d));
            steel_trapdoor = register(new BlockBaseMetalTrapdoor("steel_trapdoor").setHardnessVal(10.0F).setResistanceVal(1200.0f).setTool("pickaxe", 3).setTab(CreativeTabs.field_78028_d));
            netherite_trapdoor = register(new BlockBaseMetalTrapdoor("netherite_trapdoor").setHardnessVal(10.0f).setResistanceVal(1200.0f).setTool("pickaxe", 3).setTab(CreativeTabs.field_78028_d));
            gravitite_trapdoor = register(new BlockBaseMetalTrapdoor("gravitite_trapdoor").setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 2).setTab(AetherCreativeTabs.blocks));
            
            // --- METAL BASES (LANTERNS) ---
            copper_lantern = register(new BlockBaseLantern("copper_lantern", () -> TrueAdventureModItems.copper_lantern_item).setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 0));
            // No setTab is chained on any lantern, unlike every metal group above. Each lantern
            // still gets a plain ItemBlock in registerItems, next to the shared lantern item its
            // supplier points at.
            hanging_copper_lantern = register(new BlockBaseHangingLantern("hanging_copper_lantern", () -> TrueAdventureModItems.copper_lantern_item).setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 0));
            golden_lantern = register(new BlockBaseLantern("golden_lantern", () -> TrueAdventureModItems.golden_lantern_item).setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 2));
            hanging_golden_lantern = register(new BlockBaseHangingLantern("hanging_golden_lantern", () -> TrueAdventureModItems.golden_lantern_item).setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 2));
            // The steel lanterns match steel_bars and steel_trapdoor: hardness 10.0F, resistance
            // 1200.0f and pickaxe 3.
            steel_lantern = register(new BlockBaseLantern("steel_lantern", () -> TrueAdventureModItems.steel_lantern_item).setHardnessVal(10.0F).setResistanceVal(1200.0f).setTool("pickaxe", 3));
            hanging_steel_lantern = register(new BlockBaseHangingLantern("hanging_steel_lantern", () -> TrueAdventureModItems.steel_lantern_item).setHardnessVal(10.0F).setResistanceVal(1200.0f).setTool("pickaxe", 3));
            zanite_lantern = register(new BlockBaseLantern("zanite_lantern", () -> TrueAdventureModItems.zanite_lantern_item).setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 0));
            hanging_zanite_lantern = register(new BlockBaseHangingLantern("hanging_zanite_lantern", () -> TrueAdventureModItems.zanite_lantern_item).setHardnessVal(5.0f).setResistanceVal(6.0f).setTool("pickaxe", 0));

            // --- LEAVES ---
            apple_leaves = register(new BlockAppleLeaves());
            // Both apple leaves classes take no arguments, so their tabs and sapling links are not
            // set in this file.
            apple_fruit_leaves = register(new BlockAppleFruitLeaves());

            // BlockBaseLeaves takes a name, a tab, a float, a boolean and a sapling supplier. Here
            // willow_tree_sapling is still null when this line runs, and is only read once the
            // supplier is invoked.
            willow_leaves = register(new BlockBaseLeaves("willow_leaves", CreativeTabs.field_78031_c, 0.0f, true, () -> willow_tree_sapling));
            // nether_tree_leaves passes false for the boolean, while willow, crystal spruce and
            // cherry leaves pass true.
            nether_tree_leaves = register(new BlockBaseLeaves("nether_tree_leaves", CreativeTabs.field_78031_c, 0.0f, false, () -> nether_tree_sapling));
            // glowing_leaves is the only leaves block with 1.0f for the float argument; all the
            // others pass 0.0f.
            glowing_leaves = register(new BlockBaseLeaves("glowing_leaves", CreativeTabs.field_78031_c, 1.0f, false, () -> glow_tree_sapling));
            crystal_spruce_leaves = register(new BlockBaseLeaves("crystal_spruce_leaves", AetherCreativeTabs.blocks, 0.0f, true, () -> crystal_spruce_sapling));
            cherry_leaves = register(new BlockBaseLeaves("cherry_leaves", AetherCreativeTabs.blocks, 0.0f, true, () -> cherry_tree_sapling));

            // --- PLANTS ---
            short_grass = register(new BlockShortGrass());
            // BlockBasePlant takes a name, a tab, an EnumPlantType, two booleans and a float. Each
            // Plains flower passes true, true and 0.0f.
            buttercup = register(new BlockBasePlant("buttercup", CreativeTabs.field_78031_c, EnumPlantType.Plains, true, true, 0.0f));
            cyan_rose = register(new BlockBasePlant("cyan_rose", CreativeTabs.field_78031_c, EnumPlantType.Plains, true, true, 0.0f));
            shrub = register(new BlockBasePlant("shrub", CreativeTabs.field_78031_c, EnumPlantType.Plains, true, true, 0.0f));

            // These four plants take no arguments, so their settings live in their own classes.
            barley_plant = register(new BlockBarleyPlant());
            cattail = register(new BlockCattail());
            small_cactus = register(new BlockSmallCactus());
            spore_blossom = register(new BlockSporeBlossom());
            
            // nether_grass uses EnumPlantType.Cave with false, false and 0.0f.
            nether_grass = register(new BlockBasePlant("nether_grass", CreativeTabs.field_78031_c, EnumPlantType.Cave, false, false, 0.0f));
            // glowshroom is the plant returned by glowing_grass's third supplier. It uses
            // EnumPlantType.Cave, true, false and 1.0f.
            glowshroom = register(new BlockBasePlant("glowshroom", CreativeTabs.field_78031_c, EnumPlantType.Cave, true, false, 1.0f));
            // soul_roots uses EnumPlantType.Nether, like infernal_tallgrass and glowing_tallgrass
            // below.
            soul_roots = register(new BlockBasePlant("soul_roots", CreativeTabs.field_78031_c, EnumPlantType.Nether, false, false, 0.0f));
            soul_fungi = register(new BlockSoulFungi());
            // This assignment fills the field that infernal_grass's second supplier returns. Until
            // this line has run, that supplier yields null.
            infernal_tallgrass = register(new BlockBasePlant("infernal_tallgrass", CreativeTabs.field_78031_c, EnumPlantType.Nether, false, false, 0.0f));
            // inferno_plant is the value of infernal_grass's third supplier.
            inferno_plant = register(new BlockInfernoPlant());
            nether_reed_plant = register(new BlockNetherReedPlant());
            // glowing_tallgrass is read by glowing_grass's second supplier. It passes 1.0f as the
            // float, like glowshroom.
            glowing_tallgrass = register(new BlockBasePlant("glowing_tallgrass", CreativeTabs.field_78031_c, EnumPlantType.Nether, false, false, 1.0f));

            // The Aether plants use AetherCreativeTabs.blocks. golden_dandelion is the value of
            // golden_aether_grass's third supplier.
            pink_flower = register(new BlockBasePlant("pink_flower", AetherCreativeTabs.blocks, EnumPlantType.Plains, true, true, 0.0f));
            golden_dandelion = register(new BlockBasePlant("golden_dandelion", AetherCreativeTabs.blocks, EnumPlantType.Plains, true, true, 0.0f));
            
            // --- SAPLINGS ---
            apple_tree_sapling = register(new BlockAppleTreeSapling());
            // Once these saplings are assigned, the leaves suppliers defined in the LEAVES section
            // return non-null values.
            willow_tree_sapling = register(new BlockWillowTreeSapling());
            nether_tree_sapling = register(new BlockNetherTreeSapling());
            glow_tree_sapling = register(new BlockGlowTreeSapling());
            crystal_spruce_sapling = register(new BlockCrystalSpruceSapling());
            cherry_tree_sapling = register(new BlockCherryTreeSapling());

            // --- VINES ---
            cave_vines = register(new BlockCaveVines());
            // All six vine blocks use no-argument constructors and are added to BLOCKS in this
            // order, one after another.
            flowering_cave_vines = register(new BlockFloweringCaveVines());
            cave_vines_end = register(new BlockCaveVinesEnd());
            nether_vines = register(new BlockNetherVines());
            nether_vines_berried = register(new BlockNetherVinesBerried());
            nether_vines_end = register(new BlockNetherVinesEnd());

            // --- CRAFTED ---
            crate = register(new BlockCrate());
            // The nether furnace and forge are built with no arguments, and this file gives them
            // only the plain ItemBlock and item model that every non-slab block gets.
            nether_furnace = register(new BlockNetherFurnace());
            nether_forge = register(new BlockNetherForge());

            // --- SPIKES ---
            spikes = register(new BlockSpikes());
            // spikes and deactivated_spikes are the last blocks added, so they are the last
            // entries of BLOCKS and are registered last.
            deactivated_spikes = register(new BlockDeactivatedSpikes());


        } catch (Exception e) {
            // Only the exception message is printed, and the exception is not rethrown. Class
            // initialization therefore completes, and the handlers later run over whatever BLOCKS
            // holds at that point.
            System.err.println("[True Adventure] Critical error when filling in static block fields: " + e.getMessage());
        }
    }

    /**
     * Appends the block to BLOCKS and returns it, so construction, configuration and storage fit
     * in one expression. There is no check for null or duplicates, so a block passed twice would
     * appear twice in BLOCKS.
     */
    private static Block register(Block block) {
        BLOCKS.add(block);
        return block;
    }

    /**
     * Builds both halves of a wooden slab with the same hardness, resistance, flame, spread and an
     * axe, and adds both halves to BLOCKS and the single half to SLABS. It then stores the single
     * half in the public field named by name. Only the single half gets a tab.
     */
    private static void createWoodSlab(String name, float hardness, float resistance, int flame, int spread, CreativeTabs tab) {
        BlockBaseWoodSlab single = new BlockBaseWoodSlab(name);
        single.setHardnessVal(hardness).setResistanceVal(resistance).setFlammabilityVal(flame, spread).setTool("axe", 0).setTab(tab);
        // The double half is constructed with the single half and named by appending _double. For
        // example, bamboo_slab becomes bamboo_slab_double. registerItems relies on this exact
        // suffix to pair the halves.
        BlockBaseWoodSlab.Double doubleSlab = new BlockBaseWoodSlab.Double(name + "_double", single);
        doubleSlab.setHardnessVal(hardness).setResistanceVal(resistance).setFlammabilityVal(flame, spread).setTool("axe", 0);
        // Adding the single half before the double keeps each pair adjacent in BLOCKS, and
        // therefore in registration order.
        BLOCKS.add(single);
        BLOCKS.add(doubleSlab);
        // Only the single half goes into SLABS, so each slab yields exactly one ItemSlab later.
        SLABS.add(single);
        try {
            // getField finds public fields only. For name bamboo_slab it returns the bamboo_slab
            // field, and set(null, single) writes the static value, since a static field needs no
            // instance. If no public field has that name, the empty catch swallows the error: both
            // halves stay in BLOCKS and are registered, but no field points at the slab.
            Field field = TrueAdventureModBlocks.class.getField(name);
            field.set(null, single);
        } catch (NoSuchFieldException | IllegalAccessException e) { }
    }

    /**
     * Same sequence as createWoodSlab but without a flammability setter, and with pickaxe 0 on
     * both halves whatever the caller's full block uses.
     */
    private static void createStoneSlab(String name, float hardness, float resistance, CreativeTabs tab) {
        BlockBaseStoneSlab single = new BlockBaseStoneSlab(name);
        single.setHardnessVal(hardness).setResistanceVal(resistance).setTool("pickaxe", 0).setTab(tab);
        // The double half gets name plus _double, for example heat_brick_slab_double, for the
        // lookup in registerItems.
        BlockBaseStoneSlab.Double doubleSlab = new BlockBaseStoneSlab.Double(name + "_double", single);
        doubleSlab.setHardnessVal(hardness).setResistanceVal(resistance).setTool("pickaxe", 0);
        BLOCKS.add(single);
        BLOCKS.add(doubleSlab);
        // Only the single stone slab goes into SLABS; its double is found again in BLOCKS by name.
        SLABS.add(single);
        try {
            // Reflectively sets the public static field whose name equals the slab's name. A
            // missing field leaves it null without any message.
            Field field = TrueAdventureModBlocks.class.getField(name);
            field.set(null, single);
        } catch (NoSuchFieldException | IllegalAccessException e) { }
    }

    /**
     * Same shape as createStoneSlab, but builds BlockBaseMetalSlab halves. Both halves get pickaxe
     * 0 regardless of the matching metal stairs and wall, which pass pickaxe 1 for golden_brick.
     */
    private static void createMetalSlab(String name, float hardness, float resistance, CreativeTabs tab) {
        BlockBaseMetalSlab single = new BlockBaseMetalSlab(name);
        single.setHardnessVal(hardness).setResistanceVal(resistance).setTool("pickaxe", 0).setTab(tab);
        // The double metal half gets the _double suffix and is built with the single half, like
        // the other slab helpers.
        BlockBaseMetalSlab.Double doubleSlab = new BlockBaseMetalSlab.Double(name + "_double", single);
        doubleSlab.setHardnessVal(hardness).setResistanceVal(resistance).setTool("pickaxe", 0);
        BLOCKS.add(single);
        BLOCKS.add(doubleSlab);
        // Only the single metal half is added to SLABS.
        SLABS.add(single);
        try {
            // Writes the single half into the public field named by name, for example
            // golden_brick_slab; a missing field is silently ignored.
            Field field = TrueAdventureModBlocks.class.getField(name);
            field.set(null, single);
        } catch (NoSuchFieldException | IllegalAccessException e) { }
    }

    /**
     * Same pattern as the other slab helpers, with a shovel at level 0 on both halves and no
     * flammability setter.
     */
    private static void createDirtSlab(String name, float hardness, float resistance, CreativeTabs tab) {
        BlockBaseDirtSlab single = new BlockBaseDirtSlab(name);
        single.setHardnessVal(hardness).setResistanceVal(resistance).setTool("shovel", 0).setTab(tab);
        
        // The double half is named with the _double suffix, for example moss_slab_double, and
        // registerItems pairs it back by that name.
        BlockBaseDirtSlab.Double doubleSlab = new BlockBaseDirtSlab.Double(name + "_double", single);
        doubleSlab.setHardnessVal(hardness).setResistanceVal(resistance).setTool("shovel", 0);
        
        // The single half goes in first, so each dirt slab pair stays adjacent in BLOCKS.
        BLOCKS.add(single);
        BLOCKS.add(doubleSlab);
        SLABS.add(single);

        try {
            // With name moss_slab this finds and sets the moss_slab field; if no public field has
            // that name, nothing is assigned and no error is printed.
            Field field = TrueAdventureModBlocks.class.getField(name);
            field.set(null, single);
        } catch (NoSuchFieldException | IllegalAccessException e) { }
    }

    /**
     * Forge fires the block registry event before the item registry event, so every block added
     * here is registered by the time registerItems wraps it in an item. Blocks are registered in
     * BLOCKS order, double slabs included.
     */
    @SubscribeEvent
    public static void registerBlocks(RegistryEvent.Register<Block> event) {
        for (Block block : BLOCKS) {
            // A null entry is reported and skipped rather than passed to the registry, so a single
            // bad entry does not stop the loop.
            if (block == null) {
                System.err.println("[True Adventure] CRITICAL ERROR: Found a NULL block inside the BLOCKS list! Check if static initialization failed above.");
                continue;
            }
            // This file never sets a block's registry name, so every block must already carry one
            // when it is constructed. A block without one is reported by class name and left out
            // of the registry, but it stays in BLOCKS.
            if (block.getRegistryName() == null) {
                System.err.println("[True Adventure] CRITICAL ERROR: Block class " + block.getClass().getSimpleName() + " doesn't have a registry name! Skipping to avoid crash.");
                continue;
            }
            // event.getRegistry() is called again on every pass, and each block is added under its
            // own registry name.
            event.getRegistry().register(block);
        }
    }

    /**
     * Creates one item per block. Slab halves are skipped in the first loop and handled once per
     * SLABS entry in the second loop, so no slab gets a plain ItemBlock.
     */
    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // Unlike registerBlocks, this loop does not skip null entries or entries without a
        // registry name, so every BLOCKS entry must be non-null with a registry name here.
        for (Block block : BLOCKS) {
            // Skip slabs; we handle them specifically below
            if (block instanceof BlockSlab) continue;

            // A wooden door gets an ItemDoor that shares the block's registry name. func_77655_b
            // is called with the value of block.func_149739_a(), so both come from the block.
            if (block instanceof BlockBaseWoodDoor) {
                Item doorItem = new ItemDoor(block).setRegistryName(block.getRegistryName()).func_77655_b(block.func_149739_a());
                // block.func_149708_J() is copied onto the item through func_77637_a only when it
                // is non-null, so a door with no tab leaves the item's value as ItemDoor set it.
                if (block.func_149708_J() != null) doorItem.func_77637_a(block.func_149708_J());
                event.getRegistry().register(doorItem);
            } else {
                // Every block that is neither a BlockSlab nor a BlockBaseWoodDoor gets a plain
                // ItemBlock under the block's own registry name. That is the name registerModels
                // later uses for the inventory model.
                event.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
            }
        }

        // For each single slab, the stream scans all of BLOCKS comparing string forms of registry
        // names. A single named ...:bamboo_slab matches the entry whose name prints as
        // ...:bamboo_slab_double. Every BLOCKS entry needs a non-null registry name for this
        // comparison, and the match is cast to BlockSlab.
        for (BlockSlab singleSlab : SLABS) {
            // Find the matching double slab by its "_double" registry name, falling back to the single slab
            BlockSlab doubleSlab = (BlockSlab) BLOCKS.stream()
                    .filter(b -> b.getRegistryName().toString().equals(singleSlab.getRegistryName().toString() + "_double"))
                    .findFirst()
                    .orElse(singleSlab);

            // The single half is passed both as the item's block and as the half slab, with the
            // found double as the full form. The item shares the single half's registry name, so
            // there is one slab item per SLABS entry.
            event.getRegistry().register(new ItemSlab(singleSlab, singleSlab, doubleSlab)
                    .setRegistryName(singleSlab.getRegistryName()));
        }
    }

    /**
     * Runs on the client side only. It assumes registerItems has already created the items it
     * looks up, either by registry name for doors or through Item.func_150898_a for the other
     * blocks.
     */
    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerModels(ModelRegistryEvent event) {
        for (Block block : BLOCKS) {
            // Slab blocks for which func_176552_j() returns true are skipped. The other slab
            // halves fall through to the generic model step below under their own registry name.
            if (block instanceof BlockSlab && ((BlockSlab) block).func_176552_j()) continue;

            // Doors get a custom state mapper and an item model looked up by name, then skip the
            // generic step at the end of the loop.
            if (block instanceof BlockBaseWoodDoor) {
                // The door's StateMap is built by passing BlockDoor.field_176522_N to
                // func_178442_a and finishing with func_178441_a.
                StateMap doorMapper = new StateMap.Builder()
                        .func_178442_a(BlockDoor.field_176522_N)
                        .func_178441_a();
                ModelLoader.setCustomStateMapper(block, doorMapper);
                
                // The door item is found in Item.field_150901_e by the block's registry name,
                // which works because registerItems gave the ItemDoor that same name.
                Item doorItem = Item.field_150901_e.func_82594_a(block.getRegistryName());
                // The model is set only if the lookup gave an item that is neither null nor
                // Items.field_190931_a. A failed lookup simply leaves the door item without a
                // custom model location.
                if (doorItem != null && doorItem != Items.field_190931_a) {
                    // Metadata 0 is bound to the door item's own registry name with the inventory
                    // variant.
                    ModelLoader.setCustomModelResourceLocation(doorItem, 0, new ModelResourceLocation(doorItem.getRegistryName(), "inventory"));
                }
                // This continue prevents the generic Item.func_150898_a step below from also
                // running for door blocks.
                continue;
            
            } else if (block instanceof BlockBaseWoodFenceGate) {
                // Fence gates get a StateMap built from BlockFenceGate.field_176465_b. Unlike
                // doors, they then fall through to the generic item model step.
                StateMap gateMapper = new StateMap.Builder()
                        .func_178442_a(BlockFenceGate.field_176465_b)
                        .func_178441_a();
                // setCustomStateMapper binds the gate mapper to this block only; the next block in
                // the loop gets its own handling.
                ModelLoader.setCustomStateMapper(block, gateMapper);
            }

            // For every remaining block, the item from Item.func_150898_a(block) is bound at
            // metadata 0 to a model named by the block's registry name with the inventory variant.
            // For example, a block registered as ...:willow_planks uses the willow_planks
            // inventory model.
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, 
                new ModelResourceLocation(block.getRegistryName(), "inventory"));
        }
    }
}
