/*
 * Keeps per-player kill and death counts in a Stats table keyed by UUID string, through the shared
 * Main.mysql connection. Every method does nothing, or returns false or 0, unless Data.getMysql()
 * returns the string "true". When playerExists is false, the getters and writers call CreatePlayer
 * and then call themselves again. The add and remove methods read the current count and write back
 * the sum or difference.
 */
package de.norrono.spigotdevs.skypvp.mysql;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.Data;

import java.sql.ResultSet;
import java.sql.SQLException;

public class SQLstats {

	
	/**
	 * Any SQL error is printed and reported as false.
	 */
	public static boolean playerExists(String uuid) {
		if (Data.getMysql().equals("true")) {
			try {
				
				ResultSet rs = Main.mysql.query("SELECT * FROM Stats WHERE UUID='" + uuid + "'");
				// No row means the UUID is absent. A row whose UUID column is null also counts as
				// absent.
				if (!rs.next()) return false;
				if (rs.getString("UUID") != null) {
					return true;
				}
				return false;
			} catch (SQLException e) {
				e.printStackTrace();
				return false;
			}
		}
		return false;
	}
	
	public static void CreatePlayer(String uuid) {
		if(!playerExists(uuid)) {
			if(Data.getMysql().equals("true")) {
			// A new row starts with 0 kills and 0 deaths.
			Main.mysql.update("INSERT INTO Stats(UUID, KILLS, DEATHS) VALUES ('"+uuid+"', '0', '0');");
		}
			}
		}

	
	public static Integer getKills(String uuid) {
		Integer i = 0;
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			try {
					ResultSet rs = Main.mysql.query("SELECT * FROM Stats WHERE UUID='" + uuid + "'");
					// rs.next() in this condition moves the cursor to the first row, which the
					// read below needs.
					if (!rs.next() && Integer.valueOf(rs.getInt("KILLS")) == null) {}
								i = rs.getInt("KILLS");
				} catch (SQLException e) {
					e.printStackTrace();
				}
		} else {
			CreatePlayer(uuid);
			getKills(uuid);
		}
		}
		return i;
	}
	
	public static Integer getDeaths(String uuid) {
		Integer i = 0;
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			try {
					ResultSet rs = Main.mysql.query("SELECT * FROM Stats WHERE UUID='" + uuid + "'");
					if (!rs.next() && Integer.valueOf(rs.getInt("DEATHS")) == null) {}
								i = rs.getInt("DEATHS");
				} catch (SQLException e) {
					e.printStackTrace();
				}
		} else {
			CreatePlayer(uuid);
			getDeaths(uuid);
		}
		}
		return i;
	}
	
	public static void setKills(String uuid, Integer kills) {
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			// Replaces the stored value; the count is not changed relative to the old one.
			Main.mysql.update("UPDATE Stats SET KILLS= '" + kills + "' WHERE UUID= '" + uuid + "';");
		} else {
			CreatePlayer(uuid);
			setKills(uuid, kills);
		}
		}
	}

	public static void SetDeaths(String uuid, Integer deaths) {
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			Main.mysql.update("UPDATE Stats SET DEATHS= '" + deaths + "' WHERE UUID= '" + uuid + "';");
		} else {
			CreatePlayer(uuid);
			SetDeaths(uuid, deaths);
		}
		}
	}
	
	public static void addKills(String uuid, Integer kills) {
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			// Read, then write: 4 stored kills plus 1 become 5.
			setKills(uuid, getKills(uuid) + kills);
		} else {
			CreatePlayer(uuid);
			addKills(uuid, kills);
		}
		}
	}
	
	public static void addDeaths(String uuid, Integer deaths) {
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			SetDeaths(uuid, getDeaths(uuid) + deaths);
		} else {
			CreatePlayer(uuid);
			addDeaths(uuid, deaths);
		}
		}
	}
	
	public static void removeKills(String uuid, Integer kills) {
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			// Subtracts with no lower bound, so 2 kills minus 3 are stored as -1.
			setKills(uuid, getKills(uuid) - kills);
		} else {
			CreatePlayer(uuid);
			removeKills(uuid, kills);
		}
		}
	}
	
	public static void removeDeaths(String uuid, Integer deaths) {
		if (Data.getMysql().equals("true")) {
			if (playerExists(uuid)) {
			SetDeaths(uuid, getDeaths(uuid) - deaths);
		} else {
			CreatePlayer(uuid);
			removeDeaths(uuid, deaths);
		}
		}
	}
}
