/*
 * Boots the mod on the server side and checks, in assertRegistered, how many entries of each
 * registry carry the mod's namespace. It also checks that sample names resolve to the expected
 * objects and classes, and that the config written during boot holds a known default.
 * ClientStartTest reuses assertRegistered after a client boot and passes its own side, so the
 * config is read from that side's directory.
 */
package net.k2k.trueadventure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static net.k2k.trueadventure.ModFixture.name;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import net.k2k.trueadventure.block.BlockCrate;
import net.k2k.trueadventure.entity.EntityImp;
import net.k2k.trueadventure.proxy.CommonProxy;
import net.k2k.trueadventure.register.TrueAdventureModItems;
import net.k2k.trueadventure.register.TrueAdventureModNetherBiomes;
import net.k2k.trueadventure.register.TrueAdventureModSounds;
import net.k2k.trueadventure.tileentity.TileEntityCrate;
import net.k2k.trueadventure.tileentity.TileEntityNetherForge;
import net.k2k.trueadventure.tileentity.TileEntityNetherFurnace;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

/**
 * The mod started on the dedicated-server side: its content sits in the registries under
 * true_adventure names, and its config file is written.
 */
public class StartTest {

    @BeforeClass
    public static void boot() throws Exception {
        ModFixture.boot(Side.SERVER);
    }

    @Test
    public void registersTheModsContentUnderItsOwnNames() {
        assertRegistered(Side.SERVER);
        assertTrue(TrueAdventureMod.PROXY instanceof CommonProxy);
    }

    /**
     * The counts are exact, so adding or removing any block, item, entity, sound or biome of the
     * mod changes them and fails both start tests.
     */
    static void assertRegistered(Side side) {
        assertEquals(188, owned(ForgeRegistries.BLOCKS));
        // The block is checked by class only, while the item, sound and biome must be the very
        // object the mod keeps in its field.
        assertTrue(ForgeRegistries.BLOCKS.getValue(name("crate")) instanceof BlockCrate);
        assertEquals(295, owned(ForgeRegistries.ITEMS));
        assertSame(TrueAdventureModItems.barley, ForgeRegistries.ITEMS.getValue(name("barley")));
        assertEquals(38, owned(ForgeRegistries.ENTITIES));
        assertSame(EntityImp.class, ForgeRegistries.ENTITIES.getValue(name("demon_imp")).getEntityClass());
        assertEquals(26, owned(ForgeRegistries.SOUND_EVENTS));
        assertSame(TrueAdventureModSounds.CRATE_OPEN, ForgeRegistries.SOUND_EVENTS.getValue(name("crate_open")));
        assertEquals(6, owned(ForgeRegistries.BIOMES));
        assertSame(TrueAdventureModNetherBiomes.INFERNO_FOREST, ForgeRegistries.BIOMES.getValue(name("inferno_forest")));
        // Tile entity classes are looked up by their registered names under the same namespace.
        assertSame(TileEntityCrate.class, TileEntity.getTileEntityClass(name("crate")));
        assertSame(TileEntityNetherFurnace.class, TileEntity.getTileEntityClass(name("nether_furnace")));
        assertSame(TileEntityNetherForge.class, TileEntity.getTileEntityClass(name("nether_forge")));
        // An IOException means the file is missing or unreadable, and it becomes a test failure
        // with the cause attached.
        try {
            String config = new String(Files.readAllBytes(ModFixture.configFile(side).toPath()), StandardCharsets.UTF_8);
            // The I: prefix is how the Forge config file writes an integer entry.
            assertTrue(config.contains("I:pigmanVillageRarity=40"));
        } catch (java.io.IOException e) {
            throw new AssertionError("the config file was not written", e);
        }
    }

    private static long owned(IForgeRegistry<?> registry) {
        // Counts keys whose namespace, func_110624_b, equals the mod ID, so entries from the base
        // game and from other mods are left out.
        return registry.getKeys().stream().filter(key -> key.func_110624_b().equals(TrueAdventureMod.MODID)).count();
    }
}
