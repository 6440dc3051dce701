package net.k2k.trueadventure;

import java.util.Collections;
import java.util.List;

import zone.rong.mixinbooter.ILateMixinLoader;
import zone.rong.mixinbooter.MixinLoader;

/**
 * This class is the MixinBooter mixin loader that lets us load custom mixins found in the given JSON file.
 */
@MixinLoader
public class TrueAdventureMixinLoader implements ILateMixinLoader {

    /**
     * MixinBooter calls this late; the name must match the mixin config resource file exactly.
     */
    @Override
    public List<String> getMixinConfigs() {
        return Collections.singletonList("mixins.true_adventure.json");
    }
}
