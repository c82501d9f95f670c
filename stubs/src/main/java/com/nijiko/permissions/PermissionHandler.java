// Stand-in for the Permissions plugin's PermissionHandler.
package com.nijiko.permissions;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.entity.Player;

public class PermissionHandler {
	private final Map<String, Set<String>> nodes = new HashMap<>();

	public void grant(String name, String node) {
		nodes.computeIfAbsent(name, key -> new HashSet<>()).add(node);
	}

	public boolean has(Player player, String node) {
		// Exact name-and-node match only, unlike the plugin's group lookups.
		return nodes.getOrDefault(player.getName(), new HashSet<>()).contains(node);
	}
}
