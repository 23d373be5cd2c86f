// Stand-in for PermissionsEx's PermissionUser: groups from plugins/PermissionsEx/permissions.yml.
package ru.tehkode.permissions;

import java.io.File;
import java.util.Collection;
import java.util.Collections;
import org.bukkit.configuration.file.YamlConfiguration;

public class PermissionUser {
    private final String name;

    public PermissionUser(String name) { this.name = name; }

    /**
     * Only groups listed directly under the user count here, while PermissionsEx also counts
     * inherited ones.
     */
    public boolean inGroup(String group) {
        Object g = YamlConfiguration.loadConfiguration(new File("plugins/PermissionsEx/permissions.yml")).get("users." + name + ".group");
        for (Object o : g instanceof Collection ? (Collection<?>) g : Collections.singleton(g)) if (group.equalsIgnoreCase(String.valueOf(o))) return true;
        return false;
    }
}
