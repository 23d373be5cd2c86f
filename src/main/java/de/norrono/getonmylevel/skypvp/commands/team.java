/*
 * Lists six team members with their rank and whether each is currently online, for any player
 * typing /team with no arguments. Names and ranks are written directly into the messages. Each
 * online state comes from Bukkit.getPlayer, which returns null for a player who is not online. Any
 * argument gets the usage line instead.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@SuppressWarnings("ALL")
public class team implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;

        if(sender instanceof Player) {
            if(cmd.getName().equalsIgnoreCase("team")) {
                if(args.length == 0) {
                    // The header line has no Data.getPrefix. It is followed by one line per member
                    // and a closing divider.
                    p.sendMessage("§e§o§lGetOnMyLevel §8| §aTeam:");
                    // Each member block looks the name up twice. A non-null result prints Online
                    // in green; a null one prints Offline in red. Adding a member means copying a
                    // block and editing both of its message strings.
                    if(Bukkit.getPlayer("SampleOwner") != null) {
                        p.sendMessage("§8» §eSampleOwner §4Owner §8» §a§lOnline");
                    } else if(Bukkit.getPlayer("SampleOwner") == null) {
                        p.sendMessage("§8» §eSampleOwner §4Owner §8» §c§lOffline");
                    }
                    if(Bukkit.getPlayer("SampleAdminA") != null) {
                        p.sendMessage("§8» §eSampleAdminA §cAdmin §8» §a§lOnline");
                    } else if(Bukkit.getPlayer("SampleAdminA") == null) {
                        p.sendMessage("§8» §eSampleAdminA §cAdmin §8» §c§lOffline");
                    }
                    if(Bukkit.getPlayer("SampleAdminB") != null) {
                        p.sendMessage("§8» §eSampleAdminB §cAdmin §8» §a§lOnline");
                    } else if(Bukkit.getPlayer("SampleAdminB") == null) {
                        p.sendMessage("§8» §eSampleAdminB §cAdmin §8» §c§lOffline");
                    }
                    if(Bukkit.getPlayer("SampleDev") != null) {
                        p.sendMessage("§8» §eSampleDev §bDev §8» §a§lOnline");
                    } else if(Bukkit.getPlayer("SampleDev") == null) {
                        p.sendMessage("§8» §eSampleDev §bDev §8» §c§lOffline");
                    }
                    if(Bukkit.getPlayer("SampleBuilder") != null) {
                        p.sendMessage("§8» §eSampleBuilder §2Builder §8» §a§lOnline");
                    } else if(Bukkit.getPlayer("SampleBuilder") == null) {
                        p.sendMessage("§8» §eSampleBuilder §2Builder §8» §c§lOffline");
                    }
                    if(Bukkit.getPlayer("SampleTrainee") != null) {
                        p.sendMessage("§8» §eSampleTrainee §9Rekrut §8» §a§lOnline");
                    } else if(Bukkit.getPlayer("SampleTrainee") == null) {
                        p.sendMessage("§8» §eSampleTrainee §9Rekrut §8» §c§lOffline");
                    }
                    // The divider combines italic, strikethrough and bold codes, so the dashes
                    // render as one solid struck line.
                    p.sendMessage("§8§o§m§l----------------------------------------");
                } else {
                    p.sendMessage(Data.getPrefix() + "Nutze: §e/team");
                }
            }
        }
        return true;
    }
}
