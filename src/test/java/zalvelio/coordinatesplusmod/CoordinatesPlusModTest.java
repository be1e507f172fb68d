/*
 * Tests that starting the mod through StandInLauncher on a fresh temporary folder writes, corrects
 * and bakes its client TOML file. Each test first loads the mod into the @TempDir folder, then
 * checks both the static fields of Config and the file read back from disk. Config is static, so
 * each test loads before it asserts rather than relying on another test's values. The last test
 * also drives the file watcher, editing the file and polling until the reload has baked and
 * logged.
 */
package zalvelio.coordinatesplusmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.Logger;
import org.apache.logging.log4j.core.appender.AbstractAppender;
import org.apache.logging.log4j.core.config.Configurator;
import org.apache.logging.log4j.core.config.Property;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import net.minecraftforge.fml.StandInLauncher;
import zalvelio.coordinatesplusmod.config.BattyColourSelection;
import zalvelio.coordinatesplusmod.config.Config;
import zalvelio.coordinatesplusmod.config.ConfigHelper;

class CoordinatesPlusModTest {
	@TempDir
	Path folder;
	
	private CommentedConfig file() {
		// The name follows ModConfig.getFileName: mod id "coordinatesplusmod", then "-", then type
		// CLIENT lowercased to "client", then ".toml".
		CommentedFileConfig file = CommentedFileConfig.of(folder.resolve("coordinatesplusmod-client.toml"));
		file.load();
		return file;
	}
	
	@Test
	void startOnEmptyFolderWritesDefaults() throws Exception {
		StandInLauncher.load(CoordinatesPlusMod.class, folder);
		CommentedConfig file = file();
		// Comments are not entries, so this counts only the values under batty.
		assertEquals(18, file.<CommentedConfig>get("batty").size());
		assertEquals("oldgold", file.get("batty.opt3titletext"));
		assertEquals(true, file.get("batty.opt1coordshade"));
		assertEquals("Coords configuration settings", file.getComment("batty"));
		assertEquals("Enter true or false", file.getComment("batty.opt9tpformat"));
		assertEquals(BattyColourSelection.oldgold, Config.opt3titletext);
		assertEquals(BattyColourSelection.darkaqua, Config.opt32dimcolour);
		assertTrue(Config.opt1coordshade);
	}
	
	@Test
	void startOnEditedFileKeepsEditsAndCorrectsBadValues() throws Exception {
		// Written before load, so the launcher parses this file; the keys left out are filled with
		// their defaults, which the size check below confirms.
		Files.write(folder.resolve("coordinatesplusmod-client.toml"), ("[batty]\nopt9tpformat = false\nopt3titletext = \"red\"\n"
				+ "opt7biometext = \"notacolour\"\nopt1infoshade = \"no\"\n").getBytes(StandardCharsets.UTF_8));
		StandInLauncher.load(CoordinatesPlusMod.class, folder);
		assertFalse(Config.opt9tpformat);
		assertEquals(BattyColourSelection.red, Config.opt3titletext);
		// "notacolour" makes Enum.valueOf throw IllegalArgumentException, so the spec marks it
		// invalid and puts the default in its place.
		assertEquals(BattyColourSelection.grey, Config.opt7biometext);
		// "no" is a string, so the Boolean cast throws ClassCastException and the default true
		// replaces it.
		assertTrue(Config.opt1infoshade);
		CommentedConfig file = file();
		assertEquals("red", file.get("batty.opt3titletext"));
		assertEquals("grey", file.get("batty.opt7biometext"));
		assertEquals(true, file.get("batty.opt1infoshade"));
		assertEquals(18, file.<CommentedConfig>get("batty").size());
	}
	
	@Test
	void setValueAndSaveWritesTheFile() throws Exception {
		StandInLauncher.load(CoordinatesPlusMod.class, folder);
		ConfigHelper.setValueAndSave(ConfigHelper.clientConfig, "batty.opt41poscoordtext", BattyColourSelection.red);
		assertEquals("red", file().get("batty.opt41poscoordtext"));
		// Bakes by hand instead of waiting for a Reloading event, so the check does not depend on
		// the file watcher.
		ConfigHelper.bakeClient(ConfigHelper.clientConfig);
		assertEquals(BattyColourSelection.red, Config.opt41poscoordtext);
	}
	
	@Test
	void changeOnDiskBakesAgainAndIsLogged() throws Exception {
		List<String> logged = new CopyOnWriteArrayList<>();
		// The reload and its logging run on the file watcher's thread while this thread polls,
		// hence the copy-on-write list.
		AbstractAppender appender = new AbstractAppender("test", null, null, true, Property.EMPTY_ARRAY) {
			@Override
			public void append(LogEvent event) {
				logged.add(event.getMessage().getFormattedMessage());
			}
		};
		appender.start();
		// Lets messages below the default level reach the appender.
		Configurator.setRootLevel(Level.DEBUG);
		((Logger) LogManager.getRootLogger()).addAppender(appender);
		String changed = "Batty config just got changed on the file system!";
		
		StandInLauncher.load(CoordinatesPlusMod.class, folder);
		assertTrue(logged.contains("Loaded Batty config file coordinatesplusmod-client.toml"));
		assertFalse(logged.contains(changed));
		// The default is true, so the edit below is a real change.
		assertTrue(Config.opt9tpformat);
		
		Path path = folder.resolve("coordinatesplusmod-client.toml");
		String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
		// One write, with no truncation first: the watcher skips a change that stands for two at once
		Files.write(path, text.replace("opt9tpformat = true", "opt9tpformat = false").getBytes(StandardCharsets.UTF_8), StandardOpenOption.WRITE);
		// Polls up to 100 times at 50 ms, about five seconds, until both the baked value and the
		// log message have changed.
		for (int i = 0; i < 100 && (Config.opt9tpformat || !logged.contains(changed)); i++) {
			Thread.sleep(50);
		}
		assertFalse(Config.opt9tpformat);
		assertTrue(logged.contains(changed));
	}
}
