// Bukkit API stand-in: the server; it sends no events.
package org.bukkit;

public final class Bukkit{
	private static final Bukkit server = new Bukkit();
	public static Bukkit getServer(){ return server; }
	public Bukkit getPluginManager(){ return this; }
	/**
	 * Registers nothing; Bukkit would deliver events to the listener.
	 */
	public void registerEvents(Object listener, Object plugin){}
}
