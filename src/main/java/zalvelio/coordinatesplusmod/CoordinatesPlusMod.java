package zalvelio.coordinatesplusmod;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import zalvelio.coordinatesplusmod.config.BattyConfig;
import zalvelio.coordinatesplusmod.config.ConfigHelper;

/**
 * The class the host starts: registers the client config and the handlers that log and bake it.
 */
@Mod("coordinatesplusmod")
public class CoordinatesPlusMod {
	public CoordinatesPlusMod()
	{
		BattyConfig.init();
		// Handlers are registered as classes, so only static @SubscribeEvent methods subscribe.
		// They must be on the bus before the host posts Loading.
		FMLJavaModLoadingContext.get().getModEventBus().register(BattyConfig.class);
		FMLJavaModLoadingContext.get().getModEventBus().register(CoordinatesPlusMod.class);
	}
	
	/**
	 * Bakes Config on every load and reload of the file.
	 */
	@SubscribeEvent
	public static void onModConfigEvent(final ModConfig.ModConfigEvent configEvent)
	{
		ConfigHelper.bakeClient(configEvent.getConfig());
	}
}
