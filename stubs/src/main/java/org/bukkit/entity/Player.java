// Stand-in for Bukkit's Player (Spigot 1.8.8); every player is a CraftPlayer, which adds the NMS handle.
package org.bukkit.entity;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scoreboard.Scoreboard;

public abstract class Player extends Entity implements CommandSender {
    private final UUID uuid;
    private final InetSocketAddress address;
    private final boolean played;
    private final PlayerInventory inventory = new PlayerInventory();
    private final Inventory enderChest = new Inventory(27, "Ender Chest");
    private String displayName;
    private double health = 20;
    private int food = 20, level;
    private GameMode mode = GameMode.SURVIVAL;
    private boolean allowFlight, flying;
    private Scoreboard scoreboard;
    public final Map<PotionEffectType, PotionEffect> effects = new LinkedHashMap<>();
    public final Set<Player> hidden = new LinkedHashSet<>();
    public Inventory open;
    public Player killer;
    public boolean dead;

    protected Player(String name, Location loc, int port, boolean played, Scoreboard scoreboard) {
        super(name, loc);
        uuid = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        // The host is fixed to loopback here; Bukkit gives the client's real address.
        address = new InetSocketAddress("127.0.0.1", port);
        displayName = name;
        this.played = played;
        this.scoreboard = scoreboard;
    }

    private static CraftServer s() { return CraftServer.get(); }
    private String key() { return getName().toLowerCase(); }

    public UUID getUniqueId() { return uuid; }
    public InetSocketAddress getAddress() { return address; }
    public boolean hasPlayedBefore() { return played; }
    public String getDisplayName() { return displayName; }
    public void setDisplayName(String name) { displayName = name == null ? getName() : name; }
    /**
     * Prints to the server output here instead of sending the message to the client.
     */
    public void sendMessage(String message) { s().out("[" + getName() + "] " + message); }

    public boolean hasPermission(String node) {
        Boolean b = s().perms.get(key() + " " + node.toLowerCase());
        return b != null ? b : isOp();
    }

    public boolean isOp() { return s().ops.contains(key()); }

    public boolean isBanned() { return s().banned.contains(key()); }

    public void setBanned(boolean banned) {
        if (banned) s().banned.add(key());
        else s().banned.remove(key());
        s().save("banned.txt", s().banned);
    }

    public void kickPlayer(String reason) {
        if (!s().online.contains(this)) return;
        s().out("[" + getName() + " kicked] " + reason);
        s().quit(this);
    }

    public double getHealth() { return health; }

    /**
     * No range check here; CraftBukkit throws IllegalArgumentException for health below 0 or above
     * the maximum.
     */
    public void setHealth(double h) {
        health = h;
        if (h <= 0 && !dead) s().die(this);
    }

    public int getFoodLevel() { return food; }
    public void setFoodLevel(int f) { food = f; }
    public int getLevel() { return level; }
    public void giveExpLevels(int n) { level += n; }
    public GameMode getGameMode() { return mode; }

    /**
     * No PlayerGameModeChangeEvent is fired here, unlike CraftBukkit.
     */
    public void setGameMode(GameMode m) {
        if (m == mode) return;
        mode = m;
        allowFlight = m == GameMode.CREATIVE || m == GameMode.SPECTATOR;
        flying = m == GameMode.SPECTATOR || flying && allowFlight;
    }

    public boolean getAllowFlight() { return allowFlight; }

    public void setAllowFlight(boolean b) {
        allowFlight = b;
        flying &= b;
    }

    public boolean isFlying() { return flying; }

    public void setFlying(boolean b) {
        if (b && !allowFlight) throw new IllegalArgumentException("Cannot make player fly if getAllowFlight() is false");
        flying = b;
    }

    public PlayerInventory getInventory() { return inventory; }
    public Inventory getEnderChest() { return enderChest; }

    /**
     * Always reads slot 0 here; Bukkit uses the selected hotbar slot.
     */
    public ItemStack getItemInHand() {
        ItemStack i = inventory.getItem(0);
        return i != null ? i : new ItemStack(Material.AIR, 0);
    }

    public void setItemInHand(ItemStack i) { inventory.setItem(0, i); }

    public void openInventory(Inventory inv) {
        open = inv;
        s().out("[" + getName() + "] opens inventory: " + inv.getName());
    }

    public void closeInventory() { open = null; }
    public void hidePlayer(Player p) {
        if (p != this) hidden.add(p);
    }

    public void showPlayer(Player p) { hidden.remove(p); }
    public void addPotionEffect(PotionEffect e) { effects.putIfAbsent(e.getType(), e); }
    public void removePotionEffect(PotionEffectType t) { effects.remove(t); }
    public Player getKiller() { return killer; }
    public Scoreboard getScoreboard() { return scoreboard; }
    public void setScoreboard(Scoreboard sb) { scoreboard = sb; }
    /**
     * Empty here; Bukkit sends the sound to the player's client.
     */
    public void playSound(Location l, Sound sound, float volume, float pitch) {}

    /**
     * Returns nothing and fires no PlayerTeleportEvent, unlike Bukkit's teleport, which returns a
     * boolean.
     */
    public void teleport(Location l) {
        s().out("[" + getName() + " teleported] " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ());
        loc = l.clone();
    }

    public void teleport(Entity e) { teleport(e.getLocation()); }
}
