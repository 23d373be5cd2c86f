// Stand-in for Bukkit's Command / PluginCommand (Spigot 1.8.8).
package org.bukkit.command;

/**
 * Bukkit's Command is abstract; PluginCommand holds executors.
 */
public class Command {
    private final String name;
    private CommandExecutor executor;

    public Command(String name, CommandExecutor executor) {
        this.name = name;
        this.executor = executor;
    }

    public String getName() { return name; }
    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
