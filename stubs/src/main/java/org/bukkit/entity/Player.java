// A stand-in for Bukkit's Player, not Bukkit: a player of the console stand-in server. It holds the
// permission nodes it joined with, and prints each line it is sent and each change made to it.
package org.bukkit.entity;

import java.util.Set;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private final Set<String> permissions;
    private boolean allowFlight;
    private double health = 20.0D;
    private boolean online = true;

    public Player(String name, Set<String> permissions) {
        this.name = name;
        this.permissions = permissions;
    }

    public String getName() {
        return name;
    }

    public boolean hasPermission(String name) {
        return permissions.contains(name);
    }

    public void sendMessage(String message) {
        System.out.println("to " + name + ": " + message);
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
        System.out.println(name + " may fly: " + flight);
    }

    public double getHealth() {
        return health;
    }

    public void setHealth(double health) {
        this.health = health;
        System.out.println(name + "'s health: " + health);
    }

    public void kickPlayer(String message) {
        online = false;
        System.out.println(name + " was kicked: " + message);
    }

    public boolean isOnline() {
        return online;
    }
}
