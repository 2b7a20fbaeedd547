/*
 * Drives the DoNotTouch plug-in by feeding console lines to a server freshly built from
 * target/classes and checking everything printed. Players start at health 20; a 'hit' deals 1 and
 * an 'explode' deals 4 as BLOCK_EXPLOSION, so an unprotected victim shows 19.0 or 16.0. A
 * protected victim shows 'is not hurt' instead.
 */
package de.daltevel.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.Test;

public class mainTest {

	// plays console lines on a server that loads target/classes as a plug-in jar
	static String play(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		new Server().load(new File("target/classes"));
		for (String line : lines.split("\n"))
			Bukkit.getServer().run(line);
		return out.toString("UTF-8");
	}

	@Test
	public void enableAndDisable() throws Exception {
		String out = play("join bob\nbob /donottouch\nstop\nexplode bob");
		// After stop the plug-in's handlers are gone, so the explosion lands: 20 - 4 = 16.0.
		assertTrue(out.startsWith("DoNotTouch wurde aktiviert\n") && out.endsWith("deaktiviert\nbob health 16.0\n"));
	}

	@Test
	public void donottouchListsAnyoneButUnlistsOnlyWithPermission() throws Exception {
		String listed = "Du kannst ab jetzt nicht mehr berührt werden.\n";
		// alice holds donottouch and toggles in and out; bob, without it, is listed once and then
		// gets only the usage line, as do the extra argument x and the console.
		assertEquals("DoNotTouch wurde aktiviert\n[alice] " + listed + "[alice] Du kannst nun wieder berührt werden.\n[bob] " + listed
				+ "[bob] /donottouch\n[bob] /donottouch\n[alice] /donottouch\n[console] /donottouch\n",
				play("join alice donottouch\njoin bob\nalice /donottouch\nalice /donottouch\nbob /donottouch\nbob /donottouch\nbob /donottouch\nalice /donottouch x\n/donottouch"));
	}

	@Test
	public void hitsHurtOnlyUnlistedPlayers() throws Exception {
		assertTrue(play("join alice\njoin bob\nalice hit bob\nbob /donottouch\nalice hit bob").matches("(?s).*bob health 19.0\n.*\nbob is not hurt\n"));
	}

	@Test
	public void explosionsHurtOnlyUnlistedPlayers() throws Exception {
		assertTrue(play("join bob\nexplode bob\nbob /donottouch\nexplode bob").matches("(?s).*bob health 16.0\n.*\nbob is not hurt\n"));
		// The console only makes BLOCK_EXPLOSION, so the ENTITY_EXPLOSION branch is checked by
		// calling the event directly on the plug-in manager.
		EntityDamageEvent explosion = new EntityDamageEvent(Bukkit.getPlayerExact("bob"), DamageCause.ENTITY_EXPLOSION, 4);
		Bukkit.getPluginManager().callEvent(explosion);
		assertTrue(explosion.isCancelled());
	}
}
