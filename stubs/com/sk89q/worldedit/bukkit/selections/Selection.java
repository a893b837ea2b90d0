// Replacement for WorldEdit's Selection.
package com.sk89q.worldedit.bukkit.selections;

import com.sk89q.worldedit.regions.RegionSelector;

import org.bukkit.Location;

/**
 * Only three of WorldEdit's Selection methods; no getWorld or contains.
 */
public interface Selection {
	Location getMaximumPoint();

	Location getMinimumPoint();

	RegionSelector getRegionSelector();
}
