/*
 * Converts strings into chat components with text() and wraps them in NMS packets, which
 * sendPacket() writes to the player's connection. Titles and subtitles first send a times packet
 * and then the text packet. createitem3 builds a named stack and createitem2 adds one enchantment
 * on top of it. ChatClear floods every online player's chat with blank messages and then
 * broadcasts who cleared it.
 */
package de.norrono.getonmylevel.skypvp.utils;

import java.lang.reflect.Field;

import net.minecraft.server.v1_8_R3.IChatBaseComponent;
import net.minecraft.server.v1_8_R3.Packet;
import net.minecraft.server.v1_8_R3.PacketPlayOutChat;
import net.minecraft.server.v1_8_R3.PacketPlayOutPlayerListHeaderFooter;
import net.minecraft.server.v1_8_R3.PacketPlayOutTitle;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Packets for the action bar, titles and the tab list, and the item builders the kits use.
 */
public class API {

	public static void sendActionbar(Player p, String msg) {
		// Chat position 2 shows the text in the action bar, as spawn.Spawn.sendBar does.
		sendPacket(p, new PacketPlayOutChat(text(msg), (byte) 2));
	}

	public static void SendHeaderAndFooter(Player p, String header, String footer) {
		PacketPlayOutPlayerListHeaderFooter packet = new PacketPlayOutPlayerListHeaderFooter(text(header));
		try {
			// The packet takes only the header in its constructor; the footer sits in field b.
			Field b = packet.getClass().getDeclaredField("b");
			b.setAccessible(true);
			b.set(packet, text(footer));
		} catch (Exception e) {
			e.printStackTrace();
		}
		sendPacket(p, packet);
	}

	// The client takes the times only from a TIMES packet, so they are sent before the text.
	public static void sendTitle(Player p, String title, int fadeIn, int stay, int fadeOut) {
		// Both packets carry the same three tick counts, so the text packet repeats the timing of
		// the times packet.
		sendPacket(p, new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		sendPacket(p, new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.TITLE, text(title), fadeIn, stay, fadeOut));
	}

	/**
	 * Same two-packet order as sendTitle, but the text goes to the subtitle line.
	 */
	public static void sendSubTitle(Player p, String subtitle, int fadeIn, int stay, int fadeOut) {
		sendPacket(p, new PacketPlayOutTitle(fadeIn, stay, fadeOut));
		sendPacket(p, new PacketPlayOutTitle(PacketPlayOutTitle.EnumTitleAction.SUBTITLE, text(subtitle), fadeIn, stay, fadeOut));
	}

	/**
	 * A named item of the given data value, enchanted beyond the normal level cap.
	 */
	public static ItemStack createitem2(Material m, int subid, int amount, String name, Enchantment ench, int level) {
		ItemStack item = createitem3(m, subid, amount, name);
		ItemMeta meta = item.getItemMeta();
		// The true flag lets addEnchant ignore the enchantment's level cap, which the level-4 and
		// level-5 kit items rely on.
		meta.addEnchant(ench, level, true);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack createitem3(Material m, int subid, int amount, String name) {
		// subid becomes the stack's data value, narrowed to a short; the kits always pass 0.
		ItemStack item = new ItemStack(m, amount, (short) subid);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * Sends lines empty lines to every player, then says who cleared the chat.
	 */
	public static void ChatClear(int lines, String by) {
		// With lines = 100 and 10 players online, 1000 empty messages go out before the single
		// broadcast.
		for(Player all : Bukkit.getOnlinePlayers()) {
			for(int i = 0; i < lines; i++) {
				all.sendMessage("");
			}
		}
		Bukkit.broadcastMessage(Data.getPrefix() + "Der Chat wurde von §e" + by + " §7geleert!");
	}

	private static IChatBaseComponent text(String msg) {
		// The string is inserted as it stands between the JSON quotes, so "§eHi" becomes {"text":
		// "§eHi"}.
		return IChatBaseComponent.ChatSerializer.a("{\"text\": \"" + msg + "\"}");
	}

	/**
	 * The cast to CraftPlayer needs the Player to be the server's own implementation.
	 */
	private static void sendPacket(Player p, Packet packet) {
		((CraftPlayer) p).getHandle().playerConnection.sendPacket(packet);
	}
}
