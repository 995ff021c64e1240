// A stand-in for Bukkit's CommandExecutor, not Bukkit: what runs a command once it is typed.
package org.bukkit.command;

public interface CommandExecutor {
    boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
