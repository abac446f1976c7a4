package com.github.elrilix.sleep_notifications;

import net.fabricmc.api.ModInitializer;

/**
 * The main mod initializer for the Sleep Notifications mod.
 * This class is the entry point for both the client and server-side mod loading.
 * In most cases, this is where your main mod logic would go.
 * <p> For this client-only mod, it is left empty. All client-side
 * initialization is handled in {@link com.github.elrilix.sleep_notifications.client.Sleep_notificationsClient}.
 */
public class Sleep_notifications implements ModInitializer {

	/**
	 * This runs on both clients and servers, but everything in this mod is client-only, so nothing
	 * happens here.
	 */
	@Override
	public void onInitialize() {
		// This code runs when the mod is loaded on either a client or a server.
		// No code is needed here for this mod's functionality.
	}
}
