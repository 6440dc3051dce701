/*
 * A nether plant based on BlockBasePlant. Entities that touch it are slowed, damaged and set on
 * fire. Flame particles are also spawned around the block through the client-only display hook.
 */
package net.k2k.trueadventure.block;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockInfernoPlant extends BlockBasePlant {
	public BlockInfernoPlant() { 
		super("inferno_plant", CreativeTabs.field_78031_c, EnumPlantType.Nether, true, false, 0f); 
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// Each call scales the two motion fields by 0.4, so a speed of 1.0 becomes 0.4, then 0.16
		// on the next call.
		entity.field_70159_w *= 0.4;
		entity.field_70179_y *= 0.4;
		// Fire is set only when func_70097_a reports that the damage was applied, so an entity
		// that rejects the damage is not set alight.
		if (entity.func_70097_a(DamageSource.field_76377_j, 1.0F)) {
			entity.func_70015_d(5);
		}
	}


	@SideOnly(Side.CLIENT) 
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		super.func_180655_c(state, world, pos, rand);

		// One call in three spawns a particle. The offsets keep it inside the block: for x = 10,
		// the particle's x lies in [10.2, 10.8), and y ranges 0.2 to 1.0 above the base.
		if (rand.nextInt(3) == 0) {
			double x = (double) pos.func_177958_n() + 0.2D + rand.nextDouble() * 0.6D;
			double y = (double) pos.func_177956_o() + 0.2D + rand.nextDouble() * 0.8D;
			double z = (double) pos.func_177952_p() + 0.2D + rand.nextDouble() * 0.6D;

			world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.03D, 0.0D);
		}
	}
}
