// Stand-in for Bukkit's BlockState (Spigot 1.8.8).
package org.bukkit.block;

public class BlockState {
    final Block block;

    BlockState(Block block) { this.block = block; }
}
