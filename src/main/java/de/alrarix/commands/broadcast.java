/*
 * Sends a server-wide announcement built from the command arguments, framed by empty lines, when
 * the sender holds the broadcast permission; otherwise the sender gets a German error reply.
 */
package de.alrarix.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class broadcast implements CommandExecutor {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender.hasPermission("system.broadcast")) {
            // At least three words are needed, so with two or fewer the sender gets the too-short
            // reply.
            if(args.length >= 3) {
                String Message = "";
                for (int i = 0; i < args.length; i++) {
                    Message = Message + args[i] + " ";
                }
                Bukkit.broadcastMessage("");
                // Replacing & with § lets senders type colour codes such as &a in the
                // announcement.
                Bukkit.broadcastMessage("§8[§c§lINFO§r§8]§r " + Message.replaceAll("&", "§"));
                Bukkit.broadcastMessage("");
            }else{
                sender.sendMessage("§8[§c§lSYSTEM§r§8] §cDie Nachricht ist zu kurz.");
            }
        }else{
            sender.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
        }
        return true;
    }
}
