/*
 * Stores coin balances in plugins/SkyPvP/Coins.yml under Coins.<player name> and serves them
 * through the coins command. Every static helper reloads the file from disk, creates the folder
 * and file when absent, changes one key and saves again, so nothing is cached and each call sees
 * the last saved state. The command lets permitted players add, remove or set another player's
 * coins and shows everyone else their own balance.
 */
package de.norrono.getonmylevel.skypvp.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class Coins implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        // Senders that are not players fall through to return true without any message.
        if (sender instanceof Player && cmd.getName().equalsIgnoreCase("coins")){
            Player p = (Player)sender;
            // Exactly three arguments select the admin path; any other count, even with the
            // permission, just prints the caller's own balance.
            if(args.length == 3) {
                if (!(p.hasPermission("skypvp.coins")) && !(p.hasPermission("skypvp.*"))) {
                    p.sendMessage(Data.getPrefix() + "Dafür hast du keine Rechte!");
                    return true;
                }
                try {
                    // The amount is parsed before the target is looked up, so a bad amount reports
                    // the number error even if the target is also offline.
                    int coins = Integer.parseInt(args[2]);
                    // Bukkit.getPlayer returns null when no online player matches; the t.getName()
                    // call below then throws the NullPointerException that is caught as the
                    // not-online message.
                    Player t = Bukkit.getPlayer(args[1]);
                    // Matching uses contains in the order add, remove, set, so any first argument
                    // holding "add" counts as add even if it also holds another word.
                    if (args[0].contains("add")) {
                        p.sendMessage(Data.getPrefix() + "Du hast dem Spieler §c" + t.getName() + " " + coins + " Coins §7gegeben!");
                        addCoins(t, coins);
                    } else if(args[0].contains("remove")) {
                        p.sendMessage(Data.getPrefix() + "Du hast dem Spieler §c" + t.getName() + " " + coins + " Coins §7abgezogen!");
                        removeCoins(t, coins);
                    } else if(args[0].contains("set")) {
                        p.sendMessage(Data.getPrefix() + "Du hast dem Spieler §c" + t.getName() + " " + coins + " Coins §7gesetzt!");
                        setCoins(t, coins);
                    } else {
                        p.sendMessage(Data.getPrefix() + "Nutze: §c/Coins <add, remove, set> <Spieler> <Punkte>");
                    }
                } catch (NumberFormatException e){
                    p.sendMessage(Data.getPrefix() + "Du musst eine Zahl angeben!");
                } catch (NullPointerException e){
                    p.sendMessage(Data.getPrefix() + "Der Spieler ist nicht Online!");
                }
            } else {
                    // Only a balance of exactly 1 uses the singular Coin; 0, negatives and larger
                    // amounts say Coins. Each getCoins call reads the file again.
                    if (getCoins(p) > 1) {
                        p.sendMessage(Data.getPrefix() + "Deine Coins: §c" + getCoins(p) + " Coins");
                    } else if (getCoins(p) == 1) {
                        p.sendMessage(Data.getPrefix() + "Deine Coins: §c" + getCoins(p) + " Coin");
                    } else {
                        p.sendMessage(Data.getPrefix() + "Deine Coins: §c" + getCoins(p) + " Coins");
                    }
            }
        }
        return true;
    }

    public static int getCoins(Player p){
        int coins = 0;
        File ordner = new File("plugins//SkyPvP");
        File file = new File("plugins//SkyPvP//Coins.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (ordner.exists()){
        } else {
            ordner.mkdir();
        }
        if (file.exists()){
        } else {
            // A new file gets a 0 entry for this player and is saved; getInt returns 0 for any key
            // that is missing.
            try {
                file.createNewFile();
                cfg.set("Coins." + p.getName(), 0);
                cfg.save(file);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        coins = cfg.getInt("Coins." + p.getName());

        return coins;
    }

    public static void addCoins(Player p, int coins){

        File ordner = new File("plugins//SkyPvP");
        File file = new File("plugins//SkyPvP//Coins.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (ordner.exists()){
        } else {
            ordner.mkdir();
        }
        if (file.exists()){
        } else {
            try {
                file.createNewFile();
                cfg.set("Coins." + p.getName(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        // A missing entry reads as 0, so a first add of 50 stores 50.
        int coinsV = cfg.getInt("Coins." + p.getName());
        int coinsN = coinsV + coins;
        cfg.set("Coins." + p.getName(), coinsN);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void removeCoins(Player p, int coins){

        File ordner = new File("plugins//SkyPvP");
        File file = new File("plugins//SkyPvP//Coins.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (ordner.exists()){
        } else {
            ordner.mkdir();
        }
        if (file.exists()){
        } else {
            try {
                file.createNewFile();
                cfg.set("Coins." + p.getName(), 0);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        int coinsV = cfg.getInt("Coins." + p.getName());
        int coinsN = coinsV - coins;
        // Balances never drop below zero through this method: 3 minus 5 gives -2, which is stored
        // as 0.
        if(coinsN<0)
            cfg.set("Coins." + p.getName(), 0);
        else
            cfg.set("Coins." + p.getName(), coinsN);

        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean hasEnough(Player p, int coins){
        boolean hasenough = false;
        int coinsV = getCoins(p);
        // The check is inclusive, so a balance of 10 is enough for a cost of 10.
        if(coinsV >= coins)
            hasenough = true;
        else
            hasenough = false;
        return hasenough;
    }

    public static void setCoins(Player p, int coins){
        File ordner = new File("plugins//SkyPvP");
        File file = new File("plugins//SkyPvP//Coins.yml");
        YamlConfiguration cfg = YamlConfiguration.loadConfiguration(file);
        if (ordner.exists()){
        } else {
            ordner.mkdir();
        }
        if (file.exists()){
        } else {
            try {
                file.createNewFile();
                cfg.set("Coins." + p.getName(), coins);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        // The amount is written as given, with no lower bound, replacing whatever was stored.
        cfg.set("Coins." + p.getName(), coins);
        try {
            cfg.save(file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
