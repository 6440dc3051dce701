// Stand-in for Nether API (not the mod itself): only what True Adventure calls.
package git.jbredwards.nether_api.api.world;

import javax.annotation.Nonnull;
import net.minecraft.world.World;

public interface INetherAPIChunkGenerator extends net.minecraft.world.gen.IChunkGenerator {
    @Nonnull
    World getWorld();
}
