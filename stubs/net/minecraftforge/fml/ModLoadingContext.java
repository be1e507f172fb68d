// Stands in for Minecraft Forge: the context of the mod that the host is starting.
package net.minecraftforge.fml;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
	static ModLoadingContext current;
	private final String modId;
	private final Path configFolder;
	final List<ModConfig> configs = new ArrayList<>();
	
	protected ModLoadingContext(String modId, Path configFolder) {
		this.modId = modId;
		this.configFolder = configFolder;
	}
	
	public static ModLoadingContext get() {
		// One static context shared by all threads, where Forge keeps one per thread.
		return current;
	}
	
	public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
		configs.add(new ModConfig(type, spec, modId, configFolder));
	}
}
