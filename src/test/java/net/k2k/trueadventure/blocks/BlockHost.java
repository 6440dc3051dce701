package net.k2k.trueadventure.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.BonemealEvent;
import net.minecraftforge.fml.common.eventhandler.Event;

/** What the block tests ask of the host: fixed rolls, a world that keeps its sounds, and drops by name. */
final class BlockHost {

    private BlockHost() {
    }

    /** A random source whose every roll is fixed: nextInt(n) gives roll (at most n - 1), the others fraction. */
    static final class Rolls extends Random {
        private final int roll;
        private final float fraction;
        final List<Integer> bounds = new ArrayList<>();

        Rolls(int roll, float fraction) {
            this.roll = roll;
            this.fraction = fraction;
        }

        @Override
        public int nextInt(int bound) {
            bounds.add(bound);
            return Math.min(roll, bound - 1);
        }

        @Override
        public float nextFloat() {
            return fraction;
        }

        @Override
        public double nextDouble() {
            return fraction;
        }
    }

    /** An overworld server world that keeps the sounds played at a position. */
    static final class HearingWorld extends WorldServer {
        final List<SoundEvent> sounds = new ArrayList<>();

        HearingWorld() {
            super(0);
        }

        @Override
        public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            sounds.add(sound);
        }
    }

    static World rolling(World world, int roll, float fraction) {
        world.field_73012_v = new Rolls(roll, fraction);
        return world;
    }

    /** Bone meal used on pos as the game uses it: the event, then canGrow, canUseBonemeal and grow. True if used up. */
    static boolean boneMeal(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        BonemealEvent event = new BonemealEvent(ModFixture.player(world), world, pos, state, EnumHand.MAIN_HAND,
                new ItemStack(Items.field_151100_aR, 1, 15));
        if (MinecraftForge.EVENT_BUS.post(event) || event.getResult() == Event.Result.ALLOW) {
            return !event.isCanceled();
        }
        if (!(state.func_177230_c() instanceof IGrowable)) {
            return false;
        }
        IGrowable plant = (IGrowable) state.func_177230_c();
        if (!plant.func_176473_a(world, pos, state, world.field_72995_K)) {
            return false;
        }
        if (!world.field_72995_K && plant.func_180670_a(world, world.field_73012_v, pos, state)) {
            plant.func_176474_b(world, world.field_73012_v, pos, state);
        }
        return true;
    }

    /** The stacks as "name xcount" (":meta" when not 0), in order. */
    static String names(List<ItemStack> stacks) {
        return stacks.stream().map(s -> s.func_77973_b().getRegistryName() + (s.func_77960_j() != 0 ? ":" + s.func_77960_j() : "")
                + " x" + s.func_190916_E()).collect(Collectors.toList()).toString();
    }

    /** The item entities lying in the world, by name. */
    static String dropped(World world) {
        return names(world.field_72996_f.stream().filter(e -> e instanceof EntityItem)
                .map(e -> ((EntityItem) e).func_92059_d()).collect(Collectors.toList()));
    }
}
