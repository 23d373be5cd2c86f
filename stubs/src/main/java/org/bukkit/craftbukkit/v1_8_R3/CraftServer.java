// Stand-in for CraftBukkit's CraftServer (v1_8_R3): loads the plugin, runs console lines, prints what people see.
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.*;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import org.bukkit.*;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;
import org.bukkit.command.*;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.help.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class CraftServer implements Server {
    public final PluginManager pm = new PluginManager();
    public final BukkitScheduler scheduler = new BukkitScheduler();
    public final ConsoleCommandSender console = new ConsoleCommandSender();
    public final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    public final List<Player> online = new ArrayList<>();
    /**
     * Ops stay only in memory, and bans and played players are plain name lists, unlike
     * CraftBukkit's ops.json and banned-players.json.
     */
    public final Set<String> ops = new HashSet<>(), banned = load("banned.txt"), played = load("played.txt");
    public final Map<String, Boolean> perms = new HashMap<>();
    // Every output line of this server, in order.
    public final List<String> log = new ArrayList<>();
    public PluginDescriptionFile loading;
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final HelpMap help = new HelpMap();
    private final Scoreboard board = new Scoreboard();
    private final World world;
    private final Location spawn;
    private List<String> current;
    private int joins;

    public CraftServer() {
        Properties props = new Properties();
        try (Reader r = Files.newBufferedReader(Paths.get("server.properties"))) {
            props.load(r);
        } catch (IOException e) {
            // no server.properties: the defaults
        }
        // Only level-name is read from server.properties; every other property is ignored here.
        world = new World(props.getProperty("level-name", "world"));
        // The spawn is fixed here; CraftBukkit uses the world's saved spawn point.
        spawn = new Location(world, 0.5, 64, 0.5);
        Bukkit.setServer(this);
        // Only these built-in commands exist, and none of them checks a permission, unlike
        // CraftBukkit.
        for (String c : new String[] {"plugins", "pl", "help", "me", "say", "tell"}) commands.put(c, new Command(c, this::builtin));
        File[] jars = new File("plugins").listFiles((d, n) -> n.endsWith(".jar"));
        try {
            if (jars != null && jars.length > 0) {
                // Jars load in file-name order, with no depend or softdepend ordering, and no
                // onLoad call comes before onEnable.
                Arrays.sort(jars);
                for (File j : jars) load(j.toURI().toURL());
            } else {
                URL u = getClass().getClassLoader().getResource("plugin.yml");
                if (u != null) load(new URL(u.toString().substring(0, u.toString().length() - "plugin.yml".length())));
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Could not load the plugin", e);
        }
        for (String c : commands.keySet()) help.topics.put("/" + c, new HelpTopic());
        for (JavaPlugin p : plugins) {
            try {
                p.onEnable();
            } catch (Throwable e) {
                System.err.println("Error occurred while enabling " + p.getDescription().getName());
                e.printStackTrace();
            }
        }
    }

    private void load(URL root) throws IOException, ReflectiveOperationException {
        URLClassLoader cl = new URLClassLoader(new URL[] {root}, getClass().getClassLoader()) {
            // This loader is child-first: a class in the plugin's own root wins over a class of
            // the same name on the server's class path, while Bukkit's plugin loader asks the
            // parent first.
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    if (c != null) return c;
                    try {
                        return findClass(name);
                    } catch (ClassNotFoundException e) {
                        return super.loadClass(name, resolve);
                    }
                }
            }
        };
        try (InputStream in = cl.findResource("plugin.yml").openStream()) {
            loading = new PluginDescriptionFile((Map<?, ?>) new Yaml().load(in));
        }
        // Only the command names are registered; aliases, permissions and usage from plugin.yml
        // are not applied, unlike Bukkit.
        for (Object c : loading.getCommands().keySet()) commands.put(c.toString(), new Command(c.toString(), (s, cmd, l, a) -> false));
        plugins.add((JavaPlugin) cl.loadClass(loading.getMain()).getDeclaredConstructor().newInstance());
    }

    public static CraftServer get() { return (CraftServer) Bukkit.getServer(); }
    // A live read-only view, as Spigot gives: a kick or quit while looping over it breaks the loop.
    public Collection<? extends Player> getOnlinePlayers() { return Collections.unmodifiableList(online); }
    public World getWorld(String name) { return world.getName().equalsIgnoreCase(name) ? world : null; }
    public HelpMap getHelpMap() { return help; }

    public void out(String line) {
        line = line.replace("\n", "\\n");
        log.add(line);
        if (current != null) current.add(line);
        System.out.println(line);
    }

    private static Set<String> load(String file) {
        try {
            return new HashSet<>(Files.readAllLines(Paths.get(file)));
        } catch (IOException e) {
            return new HashSet<>();
        }
    }

    public void save(String file, Set<String> names) {
        try {
            Files.write(Paths.get(file), names);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Runs one console line and returns the output lines it produced.
    public List<String> run(String line) {
        List<String> mine = current = new ArrayList<>();
        try {
            exec(line.trim());
        } catch (RuntimeException e) {
            e.printStackTrace();
            out("[server] " + e);
        }
        current = null;
        return mine;
    }

    public void shutdown() {
        for (JavaPlugin p : plugins) p.onDisable();
    }

    private Player p(String name) {
        for (Player p : online) if (p.getName().equalsIgnoreCase(name)) return p;
        throw new IllegalArgumentException("No player online named " + name);
    }

    private Block block(String[] a, int i) {
        return world.getBlockAt(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2]));
    }

    private void exec(String line) {
        String[] a = line.split(" ");
        switch (a[0]) {
            case "":
                return;
            case "join":
                join(a[1], a.length > 2 ? Integer.parseInt(a[2]) : 0);
                return;
            case "quit":
                quit(p(a[1]));
                return;
            case "op":
            case "deop":
                if (a[0].equals("op")) ops.add(a[1].toLowerCase());
                else ops.remove(a[1].toLowerCase());
                return;
            case "perm":
                perms.put(a[1].toLowerCase() + " " + a[2].toLowerCase(), a.length < 4 || Boolean.parseBoolean(a[3]));
                return;
            case "move": {
                Player p = p(a[1]);
                Location f = p.getLocation();
                Location to = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), f.getYaw(), f.getPitch());
                if (!pm.callEvent(new PlayerMoveEvent(p, f, to)).isCancelled()) p.loc = to;
                return;
            }
            case "hold":
                p(a[1]).setItemInHand(new ItemStack(Material.valueOf(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 1, a.length > 4 ? Short.parseShort(a[4]) : 0));
                return;
            case "rightclick": {
                Player p = p(a[1]);
                Block b = a.length > 4 ? block(a, 2) : null;
                pm.callEvent(new PlayerInteractEvent(p, b == null ? Action.RIGHT_CLICK_AIR : Action.RIGHT_CLICK_BLOCK, p.getInventory().getItem(0), b));
                return;
            }
            case "place": {
                Block b = block(a, 3);
                if (!pm.callEvent(new BlockPlaceEvent(b, p(a[1]))).isCancelled()) b.setType(Material.valueOf(a[2]));
                return;
            }
            case "break": {
                Block b = block(a, 2);
                if (!pm.callEvent(new BlockBreakEvent(b, p(a[1]))).isCancelled()) b.setType(Material.AIR);
                return;
            }
            case "sign": {
                Player p = p(a[1]);
                Block b = block(a, 2);
                String[] given = line.split(" ", 6).length > 5 ? line.split(" ", 6)[5].split("\\|", -1) : new String[0];
                String[] lines = {"", "", "", ""};
                System.arraycopy(given, 0, lines, 0, Math.min(4, given.length));
                b.setType(Material.SIGN_POST);
                if (pm.callEvent(new SignChangeEvent(b, p, lines)).isCancelled()) return;
                for (int i = 0; i < 4; i++) ((Sign) b.getState()).setLine(i, lines[i]);
                out("[" + world.getName() + "] sign " + a[2] + " " + a[3] + " " + a[4] + ": " + String.join("|", lines));
                return;
            }
            case "click": {
                Player p = p(a[1]);
                int slot = Integer.parseInt(a[2]);
                Inventory inv = p.open != null ? p.open : p.getInventory();
                ItemStack it = inv.getItem(slot);
                // A click here moves the whole stack into the player's inventory, like a
                // shift-click, and a click in that inventory moves nothing; in Bukkit a plain
                // click picks the stack up onto the cursor.
                if (pm.callEvent(new InventoryClickEvent(p, inv, slot)).isCancelled() || it == null || inv == p.getInventory()) return;
                inv.setItem(slot, null);
                Map<Integer, ItemStack> left = p.getInventory().addItem(it);
                if (!left.isEmpty()) inv.setItem(slot, left.get(0));
                return;
            }
            case "damage":
                damage(p(a[1]), DamageCause.valueOf(a[2]), Double.parseDouble(a[3]), a.length > 5 ? p(a[5]) : null);
                return;
            case "kill": {
                Player p = p(a[1]);
                p.killer = a.length > 3 ? p(a[3]) : null;
                p.setLastDamageCause(new EntityDamageEvent(p, p.killer != null ? DamageCause.ENTITY_ATTACK : DamageCause.CUSTOM, p.getHealth()));
                p.setHealth(0);
                return;
            }
            case "respawn":
                respawn(p(a[1]));
                return;
            case "hunger": {
                Player p = p(a[1]);
                FoodLevelChangeEvent e = pm.callEvent(new FoodLevelChangeEvent(p, p.getFoodLevel() - 1));
                if (!e.isCancelled()) p.setFoodLevel(e.getFoodLevel());
                return;
            }
            case "weather":
                if (pm.callEvent(new WeatherChangeEvent(world)).isCancelled()) return;
                world.storm = !world.storm;
                out("[" + world.getName() + "] weather: " + (world.storm ? "rain" : "clear"));
                return;
            case "entity": {
                Location l = new Location(world, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]));
                Entity e = a[1].equals("ITEM") ? new Item(a[1], l) : a[1].equals("COW") ? new Animals(a[1], l) : a[1].equals("ZOMBIE") ? new Monster(a[1], l) : null;
                if (e == null) throw new IllegalArgumentException("Unknown entity type " + a[1]);
                world.entities.add(e);
                out("[" + world.getName() + "] entity " + a[1] + " at " + l.getX() + " " + l.getY() + " " + l.getZ());
                return;
            }
            case "wait":
                // Scheduled tasks advance only here, at 20 ticks per waited second, so wait 1.5
                // runs 30 ticks; CraftBukkit ticks on its own clock.
                for (long i = Math.round(Double.parseDouble(a[1]) * 20); i > 0; i--) scheduler.tick();
                return;
            case "show":
                show(p(a[1]));
                return;
            default:
                if (a[0].length() > 1 && a[0].endsWith(":")) {
                    Player p = p(a[0].substring(0, a[0].length() - 1));
                    String text = line.length() > a[0].length() ? line.substring(a[0].length() + 1) : "";
                    if (text.startsWith("/")) {
                        PlayerCommandPreprocessEvent e = pm.callEvent(new PlayerCommandPreprocessEvent(p, text));
                        if (!e.isCancelled()) dispatch(p, e.getMessage().substring(1));
                    } else {
                        AsyncPlayerChatEvent e = pm.callEvent(new AsyncPlayerChatEvent(p, text));
                        // The chat line goes to everyone in this fixed form; Bukkit formats it
                        // with the event's getFormat and sends it only to getRecipients.
                        if (!e.isCancelled()) Bukkit.broadcastMessage("<" + p.getDisplayName() + "> " + e.getMessage());
                    }
                } else {
                    dispatch(console, line.startsWith("/") ? line.substring(1) : line);
                }
        }
    }

    private void dispatch(CommandSender s, String line) {
        String[] w = line.split(" ");
        Command c = commands.get(w[0]);
        if (c == null) {
            s.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        try {
            // A command whose executor returns false shows its usage, which is "/<name>" when plugin.yml sets none.
            if (!c.getExecutor().onCommand(s, c, w[0], Arrays.copyOfRange(w, 1, w.length))) s.sendMessage("/" + c.getName());
        } catch (Throwable e) {
            e.printStackTrace();
            s.sendMessage("An internal error occurred while attempting to perform this command");
        }
    }

    private boolean builtin(CommandSender s, Command c, String label, String[] a) {
        String name = s instanceof Player ? s.getName() : "Server", text = String.join(" ", a);
        switch (c.getName()) {
            case "plugins":
            case "pl":
                List<String> names = new ArrayList<>();
                for (JavaPlugin p : plugins) names.add(p.getDescription().getName());
                s.sendMessage("Plugins (" + names.size() + "): " + String.join(", ", names));
                break;
            case "help":
                s.sendMessage("Help: " + String.join(", ", help.topics.keySet()));
                break;
            case "me":
                Bukkit.broadcastMessage("* " + name + " " + text);
                break;
            case "say":
                Bukkit.broadcastMessage("[" + name + "] " + text);
                break;
            default:
                Player t = a.length > 1 ? Bukkit.getPlayer(a[0]) : null;
                if (t == null) {
                    s.sendMessage("Usage: /tell <player> <message>");
                } else {
                    text = text.substring(a[0].length() + 1);
                    s.sendMessage("You whisper to " + t.getName() + ": " + text);
                    t.sendMessage(name + " whispers to you: " + text);
                }
        }
        return true;
    }

    private void join(String name, int ping) {
        if (banned.contains(name.toLowerCase())) {
            out("[" + name + " kicked] You are banned from this server!");
            return;
        }
        for (Player o : new ArrayList<>(online)) if (o.getName().equalsIgnoreCase(name)) o.kickPlayer("You logged in from another location");
        Player p = new CraftPlayer(name, spawn.clone(), ping, 50000 + ++joins, played.contains(name.toLowerCase()), board);
        online.add(p);
        String m = pm.callEvent(new PlayerJoinEvent(p, "\u00A7e" + name + " joined the game")).getJoinMessage();
        if (m != null && !m.isEmpty()) Bukkit.broadcastMessage(m);
        played.add(name.toLowerCase());
        save("played.txt", played);
    }

    public void quit(Player p) {
        String m = pm.callEvent(new PlayerQuitEvent(p, "\u00A7e" + p.getName() + " left the game")).getQuitMessage();
        online.remove(p);
        p.open = null;
        if (m != null && !m.isEmpty()) Bukkit.broadcastMessage(m);
    }

    private void damage(Player p, DamageCause cause, double amount, Player by) {
        EntityDamageEvent e = pm.callEvent(new EntityDamageEvent(p, cause, amount));
        if (e.isCancelled()) return;
        p.setLastDamageCause(e);
        if (by != null) p.killer = by;
        // The full damage is taken here; armour, effects and enchantments do not reduce it as they
        // do on a real server.
        p.setHealth(Math.max(0, p.getHealth() - e.getDamage()));
    }

    public void die(Player p) {
        p.dead = true;
        if (p.getLastDamageCause() == null) p.setLastDamageCause(new EntityDamageEvent(p, DamageCause.CUSTOM, 0));
        Player k = p.getKiller();
        String m = pm.callEvent(new PlayerDeathEvent(p, p.getName() + (k != null ? " was slain by " + k.getName() : " died"))).getDeathMessage();
        // The inventory is just cleared: nothing drops into the world, and no keep-inventory or
        // keep-level setting is read, unlike CraftBukkit.
        p.getInventory().clear();
        p.giveExpLevels(-p.getLevel());
        p.open = null;
        if (m != null && !m.isEmpty()) Bukkit.broadcastMessage(m);
    }

    private void respawn(Player p) {
        p.dead = false;
        p.killer = null;
        p.setLastDamageCause(null);
        p.setHealth(20);
        p.setFoodLevel(20);
        p.teleport(pm.callEvent(new PlayerRespawnEvent(p, spawn.clone())).getRespawnLocation());
    }

    private static String item(ItemStack i) {
        return i == null ? "none" : i.getDurability() == 0 ? i.toString() : i.toString().replaceFirst(" x ", ":" + i.getDurability() + " x ");
    }

    private static String slots(Inventory inv) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < inv.getSize(); i++) if (inv.getItem(i) != null) l.add(i + "=" + item(inv.getItem(i)));
        return l.isEmpty() ? "empty" : String.join(", ", l);
    }

    private static String list(Collection<?> c) {
        List<String> l = new ArrayList<>();
        for (Object o : c) l.add(o instanceof Player ? ((Player) o).getName() : String.valueOf(o));
        return l.isEmpty() ? "none" : String.join(", ", l);
    }

    private void show(Player p) {
        String h = "[show " + p.getName() + "] ";
        Location l = p.getLocation();
        PlayerInventory i = p.getInventory();
        Objective o = p.getScoreboard().getObjective(DisplaySlot.SIDEBAR);
        List<String> side = new ArrayList<>();
        if (o != null) {
            o.scores().entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                    .forEach(e -> side.add(e.getKey() + "=" + e.getValue()));
            side.add(0, o.getDisplayName());
        }
        out(h + "position: " + l.getWorld().getName() + " " + l.getX() + " " + l.getY() + " " + l.getZ() + " " + l.getYaw() + " " + l.getPitch());
        out(h + "game mode: " + p.getGameMode());
        out(h + "health: " + p.getHealth());
        out(h + "food: " + p.getFoodLevel());
        out(h + "flight: " + (p.getAllowFlight() ? "allowed" : "not allowed") + ", " + (p.isFlying() ? "flying" : "not flying"));
        out(h + "level: " + p.getLevel());
        out(h + "display name: " + p.getDisplayName());
        out(h + "effects: " + list(p.effects.values()));
        out(h + "hand: " + item(i.getItem(0)));
        out(h + "inventory: " + slots(i));
        out(h + "armour: helmet=" + item(i.getHelmet()) + ", chestplate=" + item(i.getChestplate()) + ", leggings=" + item(i.getLeggings()) + ", boots=" + item(i.getBoots()));
        out(h + "open inventory: " + (p.open == null ? "none" : p.open.getName() + " | " + slots(p.open)));
        out(h + "sidebar: " + (o == null ? "none" : String.join(" | ", side)));
        out(h + "banned: " + p.isBanned());
        out(h + "hidden: " + list(p.hidden));
    }
}
