// Stand-in for the Bukkit API.
package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

public final class PluginCommand extends Command {

	private final String usage;
	private final JavaPlugin owner;
	/**
	 * Starts null here; in Bukkit the owning plugin is the default executor.
	 */
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, JavaPlugin owner) {
		super(name);
		this.usage = usage == null ? "/<command>" : usage;
		this.owner = owner;
	}

	public boolean execute(CommandSender sender, String commandLabel, String[] args) {
		boolean success = executor != null && executor.onCommand(sender, this, commandLabel, args);
		if (!success)
			sender.sendMessage(usage.replace("<command>", commandLabel));
		return success;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public JavaPlugin getPlugin() {
		return owner;
	}
}
