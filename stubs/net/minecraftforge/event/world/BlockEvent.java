// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.event.world;

import java.util.List;
import javax.annotation.Nullable;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockEvent extends net.minecraftforge.fml.common.eventhandler.Event {
    private final World world;
    private final BlockPos pos;
    private final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    public World getWorld() { return world; }
    public BlockPos getPos() { return pos; }
    public IBlockState getState() { return state; }

    public static class HarvestDropsEvent extends BlockEvent {
        private final int fortuneLevel;
        private final List<ItemStack> drops;
        private final boolean isSilkTouching;
        private final EntityPlayer harvester;
        private float dropChance;

        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, int fortuneLevel, float dropChance, List<ItemStack> drops, @Nullable EntityPlayer harvester, boolean isSilkTouching) {
            super(world, pos, state);
            this.fortuneLevel = fortuneLevel;
            this.dropChance = dropChance;
            this.drops = drops;
            this.harvester = harvester;
            this.isSilkTouching = isSilkTouching;
        }

        public int getFortuneLevel() { return fortuneLevel; }
        public List<ItemStack> getDrops() { return drops; }
        public boolean isSilkTouching() { return isSilkTouching; }
        public float getDropChance() { return dropChance; }
        public void setDropChance(float chance) { this.dropChance = chance; }
        @Nullable
        public EntityPlayer getHarvester() { return harvester; }
    }

    // posted after a player placed a block: the state now at pos, the block clicked on, the hand used
    public static class PlaceEvent extends BlockEvent {
        private final EntityPlayer player;
        private final IBlockState placedAgainst;
        private final EnumHand hand;

        /**
         * Forge builds this event from a BlockSnapshot and offers getBlockSnapshot, but this stub
         * takes the placed state directly and keeps no snapshot.
         */
        public PlaceEvent(World world, BlockPos pos, IBlockState placedBlock, IBlockState placedAgainst, EntityPlayer player, EnumHand hand) {
            super(world, pos, placedBlock);
            this.player = player;
            this.placedAgainst = placedAgainst;
            this.hand = hand;
        }

        public EntityPlayer getPlayer() { return player; }
        public IBlockState getPlacedBlock() { return getState(); }
        public IBlockState getPlacedAgainst() { return placedAgainst; }
        public EnumHand getHand() { return hand; }

        @Override
        public boolean isCancelable() { return true; }
    }
}
