/*
 * Refuses logins whose names break a length and character rule, and lets chosen online players see
 * who was refused. On enable it registers the login listener and looks up the Permissions plugin.
 * The usingpermissions flag set there makes checkpermissions ask that plugin's handler or fall
 * back to operator status. The listener calls isIlligal for each login.
 */
package me.zalronor.IllegalName;

import com.nijiko.permissions.PermissionHandler;
import com.nijikokun.bukkit.Permissions.Permissions;

import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class IllegalName extends JavaPlugin {

	public static final Logger log = Logger.getLogger("Minecraft");
	
	private final IllegalNamePlayerListener playerListener = new IllegalNamePlayerListener(this);
	public static PermissionHandler Permissions = null;
	/**
	 * Read by checkpermissions; it stays false unless onEnable finds the Permissions plugin.
	 */
	public Boolean usingpermissions = false;

	@Override
	public void onDisable() {
		IllegalName.Permissions = null;
		System.out.println("IllegalName V2.0 Disabled");
	}

	@Override
	public void onEnable() {
		getServer().getPluginManager().registerEvents(playerListener, this);
		
		PluginDescriptionFile pdfFile = this.getDescription();
		
		Plugin permissionsPlugin = this.getServer().getPluginManager().getPlugin("Permissions");		
		// The handler is static; onDisable clears it, so each enable looks it up again.
		if(IllegalName.Permissions == null) {
		    if (permissionsPlugin != null) {
		        IllegalName.Permissions = ((Permissions)permissionsPlugin).getHandler();
		        log.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " is Using a permissions plugin!");
		        usingpermissions = true;
		    } else {
		    	log.info(pdfFile.getName() + " version " + pdfFile.getVersion() + " no permissions plugin, reverting to OP!");
		    	usingpermissions = false;
		    }
		}
	}
	
	/**
	 *  Check for Permissions player perms OR op
	 *
	 *  @param player      Player Type
	 *  @param permissions perms string (sop, iconomy.admin.edit)
	 */
	public boolean checkpermissions(Player player, String permissions)
	{
		// When no permissions plugin was found, operator status decides every permission string.
		if (usingpermissions)
            return Permissions.has(player, permissions);
        else
            return player.isOp();
	}
	
	public boolean isIlligal(String username){
		// Only names of 2 to 16 characters pass: "A" fails here, and a 17-character name fails on
		// the next check.
		if(username.length() <=1){
			return true;
		}
		if(username.length() >= 17){
			return true;
		}
		if(!username.equals(username.replace(" ", ""))){
			return true;
		}
		// The pattern must match the whole name, so one character outside ASCII letters, digits
		// and underscore makes it illegal, e.g. "Bob-1" on the hyphen.
		if (username.matches(".*[^A-Za-z0-9_].*")) { 
			return true;
		}
		return false;
	}
}
