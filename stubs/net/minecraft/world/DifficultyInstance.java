// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world;

// additional difficulty = difficulty id x (0.75 + world-age part + local part)
public class DifficultyInstance {
    private final float additional;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        if (difficulty == EnumDifficulty.PEACEFUL) {
            this.additional = 0.0F;
        } else {
            float age = clamp((worldTime - 72000.0F) / 1440000.0F) * 0.25F;
            float local = clamp(chunkInhabitedTime / 3600000.0F) * (difficulty == EnumDifficulty.HARD ? 1.0F : 0.75F);
            local += Math.min(Math.max(moonPhaseFactor * 0.25F, 0.0F), age);
            if (difficulty == EnumDifficulty.EASY) local *= 0.5F;
            this.additional = difficulty.func_151525_a() * (0.75F + age + local);
        }
    }

    private static float clamp(float v) { return v < 0.0F ? 0.0F : v > 1.0F ? 1.0F : v; }

    public float func_180168_b() { return additional; }

    public float func_180170_c() {
        return additional < 2.0F ? 0.0F : additional > 4.0F ? 1.0F : (additional - 2.0F) / 2.0F;
    }
}
