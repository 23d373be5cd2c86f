/*
 * Saves one location as separate world, coordinate and rotation keys under Spawn in a YAML file.
 * getSkyPvP rebuilds a Location from those keys. Both methods reload the file on every call, so a
 * spawn set by setSkyPvP is seen by the next read.
 */
package de.norrono.getonmylevel.skypvp.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

/**
 * Stores the SkyPvP spawn in plugins/SkyPvP/spawn.yml.
 */
public class Spawn {

	private static File file = new File("plugins//SkyPvP//spawn.yml");

	public static void setSkyPvP(Player p) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		Location loc = p.getLocation();
		cfg.set("Spawn.World", loc.getWorld().getName());
		cfg.set("Spawn.X", loc.getX());
		cfg.set("Spawn.Y", loc.getY());
		cfg.set("Spawn.Z", loc.getZ());
		cfg.set("Spawn.Yaw", loc.getYaw());
		cfg.set("Spawn.Pitch", loc.getPitch());
		try {
			cfg.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns null while no spawn is set.
	 */
	public static Location getSkyPvP(Player p) {
		YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
		// Only the world name decides whether a spawn exists; missing coordinates would read as 0.
		if(cfg.getString("Spawn.World") == null) {
			return null;
		}
		// Yaw and pitch come back as doubles and are narrowed to float; Bukkit.getWorld returns
		// null for a world that is not loaded, which yields a Location without a world.
		return new Location(Bukkit.getWorld(cfg.getString("Spawn.World")), cfg.getDouble("Spawn.X"), cfg.getDouble("Spawn.Y"), cfg.getDouble("Spawn.Z"), (float) cfg.getDouble("Spawn.Yaw"), (float) cfg.getDouble("Spawn.Pitch"));
	}
}
