// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class NBTTagList extends NBTBase implements Iterable<NBTBase> {
    private final List<NBTBase> tagList = new ArrayList<>();
    private byte tagType = 0;

    @Override public byte func_74732_a() { return 9; }

    public int func_150303_d() { return tagType; }
    public int func_74745_c() { return tagList.size(); }
    @Override public boolean func_82582_d() { return tagList.isEmpty(); }

    public void func_74742_a(NBTBase tag) {
        if (tag.func_74732_a() == 0) return;
        if (tagType == 0) {
            tagType = tag.func_74732_a();
        } else if (tagType != tag.func_74732_a()) {
            return;
        }
        tagList.add(tag);
    }

    public void func_150304_a(int i, NBTBase tag) {
        if (i >= 0 && i < tagList.size() && (tagType == 0 || tagType == tag.func_74732_a())) {
            tagType = tag.func_74732_a();
            tagList.set(i, tag);
        }
    }

    public NBTBase func_74744_a(int i) { return tagList.remove(i); }

    public NBTBase func_179238_g(int i) {
        // An index out of range gives a fresh empty compound here, while the game returns an end
        // tag.
        return i >= 0 && i < tagList.size() ? tagList.get(i) : new NBTTagCompound();
    }

    public NBTTagCompound func_150305_b(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagCompound ? (NBTTagCompound) t : new NBTTagCompound();
    }

    public int func_186858_c(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagInt ? ((NBTTagInt) t).func_150287_d() : 0;
    }

    public int[] func_150306_c(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagIntArray ? ((NBTTagIntArray) t).func_150302_c() : new int[0];
    }

    public double func_150309_d(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagDouble ? ((NBTTagDouble) t).func_150286_g() : 0.0D;
    }

    public float func_150308_e(int i) {
        NBTBase t = func_179238_g(i);
        return t instanceof NBTTagFloat ? ((NBTTagFloat) t).func_150288_h() : 0.0F;
    }

    public String func_150307_f(int i) {
        NBTBase t = func_179238_g(i);
        // A non-string element gives an empty string here; the game returns that element's text
        // form instead.
        return t instanceof NBTTagString ? ((NBTTagString) t).func_150285_a_() : "";
    }

    @Override
    public Iterator<NBTBase> iterator() { return tagList.iterator(); }

    @Override
    public NBTTagList func_74737_b() {
        NBTTagList l = new NBTTagList();
        l.tagType = tagType;
        for (NBTBase t : tagList) l.tagList.add(t.func_74737_b());
        return l;
    }

    @Override
    public boolean equals(Object o) {
        return super.equals(o) && tagType == ((NBTTagList) o).tagType && tagList.equals(((NBTTagList) o).tagList);
    }

    @Override
    public int hashCode() { return tagList.hashCode(); }

    @Override
    public String toString() { return tagList.toString(); }
}
