/*
 * Refuses logins whose player name the plugin flags as illegal, then alerts online players holding
 * the see permission.
 */
package me.zalronor.IllegalName;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerListener;
import org.bukkit.event.player.PlayerLoginEvent;
import org.bukkit.event.player.PlayerLoginEvent.Result;

public class IllegalNamePlayerListener extends PlayerListener {
    /**
     * Static and set by the constructor, so the listener must be constructed before any login
     * event reaches onPlayerLogin.
     */
    public static IllegalName plugin;
    public IllegalNamePlayerListener(IllegalName instance) {
         plugin = instance;
    }
    
    public void onPlayerLogin(PlayerLoginEvent event) {
		if (plugin.isIlligal(event.getPlayer().getName())) {
			// Refusing with KICK_OTHER keeps the player off the server and shows them this
			// message.
			event.disallow(Result.KICK_OTHER, "You have a illegal username!");
			// Notify every online player allowed to see illegal-name kicks
			for (Player player : plugin.getServer().getOnlinePlayers()) {
	    		if(plugin.checkpermissions(player, "illegalname.see")) {
	    			// The message shows the refused name and the host name of the connecting
	    			// address.
	    			player.sendMessage(ChatColor.RED + event.getPlayer().getName() + " (" + event.getPlayer().getAddress().getHostName() + ") is kicked for illegal Name!");
		    	}
			}
		} else {return;}
    }
}
