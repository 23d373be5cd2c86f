/*
 * Refuses non-players, then asks utils.Spawn whether a spawn is stored. Only when one is stored
 * does it create a spawn.Spawn for the player and start it. The confirmation is sent right after
 * start() returns.
 */
package de.norrono.getonmylevel.skypvp.spawn;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Handles /spawn: starts the five-second countdown, or asks for a spawn while none is set.
 */
public class SpawnCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage("Das koennen nur Spieler!");
            return true;
        }
        Player p = (Player) sender;
        // The fully qualified name selects the stored-spawn class in utils, because the
        // unqualified Spawn below resolves to this package's own class.
        if (de.norrono.getonmylevel.skypvp.utils.Spawn.getSkyPvP(p) == null) {
            p.sendMessage(Data.getPrefix() + "Bitte setze den Spawn!");
            return true;
        }
        new Spawn(p).start();
        p.sendMessage(Data.getPrefix() + "Du wirst zum §eSpawn §7teleportiert!");
        return true;
    }
}
