// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.CommandSender;

/**
 * Three methods beyond sendMessage; Bukkit's Player has many more.
 */
public interface Player extends CommandSender {
	World getWorld();

	Location getLocation();

	boolean teleport(Location location);
}
