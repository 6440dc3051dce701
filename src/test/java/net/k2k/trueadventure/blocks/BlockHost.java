/*
 * Helpers the block tests share. put and at write and read the block at a position, and rolling
 * replaces the world's random with Rolls so every draw is fixed. tick and boneMeal drive a block
 * the way the game would, with that random. HearingWorld records the sounds played through it, and
 * name, names and dropped turn stacks into short strings the tests compare with assertEquals.
 */
package net.k2k.trueadventure.blocks;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.Collectors;

import net.k2k.trueadventure.ModFixture;
import net.minecraft.block.Block;
import net.minecraft.block.IGrowable;
import net.minecraft.block.state.IBlockState;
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

    static final BlockPos P = new BlockPos(0, 64, 0);

    private BlockHost() {
    }

    static Block at(World world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }

    static void put(World world, BlockPos pos, Block block) {
        world.func_175656_a(pos, block.func_176223_P());
    }

    /** A random source whose every roll is fixed: nextInt(n) gives roll (at most n - 1), the others fraction. */
    static final class Rolls extends Random {
        private final int roll;
        private final float fraction;
        /**
         * Every bound asked for, in order, so a test can check which rolls a block made.
         */
        final List<Integer> bounds = new ArrayList<>();

        Rolls(int roll, float fraction) {
            this.roll = roll;
            this.fraction = fraction;
        }

        @Override
        public int nextInt(int bound) {
            bounds.add(bound);
            // Example: Rolls(Integer.MAX_VALUE, 0) always answers bound - 1, the top of each
            // range, and Rolls(0, 0) always answers 0. Only nextInt(int), nextFloat and nextDouble
            // are fixed; other draws such as nextLong fall through to Random as its no-argument
            // constructor seeded it.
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
        /**
         * Sounds in the order played; the player, position, category, volume and pitch are not
         * kept.
         */
        final List<SoundEvent> sounds = new ArrayList<>();

        HearingWorld() {
            super(0);
        }

        @Override
        public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) {
            sounds.add(sound);
        }
    }

    /** A random tick of the block at pos, with the world's random. */
    static void tick(World world, BlockPos pos) {
        // Calls the block's random-tick method directly with field_73012_v, so a Rolls installed
        // by rolling fixes the outcome.
        at(world, pos).func_180650_b(world, pos, world.func_180495_p(pos), world.field_73012_v);
    }

    static World rolling(World world, int roll, float fraction) {
        // Replaces the random that tick and boneMeal pass on, and returns the same world so a call
        // can wrap ModFixture.world.
        world.field_73012_v = new Rolls(roll, fraction);
        return world;
    }

    /** Bone meal used on pos as the game uses it: the event, then canGrow, canUseBonemeal and grow. True if used up. */
    static boolean boneMeal(World world, BlockPos pos) {
        IBlockState state = world.func_180495_p(pos);
        BonemealEvent event = new BonemealEvent(ModFixture.player(world), world, pos, state, EnumHand.MAIN_HAND,
                new ItemStack(Items.field_151100_aR, 1, 15));
        // post returns true when the event is canceled, so a canceled event counts as not used up,
        // while an allowed, uncanceled event counts as used up without reaching the plant.
        if (MinecraftForge.EVENT_BUS.post(event) || event.getResult() == Event.Result.ALLOW) {
            return !event.isCanceled();
        }
        if (!(state.func_177230_c() instanceof IGrowable)) {
            return false;
        }
        IGrowable plant = (IGrowable) state.func_177230_c();
        // A plant that cannot grow leaves the meal unused.
        if (!plant.func_176473_a(world, pos, state, world.field_72995_K)) {
            return false;
        }
        // On a server world, grow runs only when canUseBonemeal passes, yet once canGrow has
        // passed the meal counts as used up either way.
        if (!world.field_72995_K && plant.func_180670_a(world, world.field_73012_v, pos, state)) {
            plant.func_176474_b(world, world.field_73012_v, pos, state);
        }
        return true;
    }

    /** The stack as "name xcount" (the mod's own items by path alone), with ":meta" when not 0. */
    static String name(ItemStack s) {
        // Example: three willow_planks with meta 0 read "willow_planks x3", and two minecraft:dye
        // with meta 15 read "minecraft:dye:15 x2".
        String name = s.func_77973_b().getRegistryName().toString().replace("true_adventure:", "");
        return name + (s.func_77960_j() != 0 ? ":" + s.func_77960_j() : "") + " x" + s.func_190916_E();
    }

    static String names(List<ItemStack> stacks) {
        // The list's toString, e.g. "[ruby_gem x1, minecraft:book x1]", or "[]" when empty.
        return stacks.stream().map(BlockHost::name).collect(Collectors.toList()).toString();
    }

    /** The item entities lying in the world, by name. */
    static String dropped(World world) {
        return names(ModFixture.dropped(world));
    }
}
