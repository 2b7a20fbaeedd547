// Stand-in for a Minecraft server: loads the plug-in jars given, then plays console lines (README.md).
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.*;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> players = new ArrayList<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final World world = new World();

	public Server() {
		// Each new Server replaces the static one, whereas Bukkit.setServer throws once a server
		// is set.
		Bukkit.server = this;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		for (String jar : args)
			server.load(new File(jar));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");)
			try {
				server.run(line);
			} catch (RuntimeException e) {
				System.out.println(e);
			}
		server.run("stop");
	}

	/** Loads a plug-in jar or class folder with its own class loader and enables it. */
	@SuppressWarnings("unchecked")
	public JavaPlugin load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> yml = new Yaml().load(loader.findResource("plugin.yml").openStream());
		// Only main and commands are read here; Bukkit also requires name and version.
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).newInstance();
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, command) -> commands.put(name,
				new PluginCommand(name, command == null ? null : command.get("usage"), plugin)));
		pluginManager.enablePlugin(plugin);
		return plugin;
	}

	public void run(String line) {
		String[] words = line.split(" ");
		Player player = getPlayerExact(words[0]);
		CommandSender sender = player != null ? player : message -> System.out.println("[console] " + message);
		if (player != null)
			words = Arrays.copyOfRange(words, 1, words.length);
		switch (words[0]) {
		case "join":
			// No PlayerJoinEvent is fired here, unlike Bukkit.
			players.add(new Player(words[1], new Location(world, players.size() * 10, 64, 0), Arrays.asList(words).subList(2, words.length)));
			break;
		case "stop":
			pluginManager.disablePlugins();
			break;
		case "explode":
			damage(new EntityDamageEvent(getPlayerExact(words[1]), DamageCause.BLOCK_EXPLOSION, 4));
			break;
		case "hit":
			damage(new EntityDamageByEntityEvent(player, getPlayerExact(words[1]), DamageCause.ENTITY_ATTACK, 1));
			break;
		case "rightclick":
			player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
			pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItemInMainHand()));
			break;
		case "click":
			InventoryView view = player.getOpenInventory();
			if (view == null)
				break;
			InventoryClickEvent click = new InventoryClickEvent(view, Integer.parseInt(words[1]));
			pluginManager.callEvent(click);
			if (!click.isCancelled() && click.getCurrentItem() != null) {
				System.out.println(player.getName() + " takes " + click.getCurrentItem());
				view.getTopInventory().setItem(Integer.parseInt(words[1]), null);
			}
			break;
		case "drop":
			ItemStack item = player.getInventory().getItem(Integer.parseInt(words[1]));
			if (item == null)
				break;
			player.getInventory().setItem(Integer.parseInt(words[1]), null);
			System.out.println(player.getName() + " drops " + item);
			Item drop = new Item(item);
			pluginManager.callEvent(new PlayerDropItemEvent(player, drop));
			System.out.println(item + (drop.isDead() ? " vanishes" : " lies on the ground"));
			break;
		case "pickup":
			item = new ItemStack(Material.valueOf(words[1]));
			ItemMeta meta = item.getItemMeta();
			if (words.length > 2)
				meta.setDisplayName(String.join(" ", Arrays.asList(words).subList(2, words.length)));
			item.setItemMeta(meta);
			PlayerPickupItemEvent pickup = new PlayerPickupItemEvent(player, new Item(item));
			pluginManager.callEvent(pickup);
			System.out.println(player.getName() + (pickup.isCancelled() ? " cannot pick up " : " picks up ") + item);
			if (!pickup.isCancelled())
				player.getInventory().addItem(item);
			break;
		default:
			PluginCommand command = words[0].startsWith("/") ? getPluginCommand(words[0].substring(1)) : null;
			if (command == null)
				System.out.println("Unknown command");
			else
				command.execute(sender, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		}
	}

	private void damage(EntityDamageEvent event) {
		Player player = (Player) event.getEntity();
		pluginManager.callEvent(event);
		if (event.isCancelled())
			System.out.println(player.getName() + " is not hurt");
		else
			player.setHealth(player.getHealth() - event.getDamage());
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		// Returns the live list; Bukkit hands out an unmodifiable view.
		return players;
	}

	public Player getPlayerExact(String name) {
		for (Player player : players)
			if (player.getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}
}
