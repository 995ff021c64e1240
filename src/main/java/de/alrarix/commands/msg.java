/*
 * Delivers a private message from a player to a named online player, and each side sees its own
 * view of the exchange in chat.
 */
package de.alrarix.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class msg implements CommandExecutor  {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player p = (Player)sender;
                if(args.length >= 1) {
                    Player t = Bukkit.getPlayer(args[0]);
                    String message = "";
                    // Words after the name are joined with a trailing space, so "/msg x hi there"
                    // gives "hi there ".
                    for(int i = 1; i < args.length; i++) {
                        message = message + args[i] + " ";
                    }
                    // The text is built before this check, but with only a name it is empty and
                    // nothing is sent.
                    if(args.length == 1) {
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §cDie Nachricht ist zu kurz.");
                        return true;
                    }
                    if(t != null) {
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §7(§cIch §7-> §7" + args[0] + "§7) " + message);
                        // The target sees the sender's name from getName, while the sender sees
                        // args[0] as typed.
                        t.sendMessage("§8[§c§lSYSTEM§r§8] §7(" + sender.getName() + " -> §cmir§7) " + message);
                    } else {
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §cDer Spieler ist nicht online.");
                    }
                } else {
                    p.sendMessage("§8[§c§lSYSTEM§r§8] §c/msg <Name> <Nachricht>");
            }
        }
        return true;
    }
}
