// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.ai.attributes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ModifiableAttributeInstance implements IAttributeInstance {
    private final IAttribute attribute;
    private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;

    /**
     * Minecraft's constructor also takes the owning attribute map, which it notifies when the
     * value changes; this stub has none.
     */
    public ModifiableAttributeInstance(IAttribute attribute) {
        this.attribute = attribute;
        this.baseValue = attribute.func_111110_b();
    }

    @Override public IAttribute func_111123_a() { return attribute; }
    @Override public double func_111125_b() { return baseValue; }
    @Override public void func_111128_a(double baseValue) { this.baseValue = baseValue; }

    @Override
    public Collection<AttributeModifier> func_111130_a(int operation) {
        List<AttributeModifier> out = new ArrayList<>();
        for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == operation) out.add(m);
        return out;
    }

    @Override public Collection<AttributeModifier> func_111122_c() { return new ArrayList<>(modifiers.values()); }
    @Override public boolean func_180374_a(AttributeModifier modifier) { return modifiers.containsKey(modifier.func_111167_a()); }
    @Override public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }

    @Override
    public void func_111121_a(AttributeModifier modifier) {
        if (modifiers.containsKey(modifier.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
        modifiers.put(modifier.func_111167_a(), modifier);
    }

    @Override public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.func_111167_a()); }
    @Override public void func_188479_b(UUID id) { modifiers.remove(id); }

    @Override
    public double func_111126_e() {
        // Unlike Minecraft, this stub recomputes on every call without caching and ignores
        // modifiers held by parent attributes.
        double value = baseValue;
        for (AttributeModifier m : func_111130_a(0)) value += m.func_111164_d();
        double result = value;
        for (AttributeModifier m : func_111130_a(1)) result += value * m.func_111164_d();
        for (AttributeModifier m : func_111130_a(2)) result *= 1.0D + m.func_111164_d();
        return attribute.func_111109_a(result);
    }
}
