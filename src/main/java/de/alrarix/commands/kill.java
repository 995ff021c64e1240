/*
 * Kills the player running the command, or a named online player, by setting health to zero, and
 * sends a German confirmation. The kill permission is checked in each branch.
 */
package de.alrarix.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kill implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders, and calls with more than one argument, get no reply.
        if (sender instanceof Player) {
            Player p = (Player)sender;
            if (args.length == 0) {
                if (p.hasPermission("system.kill")) {
                    // Health 0.0 makes the server treat the player as dead, so the usual death
                    // handling follows.
                    p.setHealth(0.0D);
                    p.sendMessage("§8[§c§lSYSTEM§r§8] §cDu wurdest getötet.");
                } else {
                    p.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
                }
            } else if (args.length == 1) {
                if (p.hasPermission("system.kill")) {
                    String playerName = args[0];
                    Player targetPlayer = Bukkit.getPlayer(playerName);

                    // A name with no online match gives no reply at all.
                    if (targetPlayer != null) {
                        targetPlayer.setHealth(0.0D);
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §aDer Spieler §e" + targetPlayer.getName() + " §awurde getötet.");
                    }
                } else {
                    p.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
                }
            }
        }
        return true;
    }
}
