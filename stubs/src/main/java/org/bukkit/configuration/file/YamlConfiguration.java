// Stand-in for Bukkit's YamlConfiguration (Spigot 1.8.8).
package org.bukkit.configuration.file;

import java.io.File;

public class YamlConfiguration extends FileConfiguration {
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration c = new YamlConfiguration();
        c.load(file);
        return c;
    }
}
