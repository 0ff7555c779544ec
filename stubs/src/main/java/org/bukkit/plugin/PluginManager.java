// Bukkit stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.event.*;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(Listener listener, Method method, EventHandler annotation) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	/**
	 * The plugin argument is ignored.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods())
			if (method.isAnnotationPresent(EventHandler.class))
				handlers.add(new Handler(listener, method, method.getAnnotation(EventHandler.class)));
		handlers.sort(Comparator.comparing(handler -> handler.annotation().priority()));
	}

	public void callEvent(Object event) {
		// ignoreCancelled is honoured only for BlockBreakEvent; Bukkit applies it to any
		// Cancellable event.
		for (Handler handler : handlers)
			if (handler.method().getParameterTypes()[0].isInstance(event)
					&& !(event instanceof BlockBreakEvent block && block.isCancelled() && handler.annotation().ignoreCancelled()))
				try {
					handler.method().invoke(handler.listener(), event);
				} catch (ReflectiveOperationException e) {
					throw new RuntimeException(e);
				}
	}
}
