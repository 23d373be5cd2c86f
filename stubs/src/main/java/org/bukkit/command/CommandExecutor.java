// Stand-in for Bukkit's CommandExecutor (Spigot 1.8.8).
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
