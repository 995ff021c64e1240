// A stand-in for the Bukkit server, not a server: it starts the plug-in that plugin.yml names, then
// reads typed lines from standard input:
//   join NAME [NODE...]    a player comes online, holding those permission nodes
//   NAME /LABEL ARGS...    that player types a command
//   /LABEL ARGS...         the console types it
package org.bukkit;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public final class ConsoleServer {
    public static void main(String[] args) throws IOException, ReflectiveOperationException {
        start();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            try {
                type(line);
            } catch (RuntimeException e) {
                // A server goes on when a command fails.
                System.out.println(line + ": " + e);
            }
        }
    }

    /** Reads plugin.yml, makes a command for each that it declares, and enables its main class. */
    public static void start() throws IOException, ReflectiveOperationException {
        Bukkit.players.clear();
        Bukkit.commands.clear();
        Map<String, Object> description;
        try (InputStream in = ConsoleServer.class.getResourceAsStream("/plugin.yml")) {
            description = new Yaml().load(in);
        }
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            Bukkit.commands.put((String) name, new PluginCommand((String) name));
        }
        Class<?> main = Class.forName((String) description.get("main"));
        ((JavaPlugin) main.getDeclaredConstructor().newInstance()).onEnable();
    }

    /** Takes one typed line, as main reads it. */
    public static void type(String line) {
        String[] words = line.split(" ");
        if (words[0].equals("join")) {
            Bukkit.players.add(new Player(words[1], Set.of(Arrays.copyOfRange(words, 2, words.length))));
        } else if (line.startsWith("/")) {
            Bukkit.dispatchCommand(Bukkit.console, line.substring(1));
        } else {
            Bukkit.dispatchCommand(Bukkit.getPlayer(words[0]), line.substring(line.indexOf('/') + 1));
        }
    }
}
