package com.github.elrilix.sleep_notifications.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

/**
 * The main entrypoint class for the Data Generation system.
 * Fabric will automatically find and run this class when the game is launched
 * with the "fabric-datagen" entrypoint.
 */
@Environment(EnvType.CLIENT)
public class Sleep_notificationsDataGenerator implements DataGeneratorEntrypoint {
	/**
	 * Runs only in a datagen launch; it creates an empty pack with no providers added, so nothing
	 * is generated yet.
	 */
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		// Create a data pack for our mod.
		fabricDataGenerator.createPack();
	}
}
