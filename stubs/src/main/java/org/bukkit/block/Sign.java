// Stand-in for Bukkit's Sign block state (Spigot 1.8.8).
package org.bukkit.block;

public class Sign extends BlockState {
    Sign(Block block) { super(block); }

    public String getLine(int i) { return block.lines[i]; }
    /**
     * Writes into the block at once; Bukkit's block state needs update() first.
     */
    public void setLine(int i, String line) { block.lines[i] = line; }
}
