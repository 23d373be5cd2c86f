// Stand-in for PermissionsEx's plugin entry point.
package ru.tehkode.permissions.bukkit;

import org.bukkit.entity.Player;
import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {
    public static PermissionUser getUser(Player player) { return new PermissionUser(player.getName()); }
}
