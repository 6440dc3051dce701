// Stand-in for FutureMC (not the mod itself): only what True Adventure calls.
package thedarkcolour.futuremc.entity.bee;

import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

public class EntityBee extends EntityAnimal {
    public static final Set<IBlockState> FLOWERS = new LinkedHashSet<>();

    public EntityBee(World world) {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable other) {
        return new EntityBee(this.field_70170_p);
    }
}
