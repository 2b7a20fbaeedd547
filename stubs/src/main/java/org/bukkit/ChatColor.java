// Stand-in for the Bukkit API.
package org.bukkit;

public enum ChatColor {
	AQUA('b'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String input) {
		// Strips § with any next character, where Bukkit strips only valid format codes.
		return input == null ? null : input.replaceAll("\u00a7.", "");
	}
}
