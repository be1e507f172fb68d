// Stands in for Minecraft Forge: the context of a Java mod, which holds its mod event bus.
package net.minecraftforge.fml.javafmlmod;

import java.nio.file.Path;

import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;

public class FMLJavaModLoadingContext extends ModLoadingContext {
	private final EventBus modEventBus = new EventBus();
	
	public FMLJavaModLoadingContext(String modId, Path configFolder) {
		super(modId, configFolder);
	}
	
	public static FMLJavaModLoadingContext get() {
		return (FMLJavaModLoadingContext) ModLoadingContext.get();
	}
	
	public EventBus getModEventBus() {
		return modEventBus;
	}
}
