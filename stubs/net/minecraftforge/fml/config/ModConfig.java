// Stands in for Minecraft Forge: one config file of a mod, its spec and its events.
package net.minecraftforge.fml.config;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.LinkedHashMap;
import java.util.Locale;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
	public enum Type {
		/**
		 * Only CLIENT here; Forge also has COMMON and SERVER.
		 */
		CLIENT
	}
	
	private final Type type;
	private final ForgeConfigSpec spec;
	private final String modId;
	private final Path file;
	private CommentedConfig configData;
	
	public ModConfig(Type type, ForgeConfigSpec spec, String modId, Path folder) {
		this.type = type;
		this.spec = spec;
		this.modId = modId;
		this.file = folder.resolve(getFileName());
	}
	
	public String getFileName() {
		return modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
	}
	
	public Path getFullPath() {
		return file;
	}
	
	public CommentedConfig getConfigData() {
		return configData;
	}
	
	/**
	 * Reads the file into new data and lets the spec correct it, which the spec and the mod read from
	 * then on; saves when anything was corrected.
	 */
	public void load() {
		CommentedConfig data = TomlFormat.instance().createConfig(LinkedHashMap::new);
		TomlFormat.instance().createParser().parse(file, data, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
		boolean corrected = spec.correct(data);
		configData = data;
		if (corrected) {
			save();
		}
	}
	
	/**
	 * Writes a new file and moves it in place, so that the file watcher never reads half a file,
	 * nor takes this save for a change on disk.
	 */
	public void save() {
		Path written = file.resolveSibling(getFileName() + ".tmp");
		TomlFormat.instance().createWriter().write(configData, written, WritingMode.REPLACE);
		try {
			Files.move(written, file, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
	
	public static class ModConfigEvent {
		private final ModConfig config;
		
		public ModConfigEvent(ModConfig config) {
			this.config = config;
		}
		
		public ModConfig getConfig() {
			return config;
		}
	}
	
	/** Posted when the host first loads the file */
	public static class Loading extends ModConfigEvent {
		public Loading(ModConfig config) {
			super(config);
		}
	}
	
	/** Posted when the file changed on disk and was loaded again */
	public static class Reloading extends ModConfigEvent {
		public Reloading(ModConfig config) {
			super(config);
		}
	}
}
