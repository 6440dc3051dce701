// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.List;

public class VillagerRegistry {
    public static class VillagerProfession extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<VillagerRegistry.VillagerProfession> {
        private final List<VillagerCareer> careers = new ArrayList<>();

        /**
         * The texture and zombie texture are ignored here; Forge keeps them for the profession.
         */
        public VillagerProfession(String name, String texture, String zombieTexture) {
            setRegistryName(name);
        }

        public VillagerCareer getCareer(int id) {
            return careers.get(id);
        }
    }

    public static class VillagerCareer {
        private final String name;
        private final int id;

        public VillagerCareer(VillagerProfession parent, String name) {
            this.name = name;
            parent.careers.add(this);
            this.id = parent.careers.size();
        }

        public String getName() { return name; }
        public int getId() { return id; }
    }
}
