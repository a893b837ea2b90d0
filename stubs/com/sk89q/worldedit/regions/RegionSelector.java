// Replacement for WorldEdit's RegionSelector.
package com.sk89q.worldedit.regions;

import com.sk89q.worldedit.IncompleteRegionException;

/**
 * Keeps only getRegion of WorldEdit's RegionSelector.
 */
public interface RegionSelector {
	Region getRegion() throws IncompleteRegionException;
}
