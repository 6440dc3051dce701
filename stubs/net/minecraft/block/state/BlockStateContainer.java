// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.block.state;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import javax.annotation.Nullable;
import net.minecraft.block.Block;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer {
    private final Block block;
    private final ImmutableList<IProperty<?>> properties;
    private final ImmutableList<IBlockState> validStates;

    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        Map<String, IProperty<?>> byName = new TreeMap<>();
        // Only duplicate names are rejected; the game also throws when a property name or any
        // value name fails its pattern of lowercase letters, digits and underscores.
        for (IProperty<?> p : properties) {
            if (byName.put(p.func_177701_a(), p) != null) throw new IllegalArgumentException("Duplicate property " + p.func_177701_a() + " in " + block);
        }
        this.properties = ImmutableList.copyOf(byName.values());
        // every combination of values becomes one shared state instance
        List<Map<IProperty<?>, Comparable<?>>> combos = new ArrayList<>();
        combos.add(new LinkedHashMap<>());
        for (IProperty<?> p : this.properties) {
            List<Map<IProperty<?>, Comparable<?>>> next = new ArrayList<>();
            for (Map<IProperty<?>, Comparable<?>> c : combos) {
                for (Comparable<?> v : p.func_177700_c()) {
                    Map<IProperty<?>, Comparable<?>> m = new LinkedHashMap<>(c);
                    m.put(p, v);
                    next.add(m);
                }
            }
            combos = next;
        }
        Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table = new HashMap<>();
        ImmutableList.Builder<IBlockState> states = ImmutableList.builder();
        for (Map<IProperty<?>, Comparable<?>> c : combos) {
            StateImplementation s = new StateImplementation(block, ImmutableMap.copyOf(c), table);
            table.put(s.values, s);
            states.add(s);
        }
        this.validStates = states.build();
    }

    public Block func_177622_c() { return block; }
    public Collection<IProperty<?>> func_177623_d() { return properties; }
    public ImmutableList<IBlockState> func_177619_a() { return validStates; }
    public IBlockState func_177621_b() { return validStates.get(0); }

    @Override
    public String toString() { return "BlockStateContainer{" + block + ", " + properties + "}"; }

    public static class StateImplementation implements IBlockState {
        private final Block block;
        private final ImmutableMap<IProperty<?>, Comparable<?>> values;
        private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table;

        protected StateImplementation(Block block, ImmutableMap<IProperty<?>, Comparable<?>> values, Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> table) {
            this.block = block;
            this.values = values;
            this.table = table;
        }

        @Override
        public Collection<IProperty<?>> func_177227_a() { return values.keySet(); }

        @Override
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            Comparable<?> v = values.get(property);
            if (v == null) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this);
            return property.func_177699_b().cast(v);
        }

        @Override
        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            Comparable<?> old = values.get(property);
            if (old == null) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this);
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this);
            if (old.equals(value)) return this;
            Map<IProperty<?>, Comparable<?>> m = new HashMap<>(values);
            m.put(property, value);
            return table.get(m);
        }

        @Override
        public <T extends Comparable<T>> IBlockState func_177231_a(IProperty<T> property) {
            T current = func_177229_b(property);
            Iterator<T> it = property.func_177700_c().iterator();
            T first = null;
            while (it.hasNext()) {
                T v = it.next();
                if (first == null) first = v;
                if (v.equals(current)) return func_177226_a(property, it.hasNext() ? it.next() : first);
            }
            return this;
        }

        @Override
        public ImmutableMap<IProperty<?>, Comparable<?>> func_177228_b() { return values; }

        @Override
        public Block func_177230_c() { return block; }

        @Override
        public Material func_185904_a() { return block.func_149688_o(this); }

        @Override
        public boolean func_185913_b() { return block.func_149730_j(this); }

        @Override
        public boolean func_185914_p() { return block.func_149662_c(this); }

        @Override
        public boolean func_185917_h() { return block.func_149686_d(this); }

        @Override
        public boolean func_191058_s() { return block.func_176214_u(this); }

        @Override
        public int func_185891_c() { return block.func_149717_k(this); }

        @Override
        public int func_185906_d() { return block.func_149750_m(this); }

        @Override
        public float func_185887_b(World world, BlockPos pos) { return block.func_176195_g(this, world, pos); }

        @Override
        public boolean func_189884_a(Entity entity) { return block.func_189872_a(this, entity); }

        @Override
        public EnumPushReaction func_185905_o() { return block.func_149656_h(this); }

        @Override
        public AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos) { return block.func_185496_a(this, world, pos); }

        @Override
        @Nullable
        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) { return block.func_180646_a(this, world, pos); }

        @Override
        public IBlockState func_185899_b(IBlockAccess world, BlockPos pos) { return block.func_176221_a(this, world, pos); }

        @Override
        public BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing face) { return block.func_193383_a(world, this, pos, face); }

        @Override
        public boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) { return block.isSideSolid(this, world, pos, side); }

        @Override
        public void func_189546_a(World world, BlockPos pos, Block from, BlockPos fromPos) { block.func_189540_a(this, world, pos, from, fromPos); }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder(String.valueOf(block.getRegistryName()));
            if (!values.isEmpty()) {
                sb.append('[');
                boolean first = true;
                for (Map.Entry<IProperty<?>, Comparable<?>> e : values.entrySet()) {
                    if (!first) sb.append(',');
                    first = false;
                    sb.append(e.getKey().func_177701_a()).append('=').append(name(e.getKey(), e.getValue()));
                }
                sb.append(']');
            }
            return sb.toString();
        }

        @SuppressWarnings("unchecked")
        private static <T extends Comparable<T>> String name(IProperty<T> p, Comparable<?> v) {
            return p.func_177702_a((T) v);
        }
    }
}
