/*
 * A Bukkit plugin that lets a player save their current WorldEdit selection as an arena region,
 * record spawn points inside that region under integer IDs, and teleport back to them by ID. All
 * commands pass through onCommand: "addarena" stores the selection's region in the shared field r,
 * "addspawn" checks the player's position against r before storing a Location in the spawns map,
 * and "gotospawn" reads from that map. Because r starts as null, "addspawn" and "in" report that
 * the player is not in the region until "addarena" has succeeded. One region and one spawn map are
 * shared by all players.
 */
package me.alsavio.ButterSlap;

import com.sk89q.worldedit.IncompleteRegionException;
import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.bukkit.WorldEditPlugin;
import com.sk89q.worldedit.bukkit.selections.Selection;
import com.sk89q.worldedit.regions.Region;
import com.sk89q.worldedit.regions.RegionSelector;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class ButterSlap extends JavaPlugin implements Listener {
	public RegionSelector rs;
	public Region r;
	/**
	 * Spawn locations keyed by ID; keys need not be contiguous, and putting to an existing key
	 * overwrites the earlier location.
	 */
	public Map<Integer, Location> spawns = new HashMap<Integer, Location>();

	public void onEnable() {
		getLogger().severe(ChatColor.RED + "BudderSlap Enabled!");
	}

	public void onDisable() {
		getLogger().severe(ChatColor.RED + "BudderSlap Disabled!");
	}

	/**
	 * Returns null when no plugin named WorldEdit is loaded or it is not a WorldEditPlugin, so
	 * callers must check the result.
	 */
	public WorldEditPlugin setupWorldEdit() {
		Plugin WE = getServer().getPluginManager().getPlugin("WorldEdit");

		if (WE instanceof WorldEditPlugin) {
			return (WorldEditPlugin) WE;
		} else {
			return null;
		}
	}

	public String getCurrentWorld(Player p) {
		// Uses World.toString rather than getName, so the message shows the world object's string
		// form.
		return p.getWorld().toString();
	}

	public void getWeSelection(Player p) {
		String pworld = getCurrentWorld(p);
		WorldEditPlugin we = setupWorldEdit();
		// Checking for null here covers both a missing WorldEdit plugin and a player with no
		// selection.
		Selection sel = we == null ? null : we.getSelection(p);
		if (sel == null) {
			p.sendMessage(ChatColor.DARK_RED + "Make a WorldEdit selection first");
			return;
		}
		rs = sel.getRegionSelector();
		// If the selection is incomplete, the stack trace is printed, r keeps its previous value
		// (possibly null), and the coordinate messages are still sent.
		try {
			r = rs.getRegion();
		} catch (IncompleteRegionException e) {
			e.printStackTrace();
		}
		Location max = sel.getMaximumPoint();
		Location min = sel.getMinimumPoint();
		p.sendMessage("According to currently player you should be in world "
				+ ChatColor.AQUA + pworld);
		p.sendMessage("The max Points are in world " + ChatColor.AQUA
				+ max.getWorld() + ChatColor.RESET
				+ " its co ordinates are X="
				+ ChatColor.GREEN + max.getX() + ChatColor.RESET + " Y="
				+ ChatColor.GREEN + max.getY() + ChatColor.RESET + " Z="
				+ ChatColor.GREEN + max.getZ() + ChatColor.RESET);
		p.sendMessage("The min Points are in world " + ChatColor.AQUA
				+ max.getWorld() + ChatColor.RESET
				+ " its co ordinates are X="
				+ ChatColor.GREEN + min.getX() + ChatColor.RESET + " Y="
				+ ChatColor.GREEN + min.getY() + ChatColor.RESET + " Z="
				+ ChatColor.GREEN + min.getZ() + ChatColor.RESET);
	}

	public Vector currentPlayerLocation(Player p) {
		Location pl = p.getLocation();
		// Converts the player's position to a WorldEdit Vector with its fractional coordinates, so
		// that Region.contains can test it.
		return new Vector(pl.getX(), pl.getY(), pl.getZ());
	}

	public boolean isInRegion(Player p) {
		Vector pl = currentPlayerLocation(p);
		// The r null check comes first so the expression short-circuits before addarena has run;
		// the world names are compared separately because contains looks only at coordinates.
		if (r != null && r.contains(pl) && r.getWorld().getName().equals(p.getWorld().getName())) {
			p.sendMessage(ChatColor.AQUA + "The player is in the region which is in the world: "
					+ ChatColor.GREEN + r.getWorld().getName());
			return true;
		} else {
			p.sendMessage(ChatColor.DARK_AQUA + "The Player is not in the region");
			return false;
		}
	}

	public void setspawn(Player p, Integer i) {
		// isInRegion sends its own message, so a failed check gives the player two messages.
		boolean check = isInRegion(p);
		if (check == false) {
			p.sendMessage(ChatColor.DARK_AQUA + "Sorry this point is not in the region");
		} else {
			// ID 0 means append: stored under the first free key from size()+1, so with 3 stored spawns it
			// goes to key 4.
			if (i == 0) {
				Integer max = spawns.size();
				while (spawns.containsKey(max + 1)) max++;
				spawns.put(max + 1, p.getLocation());
			} else {
				spawns.put(i, p.getLocation());
			}
		}

	}

  public boolean onCommand(CommandSender sender, Command command, String label, String[] args){
        // Console and other non-player senders get false, which Bukkit treats as a usage failure.
        if(!(sender instanceof Player)) return false;
        Player p = (Player)sender;
      // The help lines are printed on every budderslap command, even one that has a valid
      // subcommand.
      if(label.equals("budderslap")){
        p.sendMessage(ChatColor.GOLD + "/budderslap addarena");
        p.sendMessage(ChatColor.GOLD + "/budderslap addspawn");
        p.sendMessage(ChatColor.GOLD + "/budderslap gotospawn");
        p.sendMessage(ChatColor.GREEN + "This is on Alpha! So not everything is implemented also ignore an error if you did /budderslap!");
        if(args.length == 0) return true;
        if(args[0].equalsIgnoreCase("addarena")){
        	getWeSelection(p);
        	return true;
        }else if(args[0].equalsIgnoreCase("in")) {
        	isInRegion(p);
        	return true;
        }else if (args[0].equalsIgnoreCase("addspawn")) {
        	if (args.length < 2) {
        	// A missing ID becomes 0, which means append; an explicit 0 also appends, and negative
        	// IDs are stored as given.
        	setspawn(p, 0);
        	return true;
        	} else {
        		try {
        		setspawn(p, Integer.parseInt(args[1]));
        		} catch (NumberFormatException e) {
        			p.sendMessage(ChatColor.DARK_RED + "Error second arg must be an int");
        		}
        		return true;
        	}
        } else if (args[0].equalsIgnoreCase("gotospawn")) {
        	if(args.length < 2 || args[1] == null) {
        		p.sendMessage(ChatColor.DARK_RED + "You must set a spawn ID");
        		return true;
        	}
        	int sp;
        	try {
        	sp = Integer.parseInt(args[1]);
        	} catch (Exception e) {
        		p.sendMessage(ChatColor.DARK_RED + "Error second arg must be an int");
        		return true;
        	}
        	// sp is autoboxed to an Integer, so it matches the Integer keys stored by setspawn.
        	if (spawns.containsKey(sp)) {
        		p.teleport(spawns.get(sp));
            	p.sendMessage(ChatColor.AQUA + "You have spawned to point " + sp);
            	return true;
        	} else {
        		p.sendMessage(ChatColor.DARK_RED + "Could not find the spawn point " + sp);
        		return true;
        	}
        } else {
        	// An unknown subcommand still falls through to return true, so Bukkit shows no usage
        	// message.
        	p.sendMessage(ChatColor.RED + "Invalid Argument");
        }
	} return true;
	}
}
