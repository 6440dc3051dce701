// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

public class SimpleReloadableResourceManager implements IReloadableResourceManager {
    private final List<IResourceManagerReloadListener> listeners = new ArrayList<>();

    /**
     * Unlike Minecraft, which searches the loaded resource packs, this reads only from the
     * classpath under assets/<domain>/<path>.
     */
    @Override
    public IResource func_110536_a(final ResourceLocation location) throws IOException {
        String path = "assets/" + location.func_110624_b() + "/" + location.func_110623_a();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        final URL url = (loader != null ? loader : getClass().getClassLoader()).getResource(path);
        if (url == null) {
            throw new FileNotFoundException(location.toString());
        }
        return new IResource() {
            private InputStream in;

            @Override
            public ResourceLocation func_177241_a() {
                return location;
            }

            @Override
            public InputStream func_110527_b() throws IOException {
                if (in == null) in = url.openStream();
                return in;
            }

            @Override
            public void close() throws IOException {
                if (in != null) in.close();
            }
        };
    }

    @Override
    public void func_110542_a(IResourceManagerReloadListener listener) {
        listeners.add(listener);
        listener.func_110549_a(this);
    }

    public void notifyReloadListeners() {
        for (IResourceManagerReloadListener l : listeners) l.func_110549_a(this);
    }
}
