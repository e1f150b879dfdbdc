/*
 * Plugin entry point: on enable it writes the default config if none exists, binds the atouts
 * command executor, and registers the join listener.
 */
package fr.valtetec.watouts;

import fr.valtetec.watouts.commands.AtoutsCommands;
import fr.valtetec.watouts.listeners.AtoutsListener;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {



    public void onEnable(){

        this.saveDefaultConfig();
        getCommand("atouts").setExecutor(new AtoutsCommands(this));
        getServer().getPluginManager().registerEvents(new AtoutsListener(),this);
    }




    public void onDisable(){

    }



}
