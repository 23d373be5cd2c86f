/*
 * Holds the plugin's shared state: settings loaded once from plugins/SkyPvP/einstellungen.yml when
 * the class is first used, public player lists that other classes read and change to mark modes
 * such as the soup cooldown, and four 9-slot inventories with no holder. Getters read a key from
 * that single in-memory configuration and turn & into the § colour sign and %prefix% into the
 * prefix. addDefaults should run before the getters, because a key missing from both the file and
 * the defaults yields null and the chained replaceAll then throws.
 */
package de.norrono.getonmylevel.skypvp.utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class Data {

    private static File configFile = new File("plugins/SkyPvP/einstellungen.yml");
    /**
     * Loaded once at class initialisation, and an absent file gives an empty configuration.
     * Nothing here reloads it, so later edits to the file on disk are not picked up.
     */
    private static FileConfiguration cfg = YamlConfiguration.loadConfiguration(Data.configFile);
    /**
     * spam and muted hold strings rather than Player objects.
     */
    public static ArrayList<Player> build = new ArrayList<Player>();
    public static ArrayList<Player> vanished = new ArrayList<Player>();
    public static ArrayList<String> spam = new ArrayList<String>();
    public static ArrayList<Player> afk = new ArrayList<Player>();
    public static ArrayList<Player> arena = new ArrayList<Player>();
    public static ArrayList<Player> vz = new ArrayList<Player>();
    public static ArrayList<Player> event = new ArrayList<Player>();
    public static ArrayList<Player> freeze = new ArrayList<Player>();
    public static ArrayList<Player> singlefreeze = new ArrayList<Player>();
    public static ArrayList<String> muted = new ArrayList<String>();
    public static ArrayList<Player> specmode = new ArrayList<Player>();
    public static ArrayList<Player> troll = new ArrayList<Player>();
    public static ArrayList<Player> soup = new ArrayList<Player>();
    /**
     * Created once when the class loads, so every player who opens one of these views shares the
     * same inventory instance.
     */
    public static Inventory spenden = Bukkit.createInventory(null, 9, "§eGetOnMyLevel §8» §cSpenden");
    public static Inventory ränge = Bukkit.createInventory(null, 9, "§eGetOnMyLevel §8» §cRänge");
    public static Inventory zahlungsarten = Bukkit.createInventory(null, 9, "§eGetOnMyLevel §8» §cZahlung");
    public static Inventory regeln = Bukkit.createInventory(null, 9, "§eGetOnMyLevel §8» §cRegeln");

    public static File getConfigFile() {
        return configFile;
    }

    public static FileConfiguration getConfiguration() {
        return Data.cfg;
    }

    public static void checkData() {
        // Only the file is created; createNewFile throws an IOException, printed here, if the
        // plugins/SkyPvP folder does not exist yet.
        if (!configFile.exists()) {
            try {
                configFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void addDefaults() {
        // copyDefaults makes save write every default below into the file, while keys already
        // present keep their values.
        cfg.options().copyDefaults(true);
        cfg.addDefault("Config.Prefix", "&aSkyPvP §8» §7");
        cfg.addDefault("Config.NoPermissions", "%prefix% &cDafür hast du keine Rechte!");
        cfg.addDefault("Config.NotAllowedCommands", "%prefix% Dieser befehl ist nicht verfügbar!");
        cfg.addDefault("Config.JoinMessage", "%prefix% Der Spieler §a%player% §7ist dem Server beigetreten!");
        cfg.addDefault("Config.QuitMessage", "%prefix% Der Spieler §a%player% §7hat den Server verlassen!");
        // The online player count is read once, when this default is built, and stored as fixed
        // text; a file that already has a Header keeps its own.
        cfg.addDefault("Config.Header", " §e§l§oDeinServer.de \n     §f⚫ Dein SkyPvP Server! \n§f➥ Es sind: " + Bukkit.getOnlinePlayers().size() + " Spieler auf dem Server \n");
        cfg.addDefault("Config.Footer", "\n &cTs3 &7⚫ &fts.DeinServer.de \n&eForum &7⚫ &fwww.DeinServer.de \n&bSkype &7⚫ &fDeinServer \n&9Facebook &7⚫ &fDeinServer");
        cfg.addDefault("Config.Teamspeak", "%prefix% Unsere Teamspeak IP: §ets.deinserver.de");
        cfg.addDefault("Config.Skype", "%prefix% Unser Server Skype account: §edeinserver");
        cfg.addDefault("Config.Website", "%prefix% Unsere Website: §ewww.deinserver.de");
        cfg.addDefault("Config.BroadcastMessage.1", "%prefix% Wir suchen derzeit Teammitglieder!");
        cfg.addDefault("Config.BroadcastMessage.2", "%prefix% Unsere Teamspeak IP: §ets.deinserver.de");
        cfg.addDefault("Config.BroadcastMessage.3", "%prefix% Wir wünschen dir viel spaß auf §edeinserver.de!");
        cfg.addDefault("Config.BroadcastMessage.4", "%prefix% Du möchtest einen Rang? Dann komm auf unseren §eTeamspeak!");
        cfg.addDefault("Config.BroadcastMessage.5", "%prefix% Unser Server Skype Account: §eDeinServer");
        // Stored as the string "false", not a boolean, and returned unchanged by getMysql and
        // getPex.
        cfg.addDefault("Config.Mysql", "false");
        cfg.addDefault("Config.Pex", "false");
        try {
            cfg.save(configFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String replaceDataString(String dataString) {
        // & is turned into § before %prefix% is replaced, and the prefix comes back already
        // translated by getPrefix.
        return dataString.replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getTrimedString(String path, String playerName) {
        // %player% is replaced first, then & and %prefix%, so the template "%prefix% Hi %player%"
        // with player name abc becomes the translated prefix, a space, and "Hi abc".
        return cfg.getString(path).replaceAll("%player%", playerName).replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getPrefix() {
        // Only & is translated here; any %prefix% inside the prefix itself is left as is.
        return cfg.getString("Config.Prefix").replaceAll("&", "§");
    }

    public static String getNoPermissions() {
        return cfg.getString("Config.NoPermissions").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getNotAllowedCommands() {
        return cfg.getString("Config.NotAllowedCommands").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getHeader() {
        return cfg.getString("Config.Header").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getFooter() {
        return cfg.getString("Config.Footer").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getTeamspeak() {
        return cfg.getString("Config.Teamspeak").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getSkype() {
        return cfg.getString("Config.Skype").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getWebsite() {
        return cfg.getString("Config.Website").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getBroadcastMessage1() {
        return cfg.getString("Config.BroadcastMessage.1").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }
    public static String getBroadcastMessage2() {
        return cfg.getString("Config.BroadcastMessage.2").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }
    public static String getBroadcastMessage3() {
        return cfg.getString("Config.BroadcastMessage.3").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }
    public static String getBroadcastMessage4() {
        return cfg.getString("Config.BroadcastMessage.4").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }
    public static String getBroadcastMessage5() {
        return cfg.getString("Config.BroadcastMessage.5").replaceAll("&", "§").replaceAll("%prefix%", getPrefix());
    }

    public static String getMysql() {
        return cfg.getString("Config.Mysql");
    }

    public static String getPex(){
        return cfg.getString("Config.Pex");
    }
}
