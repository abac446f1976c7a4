package com.github.elrilix.sleep_notifications.client;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.loader.api.FabricLoader;

/**
 * The mod's settings, kept as JSON in Fabric Loader's config folder.
 */
@Environment(EnvType.CLIENT)
public class SleepNotificationsConfig {

	/**
	 * Resolved once, when the class loads.
	 */
	private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("sleepnotifications.json");
	private static final Gson GSON = new Gson();

	/**
	 * The bell's volume, from 0 to 1.
	 */
	public float notificationVolume = 1.0f;

	/**
	 * Reads the settings; a missing or unreadable file gives the defaults.
	 */
	public static SleepNotificationsConfig load() {
		if (Files.exists(FILE)) {
			try (Reader reader = Files.newBufferedReader(FILE)) {
				// Gson builds through the no-argument constructor, so keys absent from the file
				// keep their defaults.
				SleepNotificationsConfig config = GSON.fromJson(reader, SleepNotificationsConfig.class);
				// An empty file parses to null and falls through to the defaults.
				if (config != null) return config;
			} catch (IOException | JsonParseException e) {
				Sleep_notificationsClient.LOGGER.warn("Failed to read config " + FILE, e);
			}
		}
		return new SleepNotificationsConfig();
	}

	/**
	 * Writes the settings, making the config folder where it is missing.
	 */
	public void save() {
		try {
			Files.createDirectories(FILE.getParent());
			// A failed write is only logged; the settings in memory stay as they are.
			Files.writeString(FILE, GSON.toJson(this));
		} catch (IOException e) {
			Sleep_notificationsClient.LOGGER.warn("Failed to save config " + FILE, e);
		}
	}
}
