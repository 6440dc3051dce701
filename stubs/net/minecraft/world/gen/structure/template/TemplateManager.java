// Stand-in for Minecraft 1.12.2 (not the game itself): only what True Adventure calls.
package net.minecraft.world.gen.structure.template;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import javax.annotation.Nullable;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagByte;
import net.minecraft.nbt.NBTTagByteArray;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagDouble;
import net.minecraft.nbt.NBTTagFloat;
import net.minecraft.nbt.NBTTagInt;
import net.minecraft.nbt.NBTTagIntArray;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagLong;
import net.minecraft.nbt.NBTTagShort;
import net.minecraft.nbt.NBTTagString;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

// Templates come from the gzipped NBT file assets/<domain>/structures/<path>.nbt on the classpath;
// a missing one is an empty template, kept like a loaded one.
public class TemplateManager {
    private final Map<String, Template> templates = new HashMap<>();

    public Template func_186237_a(@Nullable MinecraftServer server, ResourceLocation id) {
        Template t = func_189942_b(server, id);
        if (t == null) {
            t = new Template();
            templates.put(id.toString(), t);
        }
        return t;
    }

    @Nullable
    public Template func_189942_b(@Nullable MinecraftServer server, ResourceLocation id) {
        String key = id.toString();
        // The cache key here is the full domain:path string, and the server argument is ignored.
        // The game keys its cache by path alone and, when a server is given, looks in the world's
        // structures folder before the classpath.
        if (templates.containsKey(key)) return templates.get(key);
        String path = "/assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt";
        InputStream in = TemplateManager.class.getResourceAsStream(path);
        if (in == null) return null;
        try (DataInputStream data = new DataInputStream(new GZIPInputStream(in))) {
            if (data.readByte() != 10) throw new IOException("Root tag must be a compound");
            data.readUTF();
            Template t = new Template();
            t.func_186256_b((NBTTagCompound) readTag(data, 10));
            templates.put(key, t);
            return t;
        } catch (IOException e) {
            // An unreadable file throws here. The game's classpath loader catches the failure and
            // treats the template as missing.
            throw new IllegalStateException("Cannot read structure template " + path, e);
        }
    }

    private static NBTBase readTag(DataInputStream in, int type) throws IOException {
        switch (type) {
            case 1: return new NBTTagByte(in.readByte());
            case 2: return new NBTTagShort(in.readShort());
            case 3: return new NBTTagInt(in.readInt());
            case 4: return new NBTTagLong(in.readLong());
            case 5: return new NBTTagFloat(in.readFloat());
            case 6: return new NBTTagDouble(in.readDouble());
            case 7: {
                byte[] b = new byte[in.readInt()];
                in.readFully(b);
                return new NBTTagByteArray(b);
            }
            case 8: return new NBTTagString(in.readUTF());
            case 9: {
                int elementType = in.readByte();
                int n = in.readInt();
                NBTTagList list = new NBTTagList();
                for (int i = 0; i < n; i++) list.func_74742_a(readTag(in, elementType));
                return list;
            }
            case 10: {
                NBTTagCompound c = new NBTTagCompound();
                int t;
                while ((t = in.readByte()) != 0) {
                    String name = in.readUTF();
                    c.func_74782_a(name, readTag(in, t));
                }
                return c;
            }
            case 11: {
                int[] a = new int[in.readInt()];
                for (int i = 0; i < a.length; i++) a[i] = in.readInt();
                return new NBTTagIntArray(a);
            }
            // Type 12, the long array, is rejected here. The NBT reader of Minecraft 1.12.2 reads
            // it.
            default: throw new IOException("Unknown NBT tag type " + type);
        }
    }
}
