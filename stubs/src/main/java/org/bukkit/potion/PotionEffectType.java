// Stand-in for Bukkit's PotionEffectType (Spigot 1.8.8).
package org.bukkit.potion;

/**
 * Only BLINDNESS exists here, and as an enum rather than Bukkit's class.
 */
public enum PotionEffectType { BLINDNESS }
