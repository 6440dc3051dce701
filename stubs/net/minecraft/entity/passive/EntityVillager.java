// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.entity.passive;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.VillagerRegistry;

public class EntityVillager extends net.minecraft.entity.EntityAgeable {
    private int field_175563_bv;
    private VillagerRegistry.VillagerProfession profession;

    public EntityVillager(World world) {
        super(world);
    }

    public void setProfession(@Nullable VillagerRegistry.VillagerProfession profession) { this.profession = profession; }

    @Nullable
    public VillagerRegistry.VillagerProfession getProfessionForge() { return profession; }

    @Override
    public EntityVillager func_90011_a(EntityAgeable ageable) {
        // The child copies this profession here; Minecraft gives it a random one through its
        // initial-spawn setup.
        EntityVillager child = new EntityVillager(field_70170_p);
        child.setProfession(profession);
        return child;
    }

    @Override
    protected void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        if (profession != null) nbt.func_74778_a("ProfessionName", profession.getRegistryName().toString());
        nbt.func_74768_a("Career", field_175563_bv);
    }

    @Override
    protected void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        field_175563_bv = nbt.func_74762_e("Career");
        if (nbt.func_74764_b("ProfessionName")) profession = ForgeRegistries.VILLAGER_PROFESSIONS.getValue(new ResourceLocation(nbt.func_74779_i("ProfessionName")));
    }
}
