// Stands in for Minecraft Forge: the spec of a config file, with the builder that defines its values.
package net.minecraftforge.common;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

import com.electronwill.nightconfig.core.CommentedConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values = new ArrayList<>();
	private final Map<String, String> comments = new LinkedHashMap<>();
	private volatile CommentedConfig data;
	
	/**
	 * Puts each default in place of a missing or invalid value, writes each comment, then binds the
	 * values to this data. Returns whether anything changed, so that the caller saves.
	 */
	public boolean correct(CommentedConfig config) {
		boolean changed = false;
		for (ConfigValue<?> value : values) {
			if (!value.isValid(config.get(value.path))) {
				config.set(value.path, value.defaultValue);
				changed = true;
			}
		}
		for (Map.Entry<String, String> comment : comments.entrySet()) {
			changed |= !comment.getValue().equals(config.setComment(comment.getKey(), comment.getValue()));
		}
		// Binding here does the work of Forge's separate setConfig; Forge's correct only fixes the
		// data.
		data = config;
		// Forge's correct returns the number of corrections, not a boolean.
		return changed;
	}
	
	public static class Builder {
		private final ForgeConfigSpec spec = new ForgeConfigSpec();
		/** The full path of each pushed section, the innermost first */
		private final Deque<String> sections = new ArrayDeque<>();
		private String comment;
		
		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}
		
		// The translation key and the restart flag are for the game's settings screen; the file holds neither
		public Builder translation(String key) {
			return this;
		}
		
		public Builder worldRestart() {
			return this;
		}
		
		public Builder push(String name) {
			sections.push(pathOf(name));
			return this;
		}
		
		public Builder pop() {
			sections.pop();
			return this;
		}
		
		public BooleanValue define(String name, boolean defaultValue) {
			return new BooleanValue(spec, pathOf(name), defaultValue);
		}
		
		public <E extends Enum<E>> ConfigValue<E> defineEnum(String name, E defaultValue) {
			return new ConfigValue<>(spec, pathOf(name), defaultValue, defaultValue.getDeclaringClass());
		}
		
		public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> consumer) {
			return Pair.of(consumer.apply(this), spec);
		}
		
		/** The full path of a name in the current section, which takes the pending comment */
		private String pathOf(String name) {
			String path = sections.isEmpty() ? name : sections.peek() + "." + name;
			if (comment != null) {
				spec.comments.put(path, comment);
				comment = null;
			}
			return path;
		}
	}
	
	public static class ConfigValue<T> {
		private final ForgeConfigSpec spec;
		private final String path;
		private final T defaultValue;
		private final Class<T> type;
		
		ConfigValue(ForgeConfigSpec spec, String path, T defaultValue, Class<T> type) {
			this.spec = spec;
			this.path = path;
			this.defaultValue = defaultValue;
			this.type = type;
			spec.values.add(this);
		}
		
		public T get() {
			return convert(spec.data.get(path));
		}
		
		/** TOML gives an enum as its constant's name */
		@SuppressWarnings({ "unchecked", "rawtypes" })
		private T convert(Object raw) {
			return type.isEnum() && raw instanceof String ? (T) Enum.valueOf((Class) type, (String) raw) : type.cast(raw);
		}
		
		private boolean isValid(Object raw) {
			try {
				return convert(raw) != null;
			} catch (IllegalArgumentException | ClassCastException e) {
				return false;
			}
		}
	}
	
	public static class BooleanValue extends ConfigValue<Boolean> {
		BooleanValue(ForgeConfigSpec spec, String path, boolean defaultValue) {
			super(spec, path, defaultValue, Boolean.class);
		}
	}
}
