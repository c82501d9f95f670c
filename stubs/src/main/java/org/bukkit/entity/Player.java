// Stand-in for Bukkit's Player: a player on this machine whose messages print to the console.
package org.bukkit.entity;

import java.net.InetAddress;
import java.net.InetSocketAddress;

public class Player {
	private final String name;
	private final boolean op;

	public Player(String name, boolean op) {
		this.name = name;
		this.op = op;
	}

	public String getName() {
		return name;
	}

	public boolean isOp() {
		return op;
	}

	/**
	 * Fixed loopback, unlike Bukkit's client address.
	 */
	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 0);
	}

	public void sendMessage(String message) {
		System.out.println("[to " + name + "] " + message);
	}
}
