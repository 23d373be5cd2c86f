// Stand-in for Bukkit's ChatColor helpers (Spigot 1.8.8).
package org.bukkit;

/**
 * Only the two helpers exist; there are no colour constants, unlike Bukkit's enum.
 */
public final class ChatColor {
    public static String translateAlternateColorCodes(char alt, String text) {
        char[] b = text.toCharArray();
        for (int i = 0; i < b.length - 1; i++) {
            if (b[i] == alt && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(b[i + 1]) > -1) {
                b[i] = '\u00A7';
                b[i + 1] = Character.toLowerCase(b[i + 1]);
            }
        }
        return new String(b);
    }

    public static String stripColor(String s) {
        return s == null ? null : s.replaceAll("(?i)\u00A7[0-9A-FK-OR]", "");
    }
}
