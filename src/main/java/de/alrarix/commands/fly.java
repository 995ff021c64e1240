/*
 * Toggles whether a player may fly, either for the player running the command or for a named
 * online player, and tells the affected players in German. Each branch reads getAllowFlight and
 * writes its opposite, so running it twice restores the earlier state.
 */
package de.alrarix.commands;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class fly implements CommandExecutor  {
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Non-player senders such as the console change nothing and get no reply.
        if(!(sender instanceof Player)) {
            return true;
        } else {
            Player p = (Player)sender;
            if (p.hasPermission("system.fly")) {
                if (args.length == 0) {
                    if (p.getAllowFlight()) {
                        p.setAllowFlight(false);
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §aFly wurde §cdeaktiviert.");
                    } else {
                        p.setAllowFlight(true);
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §aFly wurde aktiviert.");
                    }
                    return true;
                } else if (args.length == 1) {

                    // Bukkit.getPlayer returns null when no online player matches the name, which
                    // the next check reports to the sender.
                    Player t = Bukkit.getPlayer(args[0]);
                    if (t == null) {
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §cDieser Spieler ist nicht online.");
                        return true;
                    }
                    if (t.getAllowFlight()) {
                        t.setAllowFlight(false);
                        t.sendMessage("§8[§c§lSYSTEM§r§8] §aFly wurde §cdeaktiviert.");
                        // The confirmation repeats args[0] as typed, not the name of the matched
                        // player.
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §aFly für den Spieler §e" + args[0] + " §awurde §cdeaktiviert.");
                    } else {
                        t.setAllowFlight(true);
                        t.sendMessage("§8[§c§lSYSTEM§r§8] §aFly wurde aktiviert.");
                        p.sendMessage("§8[§c§lSYSTEM§r§8] §aFly für den Spieler §e" + args[0] + " §awurde aktiviert.");

                    }
                }
            } else {
                p.sendMessage("§8[§c§lSYSTEM§r§8] §cDu hast keine Berechtigung.");
            }
        }
        // With two or more arguments no branch runs, so nothing changes and no reply is sent.
        return true;
    }
}
