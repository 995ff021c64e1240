/*
 * Registers one executor object per command label when the plug-in is enabled. Each label must be
 * declared in plugin.yml, because getCommand returns only commands built from that file.
 */
package de.alrarix;

import de.alrarix.commands.broadcast;
import de.alrarix.commands.fly;
import de.alrarix.commands.heal;
import de.alrarix.commands.kick;
import de.alrarix.commands.kill;
import de.alrarix.commands.msg;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    public void onEnable() {
        // An undeclared label would leave getCommand returning null here.
        getCommand("fly").setExecutor(new fly());
        getCommand("kill").setExecutor(new kill());
        getCommand("kick").setExecutor(new kick());
        getCommand("heal").setExecutor(new heal());
        getCommand("broadcast").setExecutor(new broadcast());
        getCommand("msg").setExecutor(new msg());
    }
}
