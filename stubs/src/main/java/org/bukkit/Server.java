// Stand-in for a Minecraft server: loads the plugin that plugin.yml names and logs players in.
package org.bukkit;

import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A class here, whereas Bukkit's Server is an interface.
 */
public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> onlinePlayers = new ArrayList<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	/**
	 * Builds and enables the plugin directly, without Bukkit's jar loading and without registering
	 * the plugin with the manager.
	 */
	public JavaPlugin load() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.initialize(this, description);
		plugin.onEnable();
		return plugin;
	}

	public PlayerLoginEvent login(Player player) throws Exception {
		PlayerLoginEvent event = new PlayerLoginEvent(player);
		pluginManager.callEvent(event);
		if (event.getResult() == PlayerLoginEvent.Result.ALLOWED) {
			onlinePlayers.add(player);
			System.out.println(player.getName() + " joined");
		} else {
			System.out.println(player.getName() + " refused: " + event.getKickMessage());
		}
		return event;
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Permissions permissions = new Permissions();
		for (String arg : args) {
			if (arg.startsWith("see:")) {
				permissions.getHandler().grant(arg.substring(4), "illegalname.see");
				server.pluginManager.addPlugin("Permissions", permissions);
			}
		}
		JavaPlugin plugin = server.load();
		for (String arg : args) {
			server.login(new Player(arg.replaceFirst("^(op|see):", ""), arg.startsWith("op:")));
		}
		plugin.onDisable();
	}
}
