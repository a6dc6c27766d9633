// Bukkit API stand-in: a plugin and its config.yml, read as key: value lines.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public abstract class JavaPlugin{
	private final Properties config = new Properties();
	public void saveDefaultConfig(){ reloadConfig(); }
	public void reloadConfig(){
		try(InputStream in = getClass().getResourceAsStream("/config.yml")){
			config.clear();
			config.load(in);
		}catch(IOException e){ throw new RuntimeException(e); }
	}
	public JavaPlugin getConfig(){ return this; }
	public JavaPlugin options(){ return this; }
	public void copyDefaults(boolean copy){}
	/**
	 * A missing key throws here; Bukkit's getInt returns 0 instead.
	 */
	public int getInt(String path){ return Integer.parseInt(getString(path)); }
	public String getString(String path){ return config.getProperty(path); }
	public boolean getBoolean(String path, boolean def){ return Boolean.parseBoolean(config.getProperty(path, "" + def)); }
}
