/*
 * On each join, removes every atout the player still holds and has permission for, and resets a
 * health scale above 20 back to 20. The checks are separate ifs, so several atouts can be cleared
 * in one join. Effects of the same type from other sources, such as potions, are removed too,
 * while a player lacking the permission keeps theirs.
 */
package fr.valtetec.watouts.listeners;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.potion.PotionEffectType;



public class AtoutsListener implements Listener {

    @EventHandler(priority = EventPriority.NORMAL)
    public void onJoin(PlayerJoinEvent event) {

        Player p = event.getPlayer();

        if (p.hasPotionEffect(PotionEffectType.SPEED) && p.hasPermission("watouts.usespeed")){

            p.removePotionEffect(PotionEffectType.SPEED);

        } if(p.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE) && p.hasPermission("watouts.useforce")) {

            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);

        } if (p.hasPermission("watouts.usecoeur") && p.getHealthScale() > 20.0) {

            p.setHealthScale(20.0);

        } if(p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE) && p.hasPermission("watouts.usefire")) {

            p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);

        } if(p.hasPotionEffect(PotionEffectType.FAST_DIGGING) && p.hasPermission("watouts.usehaste")){

            p.removePotionEffect(PotionEffectType.FAST_DIGGING);

        }


    }

}
