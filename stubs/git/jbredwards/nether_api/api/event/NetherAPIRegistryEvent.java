// Stand-in for Nether API (not the mod itself): only what True Adventure calls.
package git.jbredwards.nether_api.api.event;

import git.jbredwards.nether_api.api.registry.INetherAPIRegistry;
import javax.annotation.Nonnull;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class NetherAPIRegistryEvent extends Event {
    @Nonnull
    public final INetherAPIRegistry registry;

    protected NetherAPIRegistryEvent(@Nonnull INetherAPIRegistry registry) {
        this.registry = registry;
    }

    // Posted when a Nether is set up: the biomes registered here are the ones it generates.
    public static class Nether extends NetherAPIRegistryEvent {
        public Nether(@Nonnull INetherAPIRegistry registry) {
            super(registry);
        }
    }
}
