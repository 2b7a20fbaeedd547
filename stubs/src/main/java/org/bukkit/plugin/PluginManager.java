// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

	private final List<JavaPlugin> plugins = new ArrayList<>();
	private final List<Object[]> handlers = new ArrayList<>(); // plug-in, listener, method

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.add(new Object[] { plugin, listener, method });
		handlers.sort(Comparator.comparing(handler -> ((Method) handler[2]).getAnnotation(EventHandler.class).priority()));
	}

	public void callEvent(Event event) {
		for (Object[] handler : handlers)
			if (((Method) handler[2]).getParameterTypes()[0].isInstance(event))
				try {
					((Method) handler[2]).invoke(handler[1], event);
				} catch (ReflectiveOperationException e) {
					// One failing handler stops the dispatch here; Bukkit logs the error and runs
					// the remaining handlers.
					throw new IllegalStateException(e);
				}
	}

	public void enablePlugin(JavaPlugin plugin) {
		plugins.add(plugin);
		plugin.onEnable();
	}

	public void disablePlugins() {
		for (JavaPlugin plugin : plugins) {
			plugin.onDisable();
			handlers.removeIf(handler -> handler[0] == plugin);
		}
		plugins.clear();
	}
}
