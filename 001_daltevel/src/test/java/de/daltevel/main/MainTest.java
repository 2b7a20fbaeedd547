/*
 * Drives the AdminMenu plug-in end to end: each test feeds console lines to a simulated server
 * that loads target/classes, then matches what was printed. MENU is the shared opening script:
 * alice, with both adminmenu permissions, runs /adminmenu, gets the watch in slot 8 and
 * right-clicks it, which leaves the '- Admin Menü -' view open, so a later 'click N' hits that
 * menu's slot N. bob joins second, so he spawns at x 10 and alice at x 0.
 */
package de.daltevel.main;

import static org.hamcrest.CoreMatchers.containsString;
import static org.hamcrest.CoreMatchers.endsWith;
import static org.hamcrest.CoreMatchers.not;
import static org.hamcrest.CoreMatchers.startsWith;
import static org.hamcrest.MatcherAssert.assertThat;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {

	static final String MENU = "join alice adminmenu.spawn adminmenu.use\njoin bob\nalice /adminmenu\nalice rightclick 8\n";

	// plays console lines on a server that loads target/classes as a plug-in jar
	static String play(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// A fresh buffer on each call means the returned text holds only this run's output.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Server().load(new File("target/classes"));
		// split drops trailing empty strings, so MENU's closing newline runs no blank line and
		// other lines can simply be appended to MENU.
		for (String line : lines.split("\n"))
			Bukkit.getServer().run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableAndDisable() throws Exception {
		String out = play(MENU + "stop\nalice rightclick 8");
		assertThat(out, startsWith("AdminMenu wurde geladen\n"));
		// 'Abbruch' is the last slot of the menu listing, so the right-click sent after stop must
		// print nothing.
		assertThat(out, endsWith("'Abbruch'\nAdminMenu wurde deaktiviert\n"));
	}

	@Test
	public void adminmenuGivesTheWatchOnlyWithPermission() throws Exception {
		assertThat(play(MENU), containsString("alice gets WATCH 'AdminMenü' in slot 8\n[alice] §bRechtsklick um das Menü zu öffnen.\n"));
		// bob is refused, then gets a '/adminmenu' line, the form PluginCommand.execute gives the
		// usage message when the handler returns false; the console gets that line too.
		assertThat(play("join bob\nbob /adminmenu\n/adminmenu"), endsWith("[bob] §cDu bist nicht berechtigt.\n[bob] /adminmenu\n[console] /adminmenu\n"));
	}

	@Test
	public void rightClickOpensTheMenuAndListsEachOtherPlayerOnce() throws Exception {
		String out = play(MENU + "join carol\nalice rightclick 8\nalice click 21\nalice rightclick 8\nalice click 23");
		assertThat(out, containsString("alice opens '- Admin Menü -': 0 DOUBLE_PLANT 'Tag'"));
		// Even after the second right-click, slot 23 lists bob and carol once each and leaves out
		// alice, the one clicking.
		assertThat(out, endsWith("'Spieler holen': 0 SKULL_ITEM '§r§l§obob', 1 SKULL_ITEM '§r§l§ocarol'\n"));
		out = play(MENU.replace("bob", "bob adminmenu.spawn adminmenu.use") + "bob /adminmenu\nbob rightclick 8\nbob click 21");
		assertThat(out, endsWith("'Spieler auswählen': 0 SKULL_ITEM '§r§l§oalice'\n"));
	}

	@Test
	public void rightClickOpensNothingWithoutPermissionOrWatch() throws Exception {
		assertThat(play("join alice adminmenu.spawn\nalice /adminmenu\nalice rightclick 8"), not(containsString("opens")));
		// The unnamed WATCH goes to slot 0, the first empty slot, so the right-click holds that
		// item.
		assertThat(play("join alice adminmenu.use\nalice pickup WATCH\nalice rightclick 0"), not(containsString("opens")));
	}

	@Test
	public void tagAndNacht() throws Exception {
		assertThat(play(MENU + "alice click 0"), endsWith("closes '- Admin Menü -'\nworld time 0\n"));
		assertThat(play(MENU + "alice click 1"), endsWith("time 14000\n"));
	}

	@Test
	public void gameModes() throws Exception {
		assertThat(play(MENU + "alice click 3"), endsWith("mode SURVIVAL\n"));
		assertThat(play(MENU + "alice click 4"), endsWith("mode CREATIVE\n"));
		assertThat(play(MENU + "alice click 5"), endsWith("mode SPECTATOR\n"));
	}

	@Test
	public void regenAusAndAn() throws Exception {
		assertThat(play(MENU + "alice click 7"), endsWith("storm false\n"));
		assertThat(play(MENU + "alice click 8"), endsWith("storm true\n"));
	}

	@Test
	public void abbruchClosesAndTheGlassStays() throws Exception {
		// Nothing may come between the listing and the close, so the click on slot 2 printed no
		// 'takes' line.
		assertThat(play(MENU + "alice click 2\nalice click 26"), endsWith("'Abbruch'\nalice closes '- Admin Menü -'\n"));
	}

	@Test
	public void goTo() throws Exception {
		// Slot 21 then slot 0 sends alice to bob's spawn: bob joined second, so his x is 1 * 10 =
		// 10.
		assertThat(play(MENU + "alice click 21\nalice click 0"), endsWith("alice teleports to 10.0 64.0 0.0\n"));
	}

	@Test
	public void getHere() throws Exception {
		// Slot 23 then slot 0 brings bob to alice's spawn, at x 0 * 10 = 0.
		assertThat(play(MENU + "alice click 23\nalice click 0"), endsWith("bob teleports to 0.0 64.0 0.0\n"));
	}

	@Test
	public void theWatchVanishesAndCannotBePickedUp() throws Exception {
		String out = play(MENU + "alice drop 8\nalice pickup WATCH AdminMenü\nalice pickup COMPASS\nalice drop 0");
		assertThat(out, containsString("'AdminMenü' vanishes\nalice cannot pick up WATCH 'AdminMenü'\n"));
		assertThat(out, endsWith("alice picks up COMPASS\nalice drops COMPASS\nCOMPASS lies on the ground\n"));
	}
}
