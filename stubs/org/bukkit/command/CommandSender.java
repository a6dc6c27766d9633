// Bukkit API stand-in: who sends a command.
package org.bukkit.command;

public interface CommandSender{
	boolean hasPermission(String permission);
	void sendMessage(String message);
}
