// Bukkit API stand-in: metadata a plugin sets.
package org.bukkit.metadata;

public record FixedMetadataValue(Object plugin, Object value){}
