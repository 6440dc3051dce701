/*
 * Extends the vanilla painting enum with seventeen custom artworks by calling Forge's
 * EnumHelper.addArt once per painting inside initRegistries. The pre-init, post-init and
 * server-start hooks are empty, so the paintings exist only once initRegistries has run.
 */
package net.k2k.trueadventure.register;

import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

@Mod.EventBusSubscriber
public class PaintingsRegistryHandler {

    public static void preInitRegistries() {

    }

    public static void initRegistries() {

        // Each call passes the enum constant name, the title, the width and height in pixels, then
        // the x and y offset of its image on the painting texture sheet. The calls are grouped by
        // size, from 16x16 up to a single 64x64 painting.
        EnumHelper.addArt("plant", "plant", 16, 16, 112, 0);
        EnumHelper.addArt("ducky", "ducky", 16, 16, 128, 0);
        EnumHelper.addArt("moobloom", "moobloom", 16, 16, 144, 0);
        EnumHelper.addArt("sunset", "sunset", 16, 16, 160, 0);
        
        EnumHelper.addArt("mountain", "mountain", 32, 16, 160, 32);
        EnumHelper.addArt("fox", "fox", 32, 16, 0, 48);
        EnumHelper.addArt("beach", "beach", 32, 16, 32, 48);
        EnumHelper.addArt("nether", "nether", 32, 16, 64, 48);
        EnumHelper.addArt("portal", "portal", 32, 16, 96, 48);
        EnumHelper.addArt("lighthouse", "lighthouse", 32, 16, 128, 48);
        
        EnumHelper.addArt("pupperfish", "pupperfish", 16, 32, 32, 64);
        EnumHelper.addArt("bigplant", "bigplant", 16, 32, 48, 64);
        EnumHelper.addArt("alpha", "alpha", 16, 32, 64, 64);
        
        EnumHelper.addArt("castle", "castle", 64, 32, 64, 96);
        EnumHelper.addArt("fight", "fight", 64, 32, 128, 96);
        
        EnumHelper.addArt("classic", "classic", 32, 32, 0, 160);
        
        EnumHelper.addArt("gothic", "gothic", 64, 64, 192, 192);

    }

    public static void postInitRegistries() {

    }

    public static void serverRegistries(FMLServerStartingEvent event) {

    }

}
