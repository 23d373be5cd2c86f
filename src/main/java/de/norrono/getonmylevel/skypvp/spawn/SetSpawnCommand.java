/*
 * Handles the set-spawn command for a sender with skypvp.setspawn or skypvp.*. A player who passes
 * is handed to setSkyPvP in the utils Spawn class and then gets a confirmation message and a
 * level-up sound.
 */
package de.norrono.getonmylevel.skypvp.spawn;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetSpawnCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        // Permission is checked first, so a sender lacking both nodes sees the no-permission text
        // whether or not it is a player.
        if (!sender.hasPermission("skypvp.setspawn") && (!sender.hasPermission("skypvp.*"))) {
            sender.sendMessage(Data.getNoPermissions());
            return true;
        }
        if (!(sender instanceof Player)) {
            sender.sendMessage("Das koennen nur Spieler!");
            return true;
        }
        Player p = (Player) sender;
        de.norrono.getonmylevel.skypvp.utils.Spawn.setSkyPvP(p);
        p.sendMessage(Data.getPrefix() + "Du hast denn §eSpawn §7gesetzt");
        p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
        return true;
    }
}
