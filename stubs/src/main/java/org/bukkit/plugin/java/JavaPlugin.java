// Stand-in for Bukkit's JavaPlugin (Spigot 1.8.8).
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
    private final PluginDescriptionFile description = CraftServer.get().loading;
    private FileConfiguration config;

    public void onEnable() {}
    public void onDisable() {}
    public PluginDescriptionFile getDescription() { return description; }
    public File getDataFolder() { return new File("plugins", description.getName()); }
    public Command getCommand(String name) { return CraftServer.get().commands.get(name); }

    public void saveDefaultConfig() {
        File f = new File(getDataFolder(), "config.yml");
        URL u = ((URLClassLoader) getClass().getClassLoader()).findResource("config.yml");
        // This returns silently when the jar has no config.yml, while Bukkit's saveDefaultConfig
        // throws IllegalArgumentException.
        if (f.exists() || u == null) return;
        f.getParentFile().mkdirs();
        try (InputStream in = u.openStream()) {
            Files.copy(in, f.toPath());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        // No defaults from the jar's config.yml are attached here, unlike Bukkit's getConfig.
        if (config == null) config = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "config.yml"));
        return config;
    }
}
