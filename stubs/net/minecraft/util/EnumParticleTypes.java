// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.util;

public enum EnumParticleTypes {
    SMOKE_LARGE("largesmoke", 12), FLAME("flame", 26), HEART("heart", 34), VILLAGER_HAPPY("happyVillager", 21), TOWN_AURA("townaura", 22), CLOUD("cloud", 29);

    private final String name;
    private final int id;

    EnumParticleTypes(String name, int id) {
        this.name = name;
        this.id = id;
    }

    public String func_179346_b() { return name; }
    public int func_179348_c() { return id; }
}
