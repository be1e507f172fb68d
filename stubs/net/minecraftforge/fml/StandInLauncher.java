// Stands in for Minecraft Forge: the game client that starts one mod, loads the config files that it
// registered and posts their events. Arguments: the @Mod class's name and the config folder.
package net.minecraftforge.fml;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import com.electronwill.nightconfig.core.file.FileWatcher;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public final class StandInLauncher {
	public static void main(String[] args) throws Exception {
		load(Class.forName(args[0]), Paths.get(args[1]));
		// Runs until stopped, as the game does
		Thread.currentThread().join();
	}
	
	/**
	 * Starts the mod class, loads each config file that it registered and posts Loading, then
	 * loads the file again and posts Reloading each time it changes on disk.
	 */
	public static void load(Class<?> modClass, Path configFolder) throws Exception {
		FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(modClass.getAnnotation(Mod.class).value(), configFolder);
		ModLoadingContext.current = context;
		modClass.getConstructor().newInstance();
		Files.createDirectories(configFolder);
		for (ModConfig config : ModLoadingContext.current.configs) {
			config.load();
			context.getModEventBus().post(new ModConfig.Loading(config));
			FileWatcher.defaultInstance().addWatch(config.getFullPath(), () -> {
				config.load();
				context.getModEventBus().post(new ModConfig.Reloading(config));
			});
		}
	}
}
