// Stand-in for MixinBooter (not the mod itself): only what True Adventure calls.
package zone.rong.mixinbooter;

import java.util.List;

public interface ILateMixinLoader {
    List<String> getMixinConfigs();
}
