// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.common;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.minecraft.init.Biomes;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class BiomeDictionary {
    private static final Map<Biome, Set<Type>> TYPES = new HashMap<>();

    public static final class Type {
        public static final Type HOT = new Type("HOT");
        public static final Type COLD = new Type("COLD");
        public static final Type SAVANNA = new Type("SAVANNA");
        public static final Type LUSH = new Type("LUSH");
        public static final Type NETHER = new Type("NETHER");
        public static final Type MAGICAL = new Type("MAGICAL");
        public static final Type FOREST = new Type("FOREST");
        public static final Type PLAINS = new Type("PLAINS");
        public static final Type SWAMP = new Type("SWAMP");
        public static final Type SANDY = new Type("SANDY");
        public static final Type SNOWY = new Type("SNOWY");
        public static final Type BEACH = new Type("BEACH");
        public static final Type VOID = new Type("VOID");

        private final String name;
        private final Set<Biome> biomes = new LinkedHashSet<>();

        private Type(String name) {
            this.name = name;
        }

        public String getName() { return name; }

        @Override
        public String toString() { return name; }
    }

    static {
        // Only these ten biomes get types here; Forge tags every vanilla biome.
        addTypes(Biomes.field_76772_c, Type.PLAINS);
        addTypes(Biomes.field_76769_d, Type.HOT, Type.SANDY);
        addTypes(Biomes.field_76767_f, Type.FOREST);
        addTypes(Biomes.field_76780_h, Type.SWAMP);
        addTypes(Biomes.field_76778_j, Type.HOT, Type.NETHER);
        addTypes(Biomes.field_76779_k, Type.COLD);
        addTypes(Biomes.field_76774_n, Type.COLD, Type.SNOWY);
        addTypes(Biomes.field_76787_r, Type.BEACH);
        addTypes(Biomes.field_76782_w, Type.HOT, Type.FOREST);
        addTypes(Biomes.field_150588_X, Type.HOT, Type.SAVANNA, Type.PLAINS);
    }

    public static void addTypes(Biome biome, Type... types) {
        if (!ForgeRegistries.BIOMES.containsValue(biome)) {
            throw new IllegalArgumentException("Cannot add types to unregistered biome " + biome);
        }
        Set<Type> set = TYPES.computeIfAbsent(biome, b -> new LinkedHashSet<>());
        for (Type t : types) {
            set.add(t);
            t.biomes.add(biome);
        }
    }

    public static Set<Biome> getBiomes(Type type) {
        return Collections.unmodifiableSet(type.biomes);
    }

    public static boolean hasType(Biome biome, Type type) {
        Set<Type> set = TYPES.get(biome);
        return set != null && set.contains(type);
    }

    /**
     * An untyped biome gives an empty set here, where Forge first guesses and adds types for it.
     */
    public static Set<Type> getTypes(Biome biome) {
        Set<Type> set = TYPES.get(biome);
        return set == null ? Collections.<Type>emptySet() : Collections.unmodifiableSet(set);
    }
}
