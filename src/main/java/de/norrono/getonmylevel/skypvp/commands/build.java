/*
 * Toggles the sender's membership in Data.build for players with skypvp.build or skypvp.*. Each
 * change is confirmed in the action bar with a level-up sound. The command name is not checked, so
 * any command bound to this executor toggles.
 */
package de.norrono.getonmylevel.skypvp.commands;

import de.norrono.getonmylevel.skypvp.utils.API;
import de.norrono.getonmylevel.skypvp.utils.Data;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class build implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String s, String[] args) {
        Player p = sender instanceof Player ? (Player) sender : null;
        if(sender instanceof Player){
            if(p.hasPermission("skypvp.build") || p.hasPermission("skypvp.*")){
                // A sender not in Data.build is added and one already in it is removed, so two
                // calls return to the starting state.
                if(!Data.build.contains(p)){
                    Data.build.add(p);
                    API.sendActionbar(p, Data.getPrefix() + "Du kannst nun bauen!");
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                } else if(Data.build.contains(p)){
                    Data.build.remove(p);
                    API.sendActionbar(p, Data.getPrefix() + "Du kannst nun nicht mehr bauen!");
                    p.playSound(p.getLocation(), Sound.LEVEL_UP, 10, 10);
                }
            }
        }
        return false;
    }
}
