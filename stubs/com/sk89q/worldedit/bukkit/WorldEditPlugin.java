// Replacement for the WorldEdit plug-in: //pos1 and //pos2 select a box.
package com.sk89q.worldedit.bukkit;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.regions.RegionSelector;
import com.sk89q.worldedit.world.World;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldEditPlugin extends JavaPlugin {
	private final Map<Player, Location[]> points = new HashMap<Player, Location[]>();

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = (Player) sender;
		Location l = p.getLocation();
		// Any label but /pos1 sets the second corner. The corner is the player's exact location,
		// where WorldEdit's //pos1 and //pos2 store the block the player stands in.
		points.computeIfAbsent(p, k -> new Location[2])[label.equals("/pos1") ? 0 : 1] = l;
		p.sendMessage(label.substring(1) + " set to (" + l.getX() + ", " + l.getY() + ", " + l.getZ() + ").");
		return true;
	}

	public Selection getSelection(Player p) {
		Location[] ends = points.get(p);
		return ends == null || ends[0] == null || ends[1] == null ? null : new Cuboid(ends[0], ends[1]);
	}

	static class Cuboid implements Selection, RegionSelector, Region {
		private final Location min, max;

		Cuboid(Location a, Location b) {
			min = new Location(a.getWorld(), Math.min(a.getX(), b.getX()), Math.min(a.getY(), b.getY()),
					Math.min(a.getZ(), b.getZ()));
			max = new Location(a.getWorld(), Math.max(a.getX(), b.getX()), Math.max(a.getY(), b.getY()),
					Math.max(a.getZ(), b.getZ()));
		}

		public Location getMaximumPoint() {
			return max;
		}

		public Location getMinimumPoint() {
			return min;
		}

		public RegionSelector getRegionSelector() {
			return this;
		}

		public Region getRegion() {
			return this;
		}

		public boolean contains(Vector v) {
			return v.x >= min.getX() && v.x <= max.getX() && v.y >= min.getY() && v.y <= max.getY()
					&& v.z >= min.getZ() && v.z <= max.getZ();
		}

		public World getWorld() {
			return min.getWorld()::getName;
		}
	}
}
