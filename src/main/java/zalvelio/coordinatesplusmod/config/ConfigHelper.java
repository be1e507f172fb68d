/*
 * Connects the Forge config to the static Config fields. bakeClient stores the ModConfig it
 * receives and copies each current option value into Config. setValueAndSave writes one value into
 * a config's data and then saves the file.
 */
package zalvelio.coordinatesplusmod.config;

import net.minecraftforge.fml.config.ModConfig;

public class ConfigHelper {
    public static ModConfig clientConfig;
	
    public static void bakeClient(ModConfig config) {
		
		clientConfig = config;
		
		// Values come from ConfigHolder.CLIENT, the holder for the single spec registered in
		// BattyConfig.init, not from the config argument.
		Config.opt1coordshade = ConfigHolder.CLIENT.opt1coordshade.get();
		Config.opt3titletext = ConfigHolder.CLIENT.opt3titletext.get();
		Config.opt41poscoordtext = ConfigHolder.CLIENT.opt41poscoordtext.get();
		Config.opt42negcoordtext = ConfigHolder.CLIENT.opt42negcoordtext.get();
		Config.opt5compasstext = ConfigHolder.CLIENT.opt5compasstext.get();
		Config.opt6chevrontext = ConfigHolder.CLIENT.opt6chevrontext.get();
		Config.opt7biometext = ConfigHolder.CLIENT.opt7biometext.get();
		Config.opt81poschunktext = ConfigHolder.CLIENT.opt81poschunktext.get();
		Config.opt82negchunktext = ConfigHolder.CLIENT.opt82negchunktext.get();
		Config.opt9tpformat = ConfigHolder.CLIENT.opt9tpformat.get();
		
		Config.opt1timershade = ConfigHolder.CLIENT.opt1timershade.get();
		Config.opt21stoppedtimer = ConfigHolder.CLIENT.opt21stoppedtimer.get();
		Config.opt22runningtimer = ConfigHolder.CLIENT.opt22runningtimer.get();
		
		Config.opt1infoshade = ConfigHolder.CLIENT.opt1infoshade.get();
		Config.opt2fpscolour = ConfigHolder.CLIENT.opt2fpscolour.get();
		Config.opt31brightcolour = ConfigHolder.CLIENT.opt31brightcolour.get();
		Config.opt32dimcolour = ConfigHolder.CLIENT.opt32dimcolour.get();
		Config.opt4mooncolour = ConfigHolder.CLIENT.opt4mooncolour.get();
		
    }
	
    /**
     * path must be the full dotted key, such as "batty.opt9tpformat", because every option sits
     * under the batty section. Config fields are not updated here; they change only on the next
     * bakeClient.
     */
    public static void setValueAndSave(ModConfig modConfig, String path, Object newValue) {
		modConfig.getConfigData().set(path, newValue);
		modConfig.save();
    }
	
}
