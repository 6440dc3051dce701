// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;

// A sphere: entities within 2 x size take damage falling off with distance; with damagesTerrain,
// breakable blocks within size are removed.
public class Explosion {
    private final World world;
    private final Entity exploder;
    private final double x, y, z;
    private final float size;
    private final boolean damagesTerrain;
    private final List<BlockPos> affectedBlockPositions = new ArrayList<>();

    /**
     * flaming is ignored here, while Minecraft's explosion uses it to set fires.
     */
    public Explosion(World world, @Nullable Entity exploder, double x, double y, double z, float size, boolean flaming, boolean damagesTerrain) {
        this.world = world;
        this.exploder = exploder;
        this.x = x;
        this.y = y;
        this.z = z;
        this.size = size;
        this.damagesTerrain = damagesTerrain;
    }

    /**
     * Minecraft picks blocks with rays weakened by blast resistance and scales damage by exposure,
     * adding knockback, while here the sphere and distance alone decide.
     */
    public void func_77278_a() {
        int r = (int) Math.ceil(size);
        BlockPos centre = new BlockPos(x, y, z);
        for (BlockPos p : BlockPos.func_177980_a(centre.func_177982_a(-r, -r, -r), centre.func_177982_a(r, r, r))) {
            if (p.func_177954_c(x, y, z) > size * size) continue;
            IBlockState s = world.func_180495_p(p);
            if (!world.func_175623_d(p) && s.func_185887_b(world, p) >= 0.0F) affectedBlockPositions.add(p.func_185334_h());
        }
        double reach = size * 2.0;
        AxisAlignedBB box = new AxisAlignedBB(x - reach, y - reach, z - reach, x + reach, y + reach, z + reach);
        for (Entity e : world.func_72839_b(exploder, box)) {
            double dist = Math.sqrt(e.func_70092_e(x, y, z)) / reach;
            if (dist > 1.0) continue;
            double impact = 1.0 - dist;
            e.func_70097_a(new DamageSource("explosion").func_94540_d(), (float) (int) ((impact * impact + impact) / 2.0 * 7.0 * reach + 1.0));
        }
    }

    public void func_77279_a(boolean spawnParticles) {
        if (!damagesTerrain) return;
        for (BlockPos p : affectedBlockPositions) world.func_175698_g(p);
    }

    public List<BlockPos> func_180343_e() { return affectedBlockPositions; }

    @Nullable
    public Entity getExploder() { return exploder; }
}
