// Bukkit API stand-in: chat colours, printed as nothing so chat reads plainly.
package org.bukkit;

public enum ChatColor{
	AQUA, GREEN, RED;
	public String toString(){ return ""; }
}
