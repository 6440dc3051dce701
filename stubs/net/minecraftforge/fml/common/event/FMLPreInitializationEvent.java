// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * Forge's event also offers a suggested config file and a mod logger, but this one holds only the
 * folder.
 */
public class FMLPreInitializationEvent extends FMLEvent {
    private final File configDir;

    public FMLPreInitializationEvent(File configDir) {
        this.configDir = configDir;
    }

    public File getModConfigurationDirectory() {
        return configDir;
    }
}
