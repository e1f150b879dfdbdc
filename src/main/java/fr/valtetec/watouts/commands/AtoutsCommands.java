/*
 * Handles the atouts command, which lets a player toggle one of five perks: four potion effects
 * and a raised health-bar scale. Every subcommand uses the same three-way branch. With the
 * matching permission and the perk off, the perk turns on. With the permission and the perk on, it
 * turns off. Otherwise a no-permission message is sent. The join listener clears these same perks
 * under the same permission checks.
 */
package fr.valtetec.watouts.commands;

import fr.valtetec.watouts.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;


public class AtoutsCommands implements CommandExecutor {

    /**
     * Plugin instance, kept only to read the prefix from the config.
     */
    private Main main;

    public AtoutsCommands(Main main){

        this.main = main;

    }
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        // Rebuilt on every call from the prefix config entry, so config edits apply at once; a
        // null value would be concatenated as the text null.
        String pref = ChatColor.WHITE + "[" + ChatColor.DARK_GREEN + this.main.getConfig().getString("prefix") + ChatColor.WHITE + "] ";
        String act = ChatColor.YELLOW + "Vous venez d'activer votre atout ";
        String desac = ChatColor.YELLOW + "Vous venez de d\u00e9sactiver votre atout ";

        if(label.equalsIgnoreCase("atouts")){
            if (sender instanceof Player) {

                Player p = (Player) sender;

                // Every branch needs exactly one argument, so zero or extra arguments fall through
                // to the usage message at the end.
                if (args.length == 1 && args[0].equalsIgnoreCase("speed")){
                    // Any speed effect counts as active, whatever its source, so an earlier speed
                    // potion blocks activation and the next call removes it instead.
                    if(p.hasPermission("watouts.usespeed") && !p.hasPotionEffect(PotionEffectType.SPEED)) {

                        // Integer.MAX_VALUE ticks at 20 per second is about 3.4 years, so the
                        // effect lasts until toggled off; amplifier 1 gives level II, and the
                        // fourth argument true marks it ambient, as for haste but not force or
                        // fire.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, Integer.MAX_VALUE, 1, true), true);
                        p.sendMessage(pref + act + ChatColor.RED + "SPEED");

                    } else{
                        // Reached when the permission is missing or the effect is already on;
                        // rechecking both stops a player without permission from removing the
                        // effect.
                        if(p.hasPotionEffect(PotionEffectType.SPEED) && p.hasPermission("watouts.usespeed")){

                            p.removePotionEffect(PotionEffectType.SPEED);
                            p.sendMessage(pref + desac + ChatColor.RED + "SPEED");

                        } else{

                            p.sendMessage(pref + ChatColor.RED + "Vous ne poss\u00e9dez pas cette permission");

                        }

                    }

                } else if(args.length == 1 && args[0].equalsIgnoreCase("force")){

                    if(p.hasPermission("watouts.useforce") && !p.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)){

                        // Same unlimited duration and level II as speed, but not ambient.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE,Integer.MAX_VALUE,1,false),true);
                        p.sendMessage(pref + act + ChatColor.RED + "FORCE");

                    } else{
                        if(p.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE) && p.hasPermission("watouts.useforce")){

                            p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
                            p.sendMessage(pref + desac + ChatColor.RED + "FORCE");

                        } else{

                            p.sendMessage(pref + ChatColor.RED + "Vous ne poss\u00e9dez pas cette permission");

                        }
                    }

                } else if(args.length == 1 && args[0].equalsIgnoreCase("coeur")){

                    // Extra hearts are shown by scaling the health bar above the default 20
                    if(p.hasPermission("watouts.usecoeur") && p.getHealthScale() == 20.0){

                        // A scale of 24 draws 12 hearts instead of 10, at two health points per
                        // heart; only exactly 20 counts as off.
                        p.setHealthScale(24);
                        p.sendMessage(pref + act + ChatColor.RED + "COEUR");

                    } else{

                        // Any scale above 20 counts as on and is reset to 20, so a permitted
                        // player whose scale is below 20 gets the permission message.
                        if(p.hasPermission("watouts.usecoeur") && p.getHealthScale() > 20.0){

                            p.setHealthScale(20.0);
                            p.sendMessage(pref + desac + ChatColor.RED + "COEUR");

                        } else{

                            p.sendMessage(pref + ChatColor.RED + "Vous ne poss\u00e9dez pas cette permission");

                        }

                    }

                } else if(args.length == 1 && args[0].equalsIgnoreCase("fire")){

                    if(p.hasPermission("watouts.usefire") && !p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)){

                        p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, Integer.MAX_VALUE,1,false),true);
                        p.sendMessage(pref + act + ChatColor.RED + "FIRE RESISTANCE");

                    } else{

                        if(p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE) && p.hasPermission("watouts.usefire")){

                            p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
                            p.sendMessage(pref +desac +ChatColor.RED + "FIRE RESISTANCE");

                        } else{
                            p.sendMessage(pref + ChatColor.RED + "Vous ne poss\u00e9dez pas cette permission");
                        }
                    }

                } else if(args.length == 1 && args[0].equalsIgnoreCase("haste")){

                    if(p.hasPermission("watouts.usehaste") && !p.hasPotionEffect(PotionEffectType.FAST_DIGGING)){

                        // Matches speed: ambient, level II, effectively permanent.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, Integer.MAX_VALUE,1,true),true);
                        p.sendMessage(pref + act + ChatColor.RED + "HASTE");

                    } else{

                        if(p.hasPotionEffect(PotionEffectType.FAST_DIGGING) && p.hasPermission("watouts.usehaste")){

                            p.removePotionEffect(PotionEffectType.FAST_DIGGING);
                            p.sendMessage(pref + desac + ChatColor.RED + "HASTE");

                        } else{
                            p.sendMessage(pref + ChatColor.RED + "Vous ne poss\u00e9dez pas cette permission");
                        }
                    }

                } else{
                    // Any unknown subcommand or wrong argument count ends here.
                    p.sendMessage(pref + ChatColor.RED + "/atouts [Mon_Atouts]");
                }


                // Returning true tells Bukkit the command was handled, so players never see the
                // usage text.
                return true;

            }
        }
        // Reached by a sender that is not a player, so Bukkit prints the plugin.yml usage text.
        return false;
    }
}
