// Stand-in for Bukkit's Server; its main hosts the plug-in for one player typing on standard input.
package org.bukkit;

import com.sk89q.worldedit.bukkit.WorldEditPlugin;

import java.util.Arrays;
import java.util.Properties;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public interface Server {
	PluginManager getPluginManager();

	static void main(String[] args) throws Exception {
		Properties yml = new Properties();
		// Reads plugin.yml as a Java properties file, so only flat "key: value" lines are
		// understood, unlike Bukkit's YAML loader.
		yml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
		JavaPlugin worldEdit = new WorldEditPlugin();
		// getPlugin knows only WorldEdit and gives null for any other name.
		plugin.server = () -> name -> name.equals("WorldEdit") ? worldEdit : null;
		plugin.onEnable();
		World world = new World() {
			public String getName() {
				return "world";
			}

			public String toString() {
				return getName();
			}
		};
		Player player = new Player() {
			Location location = new Location(world, 0, 64, 0);

			public void sendMessage(String message) {
				System.out.println(message.replaceAll("\u00a7.", ""));
			}

			public World getWorld() {
				return location.getWorld();
			}

			public Location getLocation() {
				return location;
			}

			public boolean teleport(Location to) {
				location = to;
				return true;
			}
		};
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			try {
				String[] words = in.nextLine().split(" ");
				String label = words[0].substring(1);
				if (label.equals("tp")) {
					player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]),
							Double.parseDouble(words[3])));
				} else {
					(label.startsWith("/") ? worldEdit : plugin).onCommand(player, new Command(), label,
							Arrays.copyOfRange(words, 1, words.length));
				}
			} catch (Exception e) {
				player.sendMessage("An internal error occurred");
			}
		}
		plugin.onDisable();
	}
}
