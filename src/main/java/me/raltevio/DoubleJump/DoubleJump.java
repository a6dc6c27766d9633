/*
 * A Bukkit plugin that turns the flight toggle into a launch for non-creative players holding
 * dj.use, then blocks further launches while a "cooldown" metadata flag is set. A scheduled task
 * clears the flag and restores allow-flight after the configured seconds. The move handler also
 * restores allow-flight once the player stands on a block. Config supplies the cooldown, jump
 * strength and messages, and /djreload rereads it.
 */
package me.raltevio.DoubleJump;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerToggleFlightEvent;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class DoubleJump extends JavaPlugin implements Listener{
	  
	public void onEnable(){
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
		getConfig().options().copyDefaults(true);
	}
	
	String prefix = ChatColor.AQUA + "[" + ChatColor.GREEN + "DoubleJump" + ChatColor.AQUA + "] ";
	
	@EventHandler
	public void onToggleFlightEvent(PlayerToggleFlightEvent event){
		final Player player = event.getPlayer();
		// While the flag is present, cancelling the toggle keeps the player grounded.
		if(event.getPlayer().hasMetadata("cooldown")){
			event.setCancelled(true);
			return;
		}
		else if(player.getGameMode() == GameMode.CREATIVE){
			
			event.setCancelled(false);
			return;
		}
		else if(player.hasPermission("dj.use")){
			event.getPlayer().setMetadata("cooldown", new FixedMetadataValue(this, true)); 
			final DoubleJump plugin = this;
			
			new BukkitRunnable(){
				public void run(){
					event.getPlayer().removeMetadata("cooldown", plugin);
					player.setAllowFlight(true);
				}
				
			}.runTaskLater(this, getConfig().getInt("cooldown") * 20);
			
			// Clearing allow-flight at once blocks a second toggle until landing or the cooldown
			// ends.
			event.getPlayer().setAllowFlight(false);
			event.getPlayer().setFlying(false);
			
			event.setCancelled(true);
			player.setFlying(false);
			
			int jumph = getConfig().getInt("jumpheight");
			int jumpl = getConfig().getInt("jumplenght");
			
			// Horizontal push is the look direction scaled by the configured length; jumpheight
			// replaces the vertical part outright instead of adding to it.
			player.setVelocity(player.getLocation().getDirection().multiply(jumpl).setY(jumph));
			
			// 200 ticks is about ten seconds of damage immunity at 20 ticks per second.
			event.getPlayer().setNoDamageTicks(200);
			player.getWorld().playSound(player.getLocation(), Sound.ENTITY_CREEPER_HURT, 10, -0.3f);
			player.getWorld().playEffect(player.getEyeLocation(), Effect.SMOKE, 1);
			
			// Messages stay on when the key is absent.
			if(getConfig().getBoolean("jumpmessagetoggle", true)){
				player.sendMessage(prefix + ChatColor.GREEN + getConfig().getString("onjumpmessage"));
			}			
		}
	}
	@EventHandler
	public void onPlayerMove(PlayerMoveEvent event){
		Player player = event.getPlayer();
		if(player.getGameMode() != GameMode.CREATIVE){
			// Any non-air block directly under the feet counts as ground.
			if(player.getLocation().subtract(0, 1, 0).getBlock().getType() != Material.AIR){
				if(!player.isFlying()){
					player.setAllowFlight(true);
			
				}
			}
		}
		// This runs after the ground check, so it overrides it for players without dj.use.
		if(!player.hasPermission("dj.use")){			
			if(player.getGameMode() != GameMode.CREATIVE){
				player.setAllowFlight(false);
			}							
		}		
	}
	public boolean onCommand(CommandSender sender, Command cmd, String Label, String[] args) {
		if(cmd.getName().equalsIgnoreCase("djreload")){
			if(sender.hasPermission("dj.reload")){
				reloadConfig();
				sender.sendMessage(prefix + ChatColor.GREEN + getConfig().getString("configreload1"));
			}
			else{
				sender.sendMessage(prefix + ChatColor.RED + getConfig().getString("configreload2"));
			}
		}
		// Returning true for every command means Bukkit never prints usage text.
		return true;
	}
}
