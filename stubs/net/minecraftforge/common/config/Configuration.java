// Stand-in for Minecraft Forge 1.12.2 (not Forge itself): only what True Adventure calls.
package net.minecraftforge.common.config;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration {
    private static final class Prop {
        char type;
        String value;
        List<String> list;
        String comment;
    }

    private static final class Category {
        String comment;
        final Map<String, Prop> props = new LinkedHashMap<>();
    }

    private final File file;
    private final Map<String, Category> categories = new LinkedHashMap<>();
    private boolean changed;

    public Configuration(File file) {
        this.file = file;
        try {
            load();
        } catch (RuntimeException e) {
            // Forge names this backup with a timestamp before .errored and logs the failure; this
            // stub renames to the bare path plus .errored and logs nothing.
            file.renameTo(new File(file.getPath() + ".errored"));
            load();
        }
    }

    public void load() {
        categories.clear();
        changed = false;
        if (file == null || !file.exists()) {
            return;
        }
        try (BufferedReader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Category cat = null;
            Prop list = null;
            for (String raw; (raw = in.readLine()) != null; ) {
                String line = raw.trim();
                if (list != null) {
                    if (line.equals(">")) {
                        list = null;
                    } else if (!line.isEmpty()) {
                        list.list.add(line);
                    }
                } else if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                } else if (line.endsWith("{")) {
                    String name = unquote(line.substring(0, line.length() - 1).trim());
                    // Forge splits dotted category names into nested child blocks; this stub keeps
                    // every name as one flat category, so in a Forge file with nested blocks the
                    // first inner closing brace ends the outer category, and its later entries
                    // throw as malformed.
                    cat = categories.computeIfAbsent(name, k -> new Category());
                } else if (line.equals("}")) {
                    cat = null;
                } else if (cat != null && line.length() > 2 && line.charAt(1) == ':') {
                    Prop p = new Prop();
                    p.type = line.charAt(0);
                    String rest = line.substring(2);
                    if (rest.endsWith("<")) {
                        p.list = new ArrayList<>();
                        cat.props.put(unquote(rest.substring(0, rest.length() - 1).trim()), p);
                        list = p;
                    } else {
                        int eq = rest.indexOf('=');
                        if (eq < 0) {
                            throw new IOException("Malformed line in " + file + ": " + raw);
                        }
                        p.value = rest.substring(eq + 1);
                        cat.props.put(unquote(rest.substring(0, eq).trim()), p);
                    }
                } else {
                    throw new IOException("Malformed line in " + file + ": " + raw);
                }
            }
        } catch (IOException e) {
            throw new RuntimeException("Error loading " + file, e);
        }
    }

    public void save() {
        File parent = file.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (PrintWriter out = new PrintWriter(Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8))) {
            out.println("# Configuration file");
            for (Map.Entry<String, Category> c : categories.entrySet()) {
                out.println();
                if (c.getValue().comment != null) {
                    for (String l : c.getValue().comment.split("\n")) {
                        out.println("# " + l);
                    }
                }
                out.println(quote(c.getKey()) + " {");
                for (Map.Entry<String, Prop> e : c.getValue().props.entrySet()) {
                    Prop p = e.getValue();
                    if (p.comment != null) {
                        for (String l : p.comment.split("\n")) {
                            out.println("    # " + l);
                        }
                    }
                    if (p.list != null) {
                        out.println("    " + p.type + ":" + quote(e.getKey()) + " <");
                        for (String v : p.list) {
                            out.println("        " + v);
                        }
                        out.println("     >");
                    } else {
                        out.println("    " + p.type + ":" + quote(e.getKey()) + "=" + p.value);
                    }
                    out.println();
                }
                out.println("}");
            }
        } catch (IOException e) {
            throw new RuntimeException("Error saving " + file, e);
        }
        changed = false;
    }

    public boolean hasChanged() {
        return changed;
    }

    public File getConfigFile() {
        return file;
    }

    public void addCustomCategoryComment(String category, String comment) {
        category(category).comment = comment;
    }

    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
        Prop p = prop(category, name, 'I', String.valueOf(defaultValue), null);
        p.comment = comment + " [range: " + minValue + " ~ " + maxValue + ", default: " + defaultValue + "]";
        int value;
        try {
            value = Integer.parseInt(p.value == null ? "" : p.value.trim());
        } catch (NumberFormatException e) {
            value = defaultValue;
        }
        return value < minValue ? minValue : value > maxValue ? maxValue : value;
    }

    public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
        Prop p = prop(category, name, 'B', String.valueOf(defaultValue), null);
        p.comment = comment + " [default: " + defaultValue + "]";
        String v = p.value == null ? "" : p.value.trim();
        return v.equalsIgnoreCase("true") || (!v.equalsIgnoreCase("false") && defaultValue);
    }

    public String getString(String name, String category, String defaultValue, String comment) {
        Prop p = prop(category, name, 'S', defaultValue, null);
        p.comment = comment + " [default: " + defaultValue + "]";
        return p.value == null ? defaultValue : p.value;
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment) {
        List<String> def = new ArrayList<>();
        for (String s : defaultValues) {
            def.add(s);
        }
        Prop p = prop(category, name, 'S', null, def);
        p.comment = comment + " [default: [" + String.join("], [", defaultValues) + "]]";
        return p.list == null ? defaultValues.clone() : p.list.toArray(new String[0]);
    }

    private Category category(String name) {
        Category c = categories.get(name);
        if (c == null) {
            c = new Category();
            categories.put(name, c);
            changed = true;
        }
        return c;
    }

    private Prop prop(String category, String name, char type, String value, List<String> list) {
        Category c = category(category);
        Prop p = c.props.get(name);
        if (p == null) {
            p = new Prop();
            p.type = type;
            p.value = value;
            p.list = list;
            c.props.put(name, p);
            changed = true;
        }
        return p;
    }

    private static String quote(String s) {
        return s.matches("[A-Za-z0-9_.-]+") ? s : "\"" + s + "\"";
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}
