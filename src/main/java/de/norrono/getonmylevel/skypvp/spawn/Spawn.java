/*
 * Runs a teleport countdown for each player: every second the action bar shows a five-cell bar,
 * and at zero the player is sent to the location returned by getSkyPvP in the utils Spawn class.
 * The static map keyed by player is shared by every instance, so start does nothing while that
 * player already has a task, and stop cancels the task from any instance.
 */
package de.norrono.getonmylevel.skypvp.spawn;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.HashMap;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitTask;

public class Spawn {

    private static HashMap<Player, BukkitTask> countdown = new HashMap<>();
    private Player p;
    private int count;

    public Spawn(Player p) {
        this.p = p;
        count = 5;
    }

    public void start() {
        if (countdown.containsKey(p)) return;
        // With delay 0 and a period of 20 ticks, the bar shows 5, 4, 3, 2, 1, 0 over six runs; the
        // run that sees 0 teleports, cancels the task and frees the map entry.
        BukkitTask task = Bukkit.getScheduler().runTaskTimer(Main.getInstance(), new Runnable() {
            @Override
            public void run() {
                sendBar(count);

                if (count == 0) {
                    p.teleport(de.norrono.getonmylevel.skypvp.utils.Spawn.getSkyPvP(p));
                    countdown.get(p).cancel();
                    countdown.remove(p);
                    return;
                }
                count--;
            }
        }, 0, 20);
        countdown.put(p, task);
    }

    public void stop() {
        if (!countdown.containsKey(p)) return;
        countdown.get(p).cancel();
        p.sendMessage(Data.getPrefix() + "Du hast dich bewegt, daher wurde die §aTeleportation §7abgebrochen");
        sendBar(p, "§8[§cXXXXX§8] §e§lX");
        countdown.remove(p);
    }


    private void sendBar(int count) {
        String s = "§8[";

        // count cells are red and the remaining 5 - count are grey, so count 3 gives three red
        // cells, two grey cells, then the digit 3.
        for (int i = 0; i < count; i++) {
            s += "§c⬛";
        }
        for (int i = 0; i < 5 - count; i++) {
            s += "§7⬛";
        }

        s += "§8] §e§l" + count;

        sendBar(p, s);
    }

    private void sendBar(Player p, String msg) {
        IChatBaseComponent icbc = IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
        // Position byte 2 puts the text in the action bar above the hotbar rather than in chat.
        PacketPlayOutChat bar = new PacketPlayOutChat(icbc, (byte) 2);
        ((CraftPlayer) p).getHandle().playerConnection.sendPacket(bar);
    }
}
