package de.norrono.getonmylevel.skypvp.spezial;

import de.norrono.getonmylevel.skypvp.main.Main;
import de.norrono.getonmylevel.skypvp.utils.Data;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Right-clicking with mushroom soup heals 7 health up to 20 and turns the soup into a
 * bowl. The player is then locked out until a delayed unlock.
 */
public class soup implements Listener {

    private Main pl;
    // Players whose unlock is already scheduled.
    private ArrayList<Player> unlock = new ArrayList<Player>();
    public soup(Main main){
        this.pl=main;
    }

    @EventHandler
    public void onSoup(PlayerInteractEvent e){
        if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)){
            final Player p = e.getPlayer();
            // Players in Data.soup are on cooldown, and their right-clicks are cancelled instead.
            if(!Data.soup.contains(p)){
                if(p.getItemInHand().getType().equals(Material.MUSHROOM_SOUP) && p.getHealth() < 20){
                    // Example: health 15 plus 7 is 22, which is capped to 20.
                    double health = p.getHealth() + 7;
                    if(health > 20){
                        health = 20;
                    }
                    p.setHealth(health);
                    p.getWorld().playSound(p.getLocation(), Sound.BURP, 0.5F, 1.1F);
                    // Changes the held stack in place and gives it the meta of a new bowl.
                    p.getItemInHand().setType(Material.BOWL);
                    ItemStack i = new ItemStack(Material.BOWL, 1);
                    p.getItemInHand().setItemMeta(i.getItemMeta().clone());
                    Data.soup.add(p);
                }
            }else if(Data.soup.contains(p)){
                e.setCancelled(true);
                // Only a right-click during the cooldown schedules the unlock, 100 ticks (about
                // five seconds) later. Further clicks before it runs schedule no second one.
                if(unlock.contains(p)) return;
                unlock.add(p);
                Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
                    @Override
                    public void run() {
                        Data.soup.remove(p);
                        unlock.remove(p);
                        p.sendMessage(Data.getPrefix() + "Du kannst wieder eine §eSuppe §7essen!");
                    }
                }, 100);
            }
        }
    }

}
