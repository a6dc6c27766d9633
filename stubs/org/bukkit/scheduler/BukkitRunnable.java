// Bukkit API stand-in: tasks kept with their delay in ticks until the server runs them.
package org.bukkit.scheduler;

import java.util.HashMap;
import java.util.Map;

public abstract class BukkitRunnable implements Runnable{
	public static final Map<BukkitRunnable, Long> tasks = new HashMap<>();
	/**
	 * Rescheduling overwrites; Bukkit throws if already scheduled.
	 */
	public void runTaskLater(Object plugin, long delay){ tasks.put(this, delay); }
}
