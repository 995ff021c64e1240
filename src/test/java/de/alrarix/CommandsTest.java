/*
 * Runs the plug-in end to end. Each test restarts the server, joins players with chosen permission
 * nodes, types commands as a player or as the console, and compares every line printed to standard
 * output, in order. Players print each change to flight, health or online state, and each message
 * they are sent, so one list checks both the effects and the replies.
 */
package de.alrarix;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.bukkit.Bukkit;
import org.bukkit.ConsoleServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Starts the plug-in as the stand-in server does and types each command through Bukkit.dispatchCommand. */
class CommandsTest {
    /**
     * Prefix that every reply to a sender begins with; the § pairs are Minecraft formatting codes.
     */
    private static final String SYSTEM = "§8[§c§lSYSTEM§r§8] ";

    @BeforeEach
    void start() throws Exception {
        // start clears the players and commands and enables the plug-in again, so no test sees
        // state from the one before.
        ConsoleServer.start();
    }

    /** Types one line as the stand-in server reads it and returns the lines it printed. */
    private static List<String> type(String line) {
        // Kept so standard output is restored in finally even when the typed command throws.
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // UTF-8 on both ends keeps the § and umlaut characters intact when the bytes are read
        // back.
        System.setOut(new PrintStream(printed, true, UTF_8));
        try {
            ConsoleServer.type(line);
        } finally {
            System.setOut(console);
        }
        // Each println becomes one list element, so an empty message still shows as a "to NAME: "
        // line.
        return printed.toString(UTF_8).lines().toList();
    }

    @Test
    void flyTogglesTheSenderOrANamedPlayer() {
        // The words after the name are permission nodes; only Alice holds system.fly.
        type("join Alice system.fly");
        type("join Bob");
        assertEquals(List.of("Alice may fly: true", "to Alice: " + SYSTEM + "§aFly wurde aktiviert."), type("Alice /fly"));
        assertEquals(List.of("Alice may fly: false", "to Alice: " + SYSTEM + "§aFly wurde §cdeaktiviert."), type("Alice /fly"));
        // "bo" reaches Bob through a case-blind prefix match, yet the reply echoes the typed "bo"
        // rather than the name Bob.
        assertEquals(List.of("Bob may fly: true", "to Bob: " + SYSTEM + "§aFly wurde aktiviert.",
                "to Alice: " + SYSTEM + "§aFly für den Spieler §ebo §awurde aktiviert."), type("Alice /fly bo"));
        // Carol never joined, so no player matches and the command answers with the offline reply.
        assertEquals(List.of("to Alice: " + SYSTEM + "§cDieser Spieler ist nicht online."), type("Alice /fly Carol"));
    }

    @Test
    void killKillsTheSenderOrANamedPlayer() {
        type("join Alice system.kill");
        type("join Bob");
        assertEquals(List.of("Alice's health: 0.0", "to Alice: " + SYSTEM + "§cDu wurdest getötet."), type("Alice /kill"));
        // Unlike fly, this reply uses the matched player's own name: "bob" comes back as Bob.
        assertEquals(List.of("Bob's health: 0.0", "to Alice: " + SYSTEM + "§aDer Spieler §eBob §awurde getötet."), type("Alice /kill bob"));
        assertEquals(0.0D, Bukkit.getPlayer("Bob").getHealth());
    }

    @Test
    void kickSendsAnOnlinePlayerOffline() {
        type("join Alice system.kick");
        type("join Bob");
        assertEquals(List.of("to Alice: " + SYSTEM + "§c/kick <Name> §6<Grund im nächsten Update>"), type("Alice /kick"));
        assertEquals(List.of("Bob was kicked: §cDu wurdest gekickt.", "to Alice: " + SYSTEM + "§aSpieler wurde gekickt."), type("Alice /kick Bob"));
        // getPlayer skips players who are no longer online, so a kicked player cannot be found.
        assertNull(Bukkit.getPlayer("Bob"));
        assertEquals(List.of("to Alice: " + SYSTEM + "§cDer Spieler ist nicht online."), type("Alice /kick Bob"));
        type("join Carol");
        // The console holds every permission, so it may kick, and the reply goes to the console.
        assertEquals(List.of("Carol was kicked: §cDu wurdest gekickt.", "to CONSOLE: " + SYSTEM + "§aSpieler wurde gekickt."), type("/kick Carol"));
    }

    @Test
    void healSetsAKilledPlayerBackTo20() {
        type("join Alice system.kill system.heal");
        type("join Bob");
        type("Alice /kill");
        assertEquals(List.of("Alice's health: 20.0", "to Alice: " + SYSTEM + "§aDu wurdest geheilt."), type("Alice /heal"));
        type("Alice /kill Bob");
        assertEquals(List.of("Bob's health: 20.0", "to Alice: " + SYSTEM + "§aDer Spieler §eBob §awurde geheilt."), type("Alice /heal Bob"));
        assertEquals(20.0D, Bukkit.getPlayer("Bob").getHealth());
    }

    @Test
    void broadcastReachesEveryoneFromThreeWords() {
        type("join Alice system.broadcast");
        type("join Bob");
        // Two words are fewer than the three the command needs.
        assertEquals(List.of("to Alice: " + SYSTEM + "§cDie Nachricht ist zu kurz."), type("Alice /broadcast zu kurz"));
        String line = "§8[§c§lINFO§r§8]§r §aHallo an alle ";
        // Three broadcasts go out: an empty line, the message, and another empty line. Each
        // reaches the players in join order and then the console. "&a" becomes "§a", and every
        // word is followed by a space.
        assertEquals(List.of("to Alice: ", "to Bob: ", "to CONSOLE: ", "to Alice: " + line, "to Bob: " + line, "to CONSOLE: " + line,
                "to Alice: ", "to Bob: ", "to CONSOLE: "), type("Alice /broadcast &aHallo an alle"));
    }

    @Test
    void msgReachesTheRecipientWithAnEchoToTheSender() {
        // No nodes are needed, since msg does not check a permission.
        type("join Alice");
        type("join Bob");
        assertEquals(List.of("to Alice: " + SYSTEM + "§c/msg <Name> <Nachricht>"), type("Alice /msg"));
        assertEquals(List.of("to Alice: " + SYSTEM + "§cDie Nachricht ist zu kurz."), type("Alice /msg Bob"));
        assertEquals(List.of("to Alice: " + SYSTEM + "§cDer Spieler ist nicht online."), type("Alice /msg Carol hallo"));
        // The sender sees the name as typed, "bob", and the recipient sees the sender's real name.
        assertEquals(List.of("to Alice: " + SYSTEM + "§7(§cIch §7-> §7bob§7) hallo Bob ",
                "to Bob: " + SYSTEM + "§7(Alice -> §cmir§7) hallo Bob "), type("Alice /msg bob hallo Bob"));
    }

    @Test
    void aPlayerWithoutTheNodeIsRefused() {
        type("join Alice");
        type("join Bob");
        for (String command : List.of("fly", "kill", "kill Alice", "kick Alice", "heal", "heal Alice", "broadcast ein zwei drei")) {
            // Bob holds no nodes, so every command gets the same refusal; the third argument names
            // the failing command.
            assertEquals(List.of("to Bob: " + SYSTEM + "§cDu hast keine Berechtigung."), type("Bob /" + command), command);
        }
    }

    @Test
    void theConsoleGetsNoReplyFromPlayerCommands() {
        type("join Alice");
        for (String command : List.of("fly", "kill Alice", "heal", "msg Alice hallo")) {
            // An empty list means nothing at all was printed: no effect and no reply to the
            // console.
            assertEquals(List.of(), type("/" + command), command);
        }
    }
}
