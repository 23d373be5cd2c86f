/*
 * Stores three warp points in warps.yml in the plugin data folder, under the sections warps,
 * warps1 and warps2, and reads them back as Locations. Each point is saved as a world name plus
 * block coordinates. Each instance loads the file when it is constructed, so a fresh instance sees
 * what an earlier setter saved. A setter writes into the loaded configuration and saves the whole
 * file at once. A failed save only prints the stack trace.
 */
package de.norrono.getonmylevel.skypvp.warpsystem;

import de.norrono.getonmylevel.skypvp.main.Main;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

public class WarpConfig {

private File file = new File(Main.getInstance().getDataFolder(), "warps.yml");

/**
 * Loaded once per instance at construction, so later changes to the file are not seen by this
 * instance.
 */
private YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);

/**
 * Keeps only block coordinates, so yaw, pitch and the position within the block are dropped; x
 * 10.7 is saved as 10 and x -0.5 as -1. A second call overwrites the first.
 */
public void setArenaWarp(final Location loc) {
			cfg.set("warps.wName", loc.getWorld().getName());
			cfg.set("warps.x", loc.getBlockX());
			cfg.set("warps.y", loc.getBlockY());
			cfg.set("warps.z", loc.getBlockZ());

			try {
				this.cfg.save(this.file);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}

		/**
		 * Same as setArenaWarp, but under "warps1", which the commands use for VZ.
		 */
		public void setVzWarp(final Location loc) {
			cfg.set("warps1.wName", loc.getWorld().getName());
			cfg.set("warps1.x", loc.getBlockX());
			cfg.set("warps1.y", loc.getBlockY());
			cfg.set("warps1.z", loc.getBlockZ());
				try {
				this.cfg.save(this.file);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}
		
		/**
		 * Same as setArenaWarp, but under "warps2", which the commands use for Event.
		 */
		public void setEventWarp(final Location loc) {
			cfg.set("warps2.wName", loc.getWorld().getName());
			cfg.set("warps2.x", loc.getBlockX());
			cfg.set("warps2.y", loc.getBlockY());
			cfg.set("warps2.z", loc.getBlockZ());

			try {
				this.cfg.save(this.file);
			} catch (final IOException e) {
				e.printStackTrace();
			}
		}

		
		
		/**
		 * Returns the saved block corner, e.g. block 10 becomes x 10.0; an unset coordinate reads
		 * as 0. Returns null while the warp is not set.
		 */
		public Location getArenaWarp() {
			final String wName = this.cfg.getString("warps.wName");
			if (wName == null) return null;
			// Bukkit.getWorld gives null when no loaded world has that name, so the Location then
			// carries no world.
			return new Location(Bukkit.getWorld(wName), this.cfg.getInt("warps.x"), this.cfg.getInt("warps.y"), this.cfg.getInt("warps.z"));
		}
		
		/**
		 * Reads the warps1 section the same way getArenaWarp reads warps.
		 */
		public Location getVzWarp() {
			final String wName = this.cfg.getString("warps1.wName");
			if (wName == null) return null;
			return new Location(Bukkit.getWorld(wName), this.cfg.getInt("warps1.x"), this.cfg.getInt("warps1.y"), this.cfg.getInt("warps1.z"));
		}
		
		/**
		 * Reads the warps2 section the same way.
		 */
		public Location getEventWarp() {
			final String wName = this.cfg.getString("warps2.wName");
			if (wName == null) return null;
			return new Location(Bukkit.getWorld(wName), this.cfg.getInt("warps2.x"), this.cfg.getInt("warps2.y"), this.cfg.getInt("warps2.z"));
		}
	}
