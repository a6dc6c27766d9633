/*
 * Calls the DoubleJump plugin's handlers with hand-built events and a Mockito player that the
 * constructor sets as permitted, in survival and facing +z. It then checks the calls made on that
 * player: a launch and cooldown on a double-tap, flight re-armed on moves, and a refused reload.
 */
package me.raltevio.DoubleJump;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import org.bukkit.*;
import org.bukkit.Location.Vector;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.*;
import org.bukkit.scheduler.BukkitRunnable;
import org.junit.Test;

public class DoubleJumpTest{
	DoubleJump plugin = new DoubleJump();
	/**
	 * Deep stubs make chained calls such as getLocation().getDirection() return mocks that can
	 * themselves be stubbed.
	 */
	Player player = mock(Player.class, RETURNS_DEEP_STUBS);

	public DoubleJumpTest(){
		plugin.onEnable();
		when(player.hasPermission("dj.use")).thenReturn(true);
		when(player.getGameMode()).thenReturn(GameMode.SURVIVAL);
		when(player.getLocation().getDirection()).thenReturn(new Vector(0, 0, 1));
	}

	boolean press(){
		PlayerToggleFlightEvent event = new PlayerToggleFlightEvent(player);
		plugin.onToggleFlightEvent(event);
		return event.cancelled;
	}

	@Test
	public void doubleJumpLaunchesOncePerCooldown(){
		assertTrue(press());
		verify(player).setVelocity(new Vector(0, 1, 2));
		when(player.hasMetadata("cooldown")).thenReturn(true);
		assertTrue(press());
		// Counts every setVelocity call so far, so this passes only if the press during cooldown
		// launched nothing yet still cancelled.
		verify(player).setVelocity(any());
		// Runs each task held in the stub's static map; each must be delayed 40 ticks.
		BukkitRunnable.tasks.forEach((task, delay) -> { assertEquals(40L, (long)delay); task.run(); });
		verify(player).setAllowFlight(true);
	}

	@Test
	public void moveReArmsFlightOnGroundOnlyWithPermission(){
		// Returns AIR for the first lookup and STONE for every one after it.
		when(player.getLocation().subtract(0, 1, 0).getBlock().getType()).thenReturn(Material.AIR, Material.STONE);
		plugin.onPlayerMove(new PlayerMoveEvent(player));
		verify(player, never()).setAllowFlight(anyBoolean());
		when(player.hasPermission("dj.use")).thenReturn(false);
		plugin.onPlayerMove(new PlayerMoveEvent(player));
		verify(player).setAllowFlight(true);
		verify(player).setAllowFlight(false);
	}

	@Test
	public void reloadRefusedWithoutPermission(){
		// hasPermission is stubbed only for dj.use, so any other permission check returns false.
		assertTrue(plugin.onCommand(player, new Command("djreload"), "djreload", null));
		verify(player).sendMessage("[DoubleJump] You may not reload.");
	}

	public static void main(String[] args){
		DoubleJumpTest server = new DoubleJumpTest();
		server.press();
		System.out.println(mockingDetails(server.player).printInvocations());
	}
}
