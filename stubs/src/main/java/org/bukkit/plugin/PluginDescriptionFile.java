// Stand-in for Bukkit's PluginDescriptionFile, read from plugin.yml (Spigot 1.8.8).
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PluginDescriptionFile {
    private final Map<?, ?> yml;

    public PluginDescriptionFile(Map<?, ?> yml) { this.yml = yml; }

    /**
     * A missing key gives the text "null" here, while Bukkit refuses a plugin.yml that lacks a
     * name, version or main when loading it.
     */
    public String getName() { return String.valueOf(yml.get("name")); }
    public String getVersion() { return String.valueOf(yml.get("version")); }
    public String getMain() { return String.valueOf(yml.get("main")); }

    public Map<?, ?> getCommands() {
        Object c = yml.get("commands");
        return c instanceof Map ? (Map<?, ?>) c : new LinkedHashMap<>();
    }

    public List<String> getAuthors() {
        List<String> a = new ArrayList<>();
        if (yml.get("author") != null) a.add(String.valueOf(yml.get("author")));
        if (yml.get("authors") instanceof Collection) for (Object o : (Collection<?>) yml.get("authors")) a.add(String.valueOf(o));
        return a;
    }
}
