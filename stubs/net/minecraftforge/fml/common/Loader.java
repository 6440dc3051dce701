// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.fml.common;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.stream.Stream;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.item.crafting.IRecipe;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLEvent;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import zone.rong.mixinbooter.ILateMixinLoader;
import zone.rong.mixinbooter.MixinLoader;

public class Loader {
    private static final Loader INSTANCE = new Loader();
    /**
     * These ids always count as loaded in this stub, unlike Forge, which answers true only for
     * mods it actually found and loaded.
     */
    private static final Set<String> STOOD_IN = new HashSet<>(Arrays.asList(
            "minecraft", "forge", "aether_legacy", "futuremc", "jei", "nether_api", "mixinbooter"));
    private static final String SUBSCRIBER = "Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;";
    private static final String MIXIN_LOADER = "Lzone/rong/mixinbooter/MixinLoader;";

    private final Map<String, Object> mods = new LinkedHashMap<>();
    private final List<String> mixinConfigs = new ArrayList<>();
    private volatile Side side = Side.SERVER;
    private volatile String activeModId;
    private File configDir;

    public static Loader instance() {
        return INSTANCE;
    }

    public static boolean isModLoaded(String modid) {
        return STOOD_IN.contains(modid) || INSTANCE.mods.containsKey(modid);
    }

    public static String activeModId() {
        String id = INSTANCE.activeModId;
        return id == null ? "minecraft" : id;
    }

    public Side getSide() {
        return side;
    }

    public File getConfigDir() {
        return configDir;
    }

    public List<String> getMixinConfigs() {
        return Collections.unmodifiableList(mixinConfigs);
    }

    public synchronized Object loadMod(Class<?> modClass, Side side, File gameDir) throws Exception {
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalArgumentException(modClass.getName() + " has no @Mod annotation");
        }
        if (mods.containsKey(mod.modid())) {
            throw new IllegalStateException("Mod " + mod.modid() + " is already loaded");
        }
        this.side = side;
        this.activeModId = mod.modid();
        this.configDir = new File(gameDir, "config");
        ClassLoader cl = modClass.getClassLoader();
        for (Class<?> c : scan(modClass, MIXIN_LOADER, cl)) {
            if (c.isAnnotationPresent(MixinLoader.class) && ILateMixinLoader.class.isAssignableFrom(c)) {
                mixinConfigs.addAll(((ILateMixinLoader) c.getDeclaredConstructor().newInstance()).getMixinConfigs());
            }
        }

        Object instance = Class.forName(modClass.getName(), true, cl).getDeclaredConstructor().newInstance();
        mods.put(mod.modid(), instance);
        injectFields(modClass, mod.modid(), instance, side, cl);
        String pkg = modClass.getPackage() == null ? "" : modClass.getPackage().getName();
        for (Class<?> c : scan(modClass, SUBSCRIBER, cl)) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            boolean owned = sub != null && (sub.modid().isEmpty() ? c.getName().startsWith(pkg) : sub.modid().equals(mod.modid()));
            if (owned && Arrays.asList(sub.value()).contains(side)) {
                MinecraftForge.EVENT_BUS.register(Class.forName(c.getName(), true, cl));
            }
        }

        configDir.mkdirs();
        fire(instance, new FMLPreInitializationEvent(configDir));
        // FutureMC's blocks and items register beside the mod's own (the mod names some only by string).
        Class.forName("thedarkcolour.futuremc.registry.FBlocks", true, cl);
        Class.forName("thedarkcolour.futuremc.registry.FItems", true, cl);
        List<ForgeRegistry<?>> registries = orderedRegistries();
        ForgeRegistry<?> recipes = ForgeRegistry.byType(IRecipe.class);
        for (ForgeRegistry<?> registry : registries) {
            if (registry != recipes) {
                postRegister(registry);
            }
        }
        if (side == Side.CLIENT) {
            MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
            RenderingRegistry.loadEntityRenderers(Minecraft.func_71410_x().func_175598_ae());
        }
        if (recipes != null) {
            postRegister(recipes);
        }
        fire(instance, new FMLInitializationEvent());
        fire(instance, new FMLPostInitializationEvent());
        // Forge fires this when a server starts and gives it the server, but here it follows
        // post-init at once and carries nothing.
        fire(instance, new FMLServerStartingEvent());
        return instance;
    }

    private static <T extends net.minecraftforge.registries.IForgeRegistryEntry<T>> void postRegister(ForgeRegistry<T> registry) {
        MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<T>(registry.getRegistryName(), registry));
    }

    private static List<ForgeRegistry<?>> orderedRegistries() {
        ForgeRegistries.BLOCKS.getRegistryName();
        List<ForgeRegistry<?>> list = new ArrayList<>(ForgeRegistry.getAll());
        list.sort((a, b) -> {
            int ra = rank(a), rb = rank(b);
            return ra != rb ? Integer.compare(ra, rb) : a.getRegistryName().toString().compareTo(b.getRegistryName().toString());
        });
        return list;
    }

    private static int rank(ForgeRegistry<?> r) {
        return r.getRegistrySuperType() == Block.class ? 0 : r.getRegistrySuperType() == Item.class ? 1 : 2;
    }

    private static void injectFields(Class<?> modClass, String modid, Object instance, Side side, ClassLoader cl) throws Exception {
        for (Field f : modClass.getDeclaredFields()) {
            Object target = Modifier.isStatic(f.getModifiers()) ? null : instance;
            Mod.Instance inst = f.getAnnotation(Mod.Instance.class);
            if (inst != null && (inst.value().isEmpty() || inst.value().equals(modid))) {
                f.setAccessible(true);
                f.set(target, instance);
            }
            SidedProxy proxy = f.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                String name = side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide();
                f.setAccessible(true);
                f.set(target, Class.forName(name, true, cl).getDeclaredConstructor().newInstance());
            }
        }
    }

    private static void fire(Object mod, FMLEvent event) throws Exception {
        for (Method m : mod.getClass().getDeclaredMethods()) {
            if (m.isAnnotationPresent(Mod.EventHandler.class) && m.getParameterCount() == 1
                    && m.getParameterTypes()[0] == event.getClass()) {
                m.setAccessible(true);
                try {
                    m.invoke(mod, event);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof Exception) {
                        throw (Exception) cause;
                    }
                    throw (Error) cause;
                }
            }
        }
    }

    /**
     * Forge takes annotated classes from the annotation data it gathers while scanning every mod
     * file, but this stub searches each class file's raw bytes for the descriptor text and looks
     * only under the mod class's package.
     */
    private static List<Class<?>> scan(Class<?> modClass, String descriptor, ClassLoader cl) throws Exception {
        String pkg = modClass.getPackage() == null ? "" : modClass.getPackage().getName();
        String prefix = pkg.isEmpty() ? "" : pkg.replace('.', '/') + "/";
        URL location = modClass.getProtectionDomain().getCodeSource().getLocation();
        Path root = Paths.get(location.toURI());
        List<String> names = new ArrayList<>();
        if (Files.isDirectory(root)) {
            Path base = root.resolve(prefix);
            try (Stream<Path> walk = Files.walk(base)) {
                walk.filter(p -> p.toString().endsWith(".class")).forEach(p -> {
                    try {
                        if (mentions(Files.readAllBytes(p), descriptor)) {
                            names.add(root.relativize(p).toString().replace(File.separatorChar, '/'));
                        }
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                });
            }
        } else {
            try (JarFile jar = new JarFile(root.toFile())) {
                Enumeration<JarEntry> entries = jar.entries();
                while (entries.hasMoreElements()) {
                    JarEntry e = entries.nextElement();
                    if (e.getName().startsWith(prefix) && e.getName().endsWith(".class")) {
                        try (InputStream in = jar.getInputStream(e)) {
                            if (mentions(readAll(in), descriptor)) {
                                names.add(e.getName());
                            }
                        }
                    }
                }
            }
        }
        Collections.sort(names);
        List<Class<?>> result = new ArrayList<>();
        for (String name : names) {
            result.add(Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, cl));
        }
        return result;
    }

    private static boolean mentions(byte[] bytes, String descriptor) {
        return new String(bytes, StandardCharsets.ISO_8859_1).contains(descriptor);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
