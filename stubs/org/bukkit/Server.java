// Stand-in for the game server and the server API's Server: loads the plug-in, runs console lines.
package org.bukkit;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import java.io.*;
import java.util.*;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();

    /** Loads the plug-in named by plugin.yml on the class path. */
    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<String, Object>>) plugin.get("commands")).forEach((name, values) ->
                commands.put(name, new Command(String.valueOf(values.get("usage")))));
        JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
        main.init(this, new File(pluginsFolder, (String) plugin.get("name")), commands);
        main.onEnable();
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /** The first join creates the player with these permissions; a rejoin keeps the same player. */
    public Player join(String name, String... permissions) throws ReflectiveOperationException {
        Player player = players.computeIfAbsent(name, n -> new Player(n, Arrays.asList(permissions)));
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return player;
    }

    public void dispatchCommand(CommandSender sender, String line) {
        String[] words = line.trim().split("\\s+");
        Command command = commands.get(words[0]);
        if (command == null) {
            sender.sendMessage("Unknown command: " + words[0]);
        } else {
            command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        }
    }

    /** Lines: "join NAME [PERMISSION...]", "NAME COMMAND [ARGS...]", or a command typed by the console. */
    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            Player player = server.players.get(words[0]);
            if (words[0].equals("join") && words.length > 1) {
                server.join(words[1], Arrays.copyOfRange(words, 2, words.length));
            } else if (player != null && words.length > 1) {
                server.dispatchCommand(player, line.trim().substring(words[0].length()));
            } else {
                server.dispatchCommand(System.out::println, line);
            }
        }
    }
}
