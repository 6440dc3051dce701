// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class Optional {
    @Retention(RetentionPolicy.CLASS)
    public @interface Interface {
        String iface();
        String modid();
        boolean striprefs() default false;
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface InterfaceList {
        Interface[] value();
    }

    @Retention(RetentionPolicy.CLASS)
    public @interface Method {
        String modid();
    }
}
