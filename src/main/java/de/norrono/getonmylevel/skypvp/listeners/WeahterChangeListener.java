/*
 * Cancels every weather change, so each world keeps its current weather.
 */
package de.norrono.getonmylevel.skypvp.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.weather.WeatherChangeEvent;

public class WeahterChangeListener implements Listener {
	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		e.setCancelled(true);
	}
}
