// Bukkit API stand-in: a place.
package org.bukkit;

public interface Location{
	Location subtract(double x, double y, double z);
	Block getBlock();
	Vector getDirection();

	interface Block{ Material getType(); }

	interface World{
		void playSound(Location location, Sound sound, float volume, float pitch);
		void playEffect(Location location, Effect effect, int data);
	}

	record Vector(double x, double y, double z){
		public Vector multiply(int m){ return new Vector(x * m, y * m, z * m); }
		/**
		 * Returns a copy, unlike Bukkit, whose Vector changes itself.
		 */
		public Vector setY(int newY){ return new Vector(x, newY, z); }
	}
}
