// Stands in for Minecraft Forge: its loader's log markers.
package net.minecraftforge.fml.loading;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class LogMarkers {
	public static final Marker FORGEMOD = MarkerManager.getMarker("FORGEMOD");
}
