/*
 * Toggles blindness for every online player, for holders of skypvp.troll or skypvp.*. The shared
 * Data.troll collection tracks who is currently blinded.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class troll implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("troll")) {
                if(p.hasPermission("skypvp.troll") || p.hasPermission("skypvp.*")) {
                    if(args.length == 0) {
                        // Each player flips individually: a player not in Data.troll is blinded
                        // and added, and one already in it has the effect removed and is taken
                        // out. So a player who joined after the last run gets blinded while the
                        // others are cleared.
                        for(Player all : Bukkit.getOnlinePlayers()) {
                            if(!Data.troll.contains(all)) {
                                Data.troll.add(all);
                                // The duration is 10000 ticks, 500 seconds at 20 ticks per second,
                                // and amplifier 1 is the second effect level.
                                all.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 10000, 1));
                                all.sendMessage(Data.getPrefix() + "Ihr wurdet §eBlind! §7:D");
                            } else if(Data.troll.contains(all)) {
                                all.removePotionEffect(PotionEffectType.BLINDNESS);
                                all.sendMessage(Data.getPrefix() + "Ihr wurdet §eEntblindet! §7:D");
                                Data.troll.remove(all);
                            }
                        }
                        return true;
                    } else {
                        p.sendMessage(Data.getPrefix() + "Nutze: §e/troll");
                    }
                }
            }
        }

        // A successful toggle returns true above. Usage errors, missing permission and non-player
        // senders reach this false, so Bukkit also shows the registered usage text.
        return false;
    }
}
