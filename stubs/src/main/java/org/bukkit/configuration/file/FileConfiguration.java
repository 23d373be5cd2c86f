// Stand-in for Bukkit's FileConfiguration: YAML through SnakeYAML, dotted paths (Spigot 1.8.8).
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/**
 * Only get, getString, getInt, getDouble, set and addDefault exist here; Bukkit's class also has
 * getBoolean, getStringList, getKeys and sections.
 */
public abstract class FileConfiguration {
    private final Map<String, Object> root = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();
    private boolean copyDefaults;

    public class Options {
        public Options copyDefaults(boolean value) {
            copyDefaults = value;
            return this;
        }
    }

    public Options options() { return new Options(); }

    @SuppressWarnings("unchecked")
    private static Object find(Map<String, Object> m, String path) {
        String[] keys = path.split("\\.", -1);
        for (int i = 0; i < keys.length - 1 && m != null; i++) {
            Object o = m.get(keys[i]);
            m = o instanceof Map ? (Map<String, Object>) o : null;
        }
        return m == null ? null : m.get(keys[keys.length - 1]);
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> m, String path, Object value) {
        String[] keys = path.split("\\.", -1);
        for (int i = 0; i < keys.length - 1; i++) {
            Object o = m.get(keys[i]);
            if (!(o instanceof Map)) m.put(keys[i], o = new LinkedHashMap<String, Object>());
            m = (Map<String, Object>) o;
        }
        if (value == null) m.remove(keys[keys.length - 1]);
        else m.put(keys[keys.length - 1], value);
    }

    @SuppressWarnings("unchecked")
    private static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            Object o = into.get(e.getKey());
            if (o instanceof Map && e.getValue() instanceof Map) merge((Map<String, Object>) o, (Map<String, Object>) e.getValue());
            else if (o == null) into.put(e.getKey(), e.getValue() instanceof Map ? keysToStrings((Map<?, ?>) e.getValue()) : e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> keysToStrings(Map<?, ?> m) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : m.entrySet())
            r.put(String.valueOf(e.getKey()), e.getValue() instanceof Map ? keysToStrings((Map<?, ?>) e.getValue()) : e.getValue());
        return r;
    }

    /**
     * A nested section comes back as a plain Map here, where Bukkit returns a
     * ConfigurationSection.
     */
    public Object get(String path) {
        Object v = find(root, path);
        return v != null ? v : find(defaults, path);
    }

    public String getString(String path) {
        Object v = get(path);
        return v == null ? null : v.toString();
    }

    /**
     * A non-numeric value gives 0 here even when a numeric default exists; Bukkit returns that
     * default instead.
     */
    public int getInt(String path) {
        Object v = get(path);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    public double getDouble(String path) {
        Object v = get(path);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    public void set(String path, Object value) { put(root, path, value); }

    public void addDefault(String path, Object value) { put(defaults, path, value); }

    void load(File file) {
        if (!file.isFile()) return;
        try {
            Object o = new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            if (o instanceof Map) root.putAll(keysToStrings((Map<?, ?>) o));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void save(File file) throws IOException {
        if (copyDefaults) merge(root, defaults);
        DumperOptions o = new DumperOptions();
        o.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        String s = new Yaml(o).dump(root);
        File dir = file.getAbsoluteFile().getParentFile();
        if (dir != null) dir.mkdirs();
        Files.write(file.toPath(), (s.equals("{}\n") ? "" : s).getBytes(StandardCharsets.UTF_8));
    }
}
