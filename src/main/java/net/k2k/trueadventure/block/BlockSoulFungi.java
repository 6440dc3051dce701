/*
 * Nether plant block that slows and damages any entity inside it.
 */
package net.k2k.trueadventure.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;

/**
 * Nether plant of the soul sand valleys. Like inferno_plant it snares and hurts what walks into
 * it, which is why pigmen and cyclopes steer around it, but it sets nothing on fire.
 */
public class BlockSoulFungi extends BlockBasePlant {
	public BlockSoulFungi() {
		super("soul_fungi", CreativeTabs.field_78031_c, EnumPlantType.Nether, true, false, 0f);
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// The same 40% slow-down on field_70159_w and field_70179_y and the same 1.0 damage as
		// inferno_plant.
		entity.field_70159_w *= 0.4;
		entity.field_70179_y *= 0.4;
		entity.func_70097_a(DamageSource.field_76377_j, 1.0F);
	}
}
