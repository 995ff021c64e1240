// A stand-in for Bukkit's static entry point, not Bukkit: the players who joined the console stand-in
// server, the console, and the commands that plugin.yml declares.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;

public final class Bukkit {
    static final List<Player> players = new ArrayList<>();
    static final Map<String, PluginCommand> commands = new HashMap<>();
    static final CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println("to CONSOLE: " + message);
        }

        public boolean hasPermission(String name) {
            return true;
        }

        public String getName() {
            return "CONSOLE";
        }
    };

    /** The online player of that name, ignoring case, else the first whose name starts with it, else null. */
    public static Player getPlayer(String name) {
        Player startsWith = null;
        for (Player player : players) {
            if (!player.isOnline()) {
                continue;
            }
            if (player.getName().equalsIgnoreCase(name)) {
                return player;
            }
            if (startsWith == null && player.getName().toLowerCase().startsWith(name.toLowerCase())) {
                startsWith = player;
            }
        }
        return startsWith;
    }

    public static void broadcastMessage(String message) {
        for (Player player : players) {
            if (player.isOnline()) {
                player.sendMessage(message);
            }
        }
        console.sendMessage(message);
    }

    /** Runs a typed command line, without its slash, through the executor registered for its label. */
    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        return command != null && command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    public static PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}
