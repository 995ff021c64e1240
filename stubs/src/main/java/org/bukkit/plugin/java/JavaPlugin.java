// A stand-in for Bukkit's JavaPlugin, not Bukkit: the plug-in's main class, enabled by the console stand-in server.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public void onEnable() {
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.getPluginCommand(name);
    }
}
