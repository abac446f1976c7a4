package com.github.elrilix.sleep_notifications.client;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

/**
 * This class integrates the mod with Mod Menu.
 * <p>
 * Mod Menu is a popular library that provides a centralized screen for players
 * to configure all of their installed mods. This class provides a config screen
 * for Sleep Notifications.
 */
@Environment(EnvType.CLIENT)
public class ModMenuIntegration implements ModMenuApi {

	/**
	 * This method is called by Mod Menu to get a factory for the mod's configuration screen.
	 *
	 * @return A {@link ConfigScreenFactory} that creates the {@link SleepNotificationsConfigScreen}.
	 */
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// The lambda expression (parent -> new SleepNotificationsConfigScreen(parent))
		// provides a factory that, when called by Mod Menu, creates an instance of our
		// custom config screen. The 'parent' (the current screen) is passed to the
		// config screen so it can return to the correct location when closed.
		return parent -> new SleepNotificationsConfigScreen(parent);
	}
}
