// Stand-in for Minecraft's text: a literal string, or a key translated from the language map.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2561 {
	/** The language map, filled by the start from the mod's lang file. */
	public static final Map<String, String> LANGUAGE = new HashMap<>();
	private final String text;
	private final Object[] args;

	private class_2561(String text, Object[] args) {
		this.text = text;
		this.args = args;
	}

	public static class_2561 method_43470(String text) {
		return new class_2561(text, null);
	}

	public static class_2561 method_43473() {
		return method_43470("");
	}

	public static class_2561 method_43471(String key) {
		return method_43469(key);
	}

	public static class_2561 method_43469(String key, Object... args) {
		return new class_2561(key, args);
	}

	public String getString() {
		String format = args == null ? null : LANGUAGE.get(text);
		return format == null ? text : String.format(format, args);
	}
}
