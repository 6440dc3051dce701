// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure.template;

import javax.annotation.Nullable;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.world.gen.structure.StructureBoundingBox;

public class PlacementSettings {
    private Mirror mirror = Mirror.NONE;
    private Rotation rotation = Rotation.NONE;
    private boolean ignoreEntities;
    private StructureBoundingBox boundingBox;

    public PlacementSettings func_186214_a(Mirror mirrorIn) { this.mirror = mirrorIn; return this; }
    public PlacementSettings func_186220_a(Rotation rotationIn) { this.rotation = rotationIn; return this; }
    public PlacementSettings func_186222_a(boolean ignoreEntitiesIn) { this.ignoreEntities = ignoreEntitiesIn; return this; }
    public PlacementSettings func_186223_a(@Nullable StructureBoundingBox box) { this.boundingBox = box; return this; }

    public Mirror func_186212_b() { return mirror; }
    public Rotation func_186215_c() { return rotation; }
    public boolean func_186221_e() { return ignoreEntities; }
    /**
     * Null stays null here; the game's version first builds a box from its set chunk when none is
     * stored.
     */
    @Nullable
    public StructureBoundingBox func_186213_g() { return boundingBox; }
}
