/*
 * Runs the plug-in end to end: each call to run starts a separate JVM on the console driver in
 * org.bukkit.Server with the compiled plug-in classes, writes the given console lines to its
 * standard input and returns everything it printed. Each test method gets its own empty temporary
 * folder as the working directory, so config.yml is first written by the plug-in. Several runs
 * inside one test share that file, which is how config edits and saved stats carry over from one
 * run to the next. Checks are substring matches on the output or on config.yml.
 */
package ffa;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Scanner;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

// Drives the plug-in through the stand-in server as its start command does, in a fresh folder per test.
public class mainTest {
	/**
	 * P is the default prefix written to config.yml; AL and BO are the keys under which Al's and
	 * Bo's kills and deaths are saved there.
	 */
	static final String P = "§6FFA §7|", AL = "26dcee5c-0987-3dd0-836f-8add3c500050", BO = "02be7f01-3e26-3e77-b4c4-a51c2d4f7b59";
	/**
	 * A new folder for each test method, removed after it.
	 */
	@Rule public TemporaryFolder dir = new TemporaryFolder();

	String run(String... lines) throws Exception {
		// Uses the test's own java and class path so the stubs and SnakeYAML are found, and an
		// absolute classes path because the working directory is the temporary folder; merged
		// stderr puts stack traces into the returned text.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), "org.bukkit.Server", new File("target/classes").getAbsolutePath()).directory(dir.getRoot()).redirectErrorStream(true).start();
		p.getOutputStream().write(String.join("\n", lines).getBytes("UTF-8"));
		// Closing standard input ends the server's read loop, so it disables the plug-in and
		// exits; left open, the read below would wait forever.
		p.getOutputStream().close();
		// With \A as delimiter, next() returns the whole stream as one token once the process
		// closes its output; with no output at all hasNext is false and the result is empty.
		Scanner out = new Scanner(p.getInputStream(), "UTF-8").useDelimiter("\\A");
		return out.hasNext() ? out.next() : "";
	}
	Path config() { return dir.getRoot().toPath().resolve("plugins/FFA/config.yml"); }
	String configText() throws Exception { return new String(Files.readAllBytes(config()), "UTF-8"); }
	/**
	 * Replaces every occurrence and needs config.yml to exist already, so a test must run the
	 * plug-in once before editing it.
	 */
	void editConfig(String from, String to) throws Exception { Files.write(config(), configText().replace(from, to).getBytes("UTF-8")); }
	static void has(String out, String... parts) { for (String s : parts) assertTrue(s + " missing in:\n" + out, out.contains(s)); }
	/**
	 * Limit -1 keeps trailing empty pieces, so n matches give n + 1 pieces: "x a x" split on "x"
	 * is ["", " a ", ""], giving 2; quoting keeps the part from being read as a regex.
	 */
	static int count(String out, String part) { return out.split(java.util.regex.Pattern.quote(part), -1).length - 1; }

	@Test public void enableWritesDefaultsAndARestartKeepsEditsAndStats() throws Exception {
		run();
		has(configText(), "prefix: " + P, "dropitems: false", "joinsound: ORB_PICKUP", "reward1: GOLDEN_APPLE", "invslot1: IRON_SWORD", "amount: 30");
		editConfig("§6FFA", "§6Arena");
		run("join Al", "join Bo", "kill Bo Al");
		has(run("join Al", "Al /ffa"), "[Al] §6Arena §7| §6§o/getping");
		has(configText(), AL + ":\n    Kills: 1\n    Deaths: 0");
	}

	@Test public void ffaListsTheCommands() throws Exception {
		has(run("join Al", "Al /ffa", "/ffa"), "[console] §cOnly players can use this command!", "[Al] " + P + " §6§o/getping", "[Al] " + P + " §6§o/stats", "[Al] " + P + " §6§o/report", "[Al] " + P + " §6§o/b");
	}

	@Test public void getpingShowsThePing() throws Exception {
		has(run("join Al 42", "Al /getping"), "[Al] " + P + "§7 Your ping is §642");
	}

	@Test public void broadcastNeedsAdminAndWords() throws Exception {
		String out = run("join Al", "join Bo", "op Al", "Al /b hi all", "Al /b", "Bo /b no");
		// Sounds reach every online player in join order before the broadcast line.
		has(out, "[Al] sound NOTE_PIANO\n[Bo] sound NOTE_PIANO\n[broadcast] " + P + "§3§l hi all \n", "[Al] " + P + "§3 /b (message)", "[Bo] §cInvalid perms!");
		assertFalse(out.contains("no \n"));
	}

	@Test public void reportReachesEachHolderOnlyAndRepliesOnce() throws Exception {
		String line = "§a<§3Cy§a reported §3Al§a reason: §5cheats a lot";
		String out = run("join Al", "join Bo", "join Cy", "op Al", "op Bo", "Cy /report Al cheats a lot", "Cy /report", "Cy /report Zed x", "Cy /report Al", "Cy /report Al a b c d e");
		has(out, "[Al] " + line, "[Bo] " + line);
		assertFalse(out.contains("[Cy] " + line));
		for (String reply : new String[] { "§3/report (player) (reason)", "§3Player could not be found", "§cPlease write a message!", "§cTo many words! a maximum of 5!" }) assertEquals(reply, 1, count(out, "[Cy] " + reply));
	}

	@Test public void statsShowsKillsAndDeaths() throws Exception {
		has(run("join Al", "join Bo", "kill Bo Al", "Al /stats bo", "Al /stats", "Al /stats Zed"), "[Al] §3Bo\n[Al] §7Kills§3 0\n[Al] §7Deaths§3 1", "[Al] " + P + " §7/stats (player)", "[Al] §3Player could not be found");
	}

	@Test public void joinGivesTheKitMessagesAndAStatsEntry() throws Exception {
		// The second join finds the player already marked as played before, so it broadcasts the
		// Joined line instead of the welcome.
		String out = run("join Al", "quit Al", "join Al", "inv Al");
		String banner = "[Al] §7--------------------------------\n[Al] §dFFA By SampleDev ~ check config to change\n[Al] §7--------------------------------\n[Al] sound ORB_PICKUP\n";
		has(out, banner + "[broadcast] §aWelcome §7Al", banner + "[broadcast] §7Al Joined", "armour [IRON_HELMET x1, IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1]\nslot 0: IRON_SWORD x1\nslot 1: BOW x1\nslot 2: FISHING_ROD x1\nslot 3: FLINT_AND_STEEL x1\nslot 4: ARROW x30\n");
		assertFalse(out.contains("slot 5"));
		has(configText(), AL + ":\n    Kills: 0\n    Deaths: 0");
		// SWORD is no Material, so getMaterial gives null; that kit item is left out and BOW takes
		// slot 0.
		editConfig("invslot1: IRON_SWORD", "invslot1: SWORD");
		has(run("join Bo", "inv Bo"), "[broadcast] §aWelcome §7Bo", "IRON_BOOTS x1]\nslot 0: BOW x1");
		has(configText(), BO + ":\n    Kills: 0\n    Deaths: 0");
	}

	@Test public void deathByAPlayerCountsAndRewardsAndOtherDeathsDoNot() throws Exception {
		String out = run("join Al", "join Bo", "kill Bo Al", "inv Al", "kill Al");
		has(out, "[Al] sound ORB_PICKUP\n[broadcast] " + P + " §3Bo §7as died by §3Al\ndrops left 0", "slot 5: GOLDEN_APPLE x1\nslot 6: ARROW x1", "[broadcast] Al died\ndrops left 0");
		has(configText(), AL + ":\n    Kills: 1\n    Deaths: 0", BO + ":\n    Kills: 0\n    Deaths: 1");
		editConfig("reward1: GOLDEN_APPLE", "reward1: APPLE");
		has(run("join Al", "join Bo", "kill Bo Al", "inv Al"), "§3Bo §7as died by §3Al", "slot 5: ARROW x1\n");
	}

	@Test public void respawnGivesTheKitAgain() throws Exception {
		has(run("join Al", "kill Al", "inv Al"), "drops left 0\narmour [IRON_HELMET x1, IRON_CHESTPLATE x1, IRON_LEGGINGS x1, IRON_BOOTS x1]\nslot 0: IRON_SWORD x1");
	}

	@Test public void quitBroadcastsTheLeaveMessage() throws Exception {
		has(run("join Al", "quit Al"), "[broadcast] §7Left");
	}

	@Test public void flintAndSteelIsUsedUpOnABlock() throws Exception {
		has(run("join Al", "hold Al 3", "click Al", "hold Al 0", "click Al", "inv Al"), "[Al] sound ITEM_BREAK\narmour [", "slot 0: IRON_SWORD x1\nslot 1: BOW x1\nslot 2: FISHING_ROD x1\nslot 4: ARROW x30");
	}

	@Test public void breakingNeedsThePermission() throws Exception {
		has(run("join Al", "break Al", "op Al", "break Al"), "break cancelled\nbreak allowed");
	}

	@Test public void droppingFollowsTheSetting() throws Exception {
		has(run("join Al", "drop Al"), "drop cancelled");
		editConfig("dropitems: false", "dropitems: true");
		has(run("join Al", "drop Al"), "drop allowed");
	}

	@Test public void hungerStaysFull() throws Exception {
		has(run("join Al", "hunger Al"), "food level 20");
	}
}
