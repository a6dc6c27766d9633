// Bukkit API stand-in: a player.
package org.bukkit.entity;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public interface Player extends CommandSender{
	boolean hasMetadata(String key);
	void setMetadata(String key, Object value);
	void removeMetadata(String key, Object plugin);
	GameMode getGameMode();
	boolean isFlying();
	void setFlying(boolean flying);
	void setAllowFlight(boolean allow);
	void setVelocity(Location.Vector velocity);
	void setNoDamageTicks(int ticks);
	Location getLocation();
	Location getEyeLocation();
	Location.World getWorld();
}
