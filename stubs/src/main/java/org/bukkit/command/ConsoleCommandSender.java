// Stand-in for Bukkit's ConsoleCommandSender (Spigot 1.8.8).
package org.bukkit.command;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;

public class ConsoleCommandSender implements CommandSender {
    public void sendMessage(String message) { CraftServer.get().out("[console] " + message); }
    public boolean hasPermission(String node) { return true; }
    public String getName() { return "CONSOLE"; }
}
