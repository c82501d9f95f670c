/*
 * Refuses each login whose name the plugin marks illegal, then tells every online player who
 * passes the illegalname.see check the refused name and its host.
 */
package me.zalronor.IllegalName;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerLoginEvent;

public class IllegalNamePlayerListener implements Listener{
	
	/**
	 * Static, so it holds the plugin passed to the most recently built listener.
	 */
	public static IllegalName plugin;
	
	public IllegalNamePlayerListener(IllegalName instance) {
		plugin = instance;
	}
	
	@EventHandler
    public void onPlayerLogin(PlayerLoginEvent event) {
        if (plugin.isIlligal(event.getPlayer().getName())){
        	event.disallow(PlayerLoginEvent.Result.KICK_OTHER,"You have a illegal username!");
        		for (Player player : plugin.getServer().getOnlinePlayers()) {
					if(plugin.checkpermissions(player, "illegalname.see")){
						// The host comes from the connecting player's address; getHostName may
						// need a reverse DNS lookup.
						player.sendMessage(ChatColor.RED + event.getPlayer().getName() + " (" + event.getPlayer().getAddress().getHostName() + ") is kicked for illegal Name!"); 					
					}
				}
                return;
        }
    }
}
