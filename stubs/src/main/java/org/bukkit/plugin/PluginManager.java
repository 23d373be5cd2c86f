// Stand-in for Bukkit's PluginManager: registers listeners and calls events (Spigot 1.8.8).
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;

public class PluginManager {
    private final List<Object[]> handlers = new ArrayList<>();

    /**
     * The plugin argument is ignored and only methods declared on the listener's own class are
     * scanned, while Bukkit also registers inherited public handlers.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        Method[] ms = listener.getClass().getDeclaredMethods();
        Arrays.sort(ms, Comparator.comparing(Method::getName));
        for (Method m : ms) {
            EventHandler h = m.getAnnotation(EventHandler.class);
            if (h == null || m.getParameterTypes().length != 1) continue;
            m.setAccessible(true);
            handlers.add(new Object[] {h.priority(), listener, m});
        }
        handlers.sort(Comparator.comparingInt(o -> ((EventPriority) o[0]).ordinal()));
    }

    /**
     * ignoreCancelled is never checked here, unlike Bukkit.
     */
    public <T extends Event> T callEvent(T event) {
        for (Object[] h : new ArrayList<>(handlers)) {
            Method m = (Method) h[2];
            if (!m.getParameterTypes()[0].isInstance(event)) continue;
            try {
                m.invoke(h[1], event);
            } catch (InvocationTargetException e) {
                System.err.println("Could not pass event " + event.getClass().getSimpleName() + " to " + h[1].getClass().getName());
                e.getCause().printStackTrace();
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return event;
    }
}
