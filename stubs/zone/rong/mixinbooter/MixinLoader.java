// Stand-in for MixinBooter (not the mod itself): only what True Adventure calls.
package zone.rong.mixinbooter;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MixinLoader {
}
