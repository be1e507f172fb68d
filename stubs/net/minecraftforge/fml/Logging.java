// Stands in for Minecraft Forge: its log markers.
package net.minecraftforge.fml;

import org.apache.logging.log4j.Marker;
import org.apache.logging.log4j.MarkerManager;

public class Logging {
	public static final Marker CORE = MarkerManager.getMarker("CORE");
}
