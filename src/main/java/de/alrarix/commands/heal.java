/*
 * Sets the health of the player running the command, or of a named online player, to 20 and
 * replies in German. Each branch checks the heal permission on its own.
 */
package de.alrarix.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class heal implements CommandExecutor {
        public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
            // Console senders, and calls with two or more arguments, fall through without any
            // effect.
            if (sender instanceof Player) {
                Player p = (Player)sender;
                if (args.length == 0) {
                    if (p.hasPermission("system.heal")) {
                        // 20.0 is the default maximum health of a player, which is ten hearts.
                        p.setHealth(20.0D);
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §aDu wurdest geheilt.");
                    } else {
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
                    }
                } else if (args.length == 1) {
                    if (p.hasPermission("system.heal")) {
                        String playerName = args[0];
                        Player targetPlayer = Bukkit.getPlayer(playerName);

                        // An unknown or offline name leaves targetPlayer null, and then neither
                        // the sender nor anyone else gets a message.
                        if (targetPlayer != null) {
                            targetPlayer.setHealth(20.0D);
                            p.sendMessage("§8[§c§lSYSTEM§r§8] §aDer Spieler §e" + targetPlayer.getName() + " §awurde geheilt.");
                        }
                    } else {
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
                    }
                }
            }
        // True tells Bukkit the command was handled, so it prints no usage text.
        return true;
        }
    }
