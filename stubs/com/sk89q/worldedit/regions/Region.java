// Replacement for WorldEdit's Region.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.Vector;
import com.sk89q.worldedit.world.World;

/**
 * Only two of WorldEdit's much larger Region interface.
 */
public interface Region {
	boolean contains(Vector position);

	World getWorld();
}
