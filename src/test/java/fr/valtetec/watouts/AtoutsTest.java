/*
 * Drives the plug-in through the Server class. Each test builds a new Server over a JUnit
 * temporary plugins folder, joins players with chosen permission nodes and types command lines. It
 * then checks the chat lines each Player collected, together with the potion effects and health
 * scale left on it. Messages pile up on a Player across commands, so tests compare the whole list
 * or index into it.
 */
package fr.valtetec.watouts;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.nio.file.Files;
import java.util.*;
import java.util.function.Predicate;

import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

/** Each job run through the plug-in as the stand-in server loads it from plugin.yml. */
public class AtoutsTest {
    /**
     * Default chat prefix: a white bracket, the name in dark green, a white bracket, then a space;
     * startKeepsAnEditedConfig expects another name.
     */
    private static final String PREF = "§f[§2WAtouts§f] ";
    /**
     * One command per atout, typed in one go by two tests, so a player then holds exactly five
     * replies.
     */
    private static final String[] ALL = {"atouts speed", "atouts force", "atouts coeur", "atouts fire", "atouts haste"};

    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    private Server server;

    @Before
    public void start() throws Exception {
        // A new Server per test enables the plug-in against an empty folder, so each test starts
        // from a freshly copied config.yml.
        server = new Server(plugins.getRoot());
    }

    /**
     * Returns the player it was given so calls can chain after join.
     */
    private Player type(Player player, String... lines) {
        for (String line : lines) {
            server.dispatchCommand(player, line);
        }
        return player;
    }

    /** On, then off: the two messages, and no usage line after a handled command. */
    private void assertToggles(String atout, String shown, Predicate<Player> on) throws Exception {
        // The node is watouts.use with the atout name appended directly, e.g. watouts.usespeed.
        Player alice = type(server.join("alice", "watouts.use" + atout), "atouts " + atout);
        assertTrue(on.test(alice));
        type(alice, "atouts " + atout);
        assertFalse(on.test(alice));
        assertEquals(Arrays.asList(PREF + "§eVous venez d'activer votre atout §c" + shown,
                PREF + "§eVous venez de désactiver votre atout §c" + shown), alice.getMessages());
    }

    @Test
    public void speedToggles() throws Exception {
        assertToggles("speed", "SPEED", p -> p.hasPotionEffect(SPEED));
    }

    @Test
    public void forceToggles() throws Exception {
        assertToggles("force", "FORCE", p -> p.hasPotionEffect(INCREASE_DAMAGE));
    }

    @Test
    public void coeurScalesHealthTo24AndBack() throws Exception {
        assertToggles("coeur", "COEUR", p -> p.getHealthScale() == 24);
    }

    @Test
    public void fireToggles() throws Exception {
        assertToggles("fire", "FIRE RESISTANCE", p -> p.hasPotionEffect(FIRE_RESISTANCE));
    }

    @Test
    public void hasteToggles() throws Exception {
        assertToggles("haste", "HASTE", p -> p.hasPotionEffect(FAST_DIGGING));
    }

    @Test
    public void startKeepsAnEditedConfig() throws Exception {
        // The WAtouts folder exists because start() already enabled the plug-in; the rebuilt
        // Server's saveDefaultConfig finds this file and keeps it.
        Files.write(new File(plugins.getRoot(), "WAtouts/config.yml").toPath(), "prefix: Mine".getBytes());
        server = new Server(plugins.getRoot());
        Player alice = type(server.join("alice"), "atouts");
        assertEquals(Arrays.asList("§f[§2Mine§f] §c/atouts [Mon_Atouts]"), alice.getMessages());
    }

    @Test
    public void withoutPermissionEveryAtoutIsRefused() throws Exception {
        Player bob = type(server.join("bob"), ALL);
        assertEquals(Collections.nCopies(5, PREF + "§cVous ne possédez pas cette permission"), bob.getMessages());
        assertFalse(bob.hasPotionEffect(SPEED));
        assertEquals(20, bob.getHealthScale(), 0);
    }

    @Test
    public void noUnknownOrSeveralArgumentsAnswerUsage() throws Exception {
        // Alice holds speed and force, so none of these replies is a refusal: no argument, an
        // unknown one and two arguments all give the prefixed usage.
        Player alice = type(server.join("alice", "watouts.usespeed", "watouts.useforce"), "atouts", "atouts fly",
                "atouts speed force");
        assertEquals(Collections.nCopies(3, PREF + "§c/atouts [Mon_Atouts]"), alice.getMessages());
        assertFalse(alice.hasPotionEffect(SPEED));
    }

    @Test
    public void consoleGetsUsageLineOfPluginYml() {
        List<String> console = new ArrayList<>();
        // The expected text is the plugin.yml usage line, which Command sends only when the
        // executor returns false.
        server.dispatchCommand(console::add, "atouts speed");
        assertEquals(Arrays.asList("/atouts <speed|force|coeur|fire|haste>"), console);
    }

    @Test
    public void joinClearsEveryAtout() throws Exception {
        Player alice = type(server.join("alice", "watouts.usespeed", "watouts.useforce", "watouts.usecoeur",
                "watouts.usefire", "watouts.usehaste"), ALL);
        // Rejoining returns the same Player and fires PlayerJoinEvent again.
        server.join("alice");
        assertFalse(alice.hasPotionEffect(SPEED) || alice.hasPotionEffect(INCREASE_DAMAGE)
                || alice.hasPotionEffect(FIRE_RESISTANCE) || alice.hasPotionEffect(FAST_DIGGING));
        assertEquals(20, alice.getHealthScale(), 0);
        type(alice, "atouts speed");
        // Index 5 skips the five activations from ALL; an activation message proves speed counted
        // as off after the join.
        assertEquals(PREF + "§eVous venez d'activer votre atout §cSPEED", alice.getMessages().get(5));
    }
}
