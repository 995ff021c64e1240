/*
 * Kicks a named online player with a fixed German reason after checking the kick permission, and
 * confirms the result to the sender.
 */
package de.alrarix.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class kick implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Any sender may kick, the console as well as a player.
        // Like the other commands, kick checks the node system.<command>.
        if(!sender.hasPermission("system.kick")) {
            sender.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
        } else {
            // getName returns the registered command name, so an alias of kick also passes this
            // check.
            if (command.getName().equalsIgnoreCase("kick")) {
                if(args.length == 0) {
                    // Without arguments the sender gets the usage line.
                    sender.sendMessage("§8[§c§lSYSTEM§r§8] §c/kick <Name> §6<Grund im nächsten Update>");
                } else if(args.length == 1) {
                    // The name is looked up twice: a non-null first result leads to the kick, and
                    // otherwise the sender gets the not-online reply.
                    if(Bukkit.getPlayer(args[0]) != null) {
                        Player t = Bukkit.getPlayer(args[0]);
                        t.kickPlayer("§cDu wurdest gekickt.");
                        sender.sendMessage("§8[§c§lSYSTEM§r§8] §aSpieler wurde gekickt.");
                    }else {
                        sender.sendMessage("§8[§c§lSYSTEM§r§8] §cDer Spieler ist nicht online.");
                    }
                }
            }
        }
        // Two or more arguments match no branch, so nobody is kicked and no reply is sent.
        return true;
    }
}
