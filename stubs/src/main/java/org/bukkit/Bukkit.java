// Stand-in for Bukkit's static server access (Spigot 1.8.8).
package org.bukkit;

import java.util.Collection;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
    private static Server server;

    public static void setServer(Server s) { server = s; }
    public static Server getServer() { return server; }
    private static CraftServer c() { return (CraftServer) server; }
    public static PluginManager getPluginManager() { return c().pm; }
    public static BukkitScheduler getScheduler() { return c().scheduler; }
    public static ConsoleCommandSender getConsoleSender() { return c().console; }
    public static Collection<? extends Player> getOnlinePlayers() { return server.getOnlinePlayers(); }
    public static World getWorld(String name) { return server.getWorld(name); }
    /**
     * A new manager is made on every call; Bukkit returns the server's single one.
     */
    public static ScoreboardManager getScoreboardManager() { return new ScoreboardManager(); }
    /**
     * The owner is dropped here; Bukkit keeps it as the inventory's holder.
     */
    public static Inventory createInventory(InventoryHolder owner, int size, String title) {
        if (title.length() > 32) throw new IllegalArgumentException("Title cannot be longer than 32 characters");
        return new Inventory(size, title);
    }

    public static Player getPlayer(String name) {
        Player found = null;
        int delta = Integer.MAX_VALUE;
        for (Player p : getOnlinePlayers()) {
            String n = p.getName();
            if (n.equalsIgnoreCase(name)) return p;
            if (n.toLowerCase().startsWith(name.toLowerCase()) && n.length() - name.length() < delta) {
                found = p;
                delta = n.length() - name.length();
            }
        }
        return found;
    }

    /**
     * Every online player gets the message; Bukkit sends it only to holders of
     * bukkit.broadcast.user.
     */
    public static int broadcastMessage(String message) {
        Collection<? extends Player> all = getOnlinePlayers();
        for (Player p : all) p.sendMessage(message);
        getConsoleSender().sendMessage(message);
        return all.size();
    }
}
