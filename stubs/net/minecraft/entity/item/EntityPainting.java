// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * Extends Entity directly; in the game a painting is a hanging entity with a facing and a hanging
 * position.
 */
public class EntityPainting extends Entity {
    public EntityPainting(World world) {
        super(world);
    }

    protected void func_70088_a() {}

    protected void func_70037_a(NBTTagCompound compound) {}

    protected void func_70014_b(NBTTagCompound compound) {}

    // a plain class so that EnumHelper.addArt can add constants at run time
    public static class EnumArt {
        private static final List<EnumArt> VALUES = new ArrayList<>();
        private final String name;
        public final String field_75702_A;
        public final int field_75703_B;
        public final int field_75704_C;
        public final int field_75699_D;
        public final int field_75700_E;

        public EnumArt(String name, String title, int sizeX, int sizeY, int offsetX, int offsetY) {
            this.name = name;
            this.field_75702_A = title;
            this.field_75703_B = sizeX;
            this.field_75704_C = sizeY;
            this.field_75699_D = offsetX;
            this.field_75700_E = offsetY;
            synchronized (VALUES) {
                VALUES.add(this);
            }
        }

        public String name() {
            return name;
        }

        public int ordinal() {
            synchronized (VALUES) {
                return VALUES.indexOf(this);
            }
        }

        public static EnumArt[] values() {
            synchronized (VALUES) {
                return VALUES.toArray(new EnumArt[0]);
            }
        }
    }
}
