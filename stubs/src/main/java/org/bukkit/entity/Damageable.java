// Stand-in for Bukkit's Damageable (Spigot 1.8.8).
package org.bukkit.entity;

public interface Damageable {
    double getHealth();
    void setHealth(double health);
}
