// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure;

import java.util.Random;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.TemplateManager;

// Village generation is not stood in: the pieces exist for the mixins that target them.
public class StructureVillagePieces {
    /**
     * These pieces save and load nothing, and Path and Torch draw nothing while returning true.
     * The game's Village stores state such as its ground level and villager count in NBT, and its
     * Path and Torch place blocks.
     */
    public static abstract class Village extends StructureComponent {
        @Override
        protected void func_143012_a(NBTTagCompound tagCompound) {}

        @Override
        protected void func_143011_b(NBTTagCompound tagCompound, TemplateManager manager) {}
    }

    public static class Path extends StructureVillagePieces.Road {
        @Override
        public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) { return true; }
    }

    public static abstract class Road extends StructureVillagePieces.Village {}

    public static class Torch extends StructureVillagePieces.Village {
        @Override
        public boolean func_74875_a(World worldIn, Random randomIn, StructureBoundingBox structureBoundingBoxIn) { return true; }
    }
}
