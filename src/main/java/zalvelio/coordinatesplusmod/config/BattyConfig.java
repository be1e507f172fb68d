/*
 * Builds the Forge client config for the mod's display options. The nested class's constructor
 * takes a ForgeConfigSpec.Builder, opens a "batty" section, defines each boolean or colour value
 * with its default, and closes the section again. ConfigHolder runs that constructor once through
 * Builder.configure, which returns both the filled holder and the finished spec. init then
 * registers that spec as a CLIENT config. The two static handlers only write log lines when the
 * file is loaded or reloaded. Each define call returns a live handle whose get() reads the current
 * value, and ConfigHelper copies those values into Config.
 */
package zalvelio.coordinatesplusmod.config;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.common.ForgeConfigSpec.BooleanValue;
import net.minecraftforge.common.ForgeConfigSpec.ConfigValue;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.Logging;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.loading.LogMarkers;

import org.apache.logging.log4j.LogManager;

public final class BattyConfig {
	/**
	 * Holds one handle per option, so callers read settings through ConfigHolder.CLIENT rather
	 * than through the spec itself.
	 */
	public static class CoordinatesPlusConfig {
		
		// Defines every option under the "batty" section of the client config
		CoordinatesPlusConfig(final ForgeConfigSpec.Builder builder)
		{
			// Every key defined until the matching pop lives under this section, so each option's
			// full path is dotted, for example "batty.opt1coordshade".
			builder.comment("Coords configuration settings").push("batty");
			
			// The key and the translation key are the same string. worldRestart marks the value as
			// taking effect only after a world restart. define with a boolean default yields a
			// BooleanValue.
			this.opt1coordshade = builder.comment("Enter true or false").translation("opt1coordshade").worldRestart().define("opt1coordshade", true);
			
			// defineEnum restricts the value to BattyColourSelection constants, with oldgold as
			// the default here. The comment string is typed out by hand, so each colour option's
			// comment must be edited separately if a constant is added or renamed.
			this.opt3titletext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt3titletext").worldRestart().defineEnum("opt3titletext", BattyColourSelection.oldgold);
			
			// The coordinate colour is split in two, one value with default aqua and one with
			// default coolblue, as the pos and neg keys suggest.
			this.opt41poscoordtext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt41poscoordtext").worldRestart().defineEnum("opt41poscoordtext", BattyColourSelection.aqua);

			this.opt42negcoordtext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt42negcoordtext").worldRestart().defineEnum("opt42negcoordtext", BattyColourSelection.coolblue);

			this.opt5compasstext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt5compasstext").worldRestart().defineEnum("opt5compasstext", BattyColourSelection.oldgold);

			this.opt6chevrontext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt6chevrontext").worldRestart().defineEnum("opt6chevrontext", BattyColourSelection.aqua);

			this.opt7biometext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt7biometext").worldRestart().defineEnum("opt7biometext", BattyColourSelection.grey);

			// Chunk text also has a pair of colours, defaulting to white and grey.
			this.opt81poschunktext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt81poschunktext").worldRestart().defineEnum("opt81poschunktext", BattyColourSelection.white);

			this.opt82negchunktext  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt82negchunktext").worldRestart().defineEnum("opt82negchunktext", BattyColourSelection.grey);

			this.opt9tpformat = builder.comment("Enter true or false").translation("opt9tpformat").worldRestart().define("opt9tpformat", true);
			
			// The timer options start here. Their keys reuse number prefixes such as opt1 from the
			// first group, but each full key is still distinct, so no value overwrites another.
			this.opt1timershade = builder.comment("Enter true or false").translation("opt1timershade").worldRestart().define("opt1timershade", true);

			this.opt21stoppedtimer  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt21stoppedtimer").worldRestart().defineEnum("opt21stoppedtimer", BattyColourSelection.oldgold);

			this.opt22runningtimer  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt22runningtimer").worldRestart().defineEnum("opt22runningtimer", BattyColourSelection.coolblue);

			// The info group starts here: a shade flag followed by four colour values.
			this.opt1infoshade = builder.comment("Enter true or false").translation("opt1infoshade").worldRestart().define("opt1infoshade", true);

			this.opt2fpscolour  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt2fpscolour").worldRestart().defineEnum("opt2fpscolour", BattyColourSelection.aqua);

			this.opt31brightcolour  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt31brightcolour").worldRestart().defineEnum("opt31brightcolour", BattyColourSelection.coolblue);

			this.opt32dimcolour  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt32dimcolour").worldRestart().defineEnum("opt32dimcolour", BattyColourSelection.darkaqua);

			this.opt4mooncolour  = builder.comment("Choose from: black, darkblue, darkgreen, darkaqua, darkred, purple, brown, grey, darkgrey, blue, green, aqua, sage, violet, orange, lime, silver, coolblue, red, gold, oldgold, lightpurple, pink, yellow, white").translation("opt4mooncolour").worldRestart().defineEnum("opt4mooncolour", BattyColourSelection.grey);

			// This must match the push above, or any later definitions on the same builder would
			// stay nested inside "batty".
			builder.pop();
		}
	
		/**
		 * The fields are final and declared after the constructor. Each one must be assigned
		 * exactly once in the constructor, or the class will not compile.
		 */
		public final BooleanValue opt1coordshade;
		public final ConfigValue<BattyColourSelection> opt3titletext;
		public final ConfigValue<BattyColourSelection> opt41poscoordtext;
		public final ConfigValue<BattyColourSelection> opt42negcoordtext;
		public final ConfigValue<BattyColourSelection> opt5compasstext;
		public final ConfigValue<BattyColourSelection> opt6chevrontext;
		public final ConfigValue<BattyColourSelection> opt7biometext;
		public final ConfigValue<BattyColourSelection> opt81poschunktext;
		public final ConfigValue<BattyColourSelection> opt82negchunktext;
		public final BooleanValue opt9tpformat;
		public final BooleanValue opt1timershade;
		public final ConfigValue<BattyColourSelection> opt21stoppedtimer;
		public final ConfigValue<BattyColourSelection> opt22runningtimer;
		public final BooleanValue opt1infoshade;
		public final ConfigValue<BattyColourSelection> opt2fpscolour;
		public final ConfigValue<BattyColourSelection> opt31brightcolour;
		public final ConfigValue<BattyColourSelection> opt32dimcolour;
		public final ConfigValue<BattyColourSelection> opt4mooncolour;
	
	}
	
	/**
	 * Called when the config is loaded. It only logs the file name at debug level and does not
	 * copy values into Config.
	 */
	@SubscribeEvent
	public static void onLoad(final net.minecraftforge.fml.config.ModConfig.Loading configEvent)
	{
	    LogManager.getLogger().debug(LogMarkers.FORGEMOD, "Loaded Batty config file {}", configEvent.getConfig().getFileName());
	}
	
	/**
	 * Fires only when the file changed on disk and was loaded again, not for the first load.
	 */
	@SubscribeEvent
	public static void onFileChange(final net.minecraftforge.fml.config.ModConfig.Reloading configEvent)
	{
	    // Only a log line. The static Config fields keep their old values here.
	    LogManager.getLogger().fatal(Logging.CORE, "Batty config just got changed on the file system!");
	}
	
	/*
	 * Registers the client config spec with the mod loader
	 */
	public static void init() {
		// Reading CLIENT_SPEC triggers ConfigHolder's static initializer if it has not run yet.
		// That initializer runs the CoordinatesPlusConfig constructor, so the spec is fully built
		// before registration.
		ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.CLIENT, ConfigHolder.CLIENT_SPEC);
	}
	
}
