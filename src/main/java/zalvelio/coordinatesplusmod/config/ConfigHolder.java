/*
 * Builds the client spec once, in a static initializer. configure runs the CoordinatesPlusConfig
 * constructor and returns the holder and the spec together as a pair.
 */
package zalvelio.coordinatesplusmod.config;

import net.minecraftforge.common.ForgeConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class ConfigHolder {
	
	public static final BattyConfig.CoordinatesPlusConfig CLIENT;
	public static final ForgeConfigSpec CLIENT_SPEC;
	
	static {
		final Pair<BattyConfig.CoordinatesPlusConfig, ForgeConfigSpec> specPair = new ForgeConfigSpec.Builder().configure(BattyConfig.CoordinatesPlusConfig::new);
		CLIENT_SPEC = specPair.getRight();
		CLIENT = specPair.getLeft();
	}
	
}
