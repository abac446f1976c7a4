package com.github.elrilix.sleep_notifications.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1921;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_327;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_374;

/**
 * An implementation of a Toast notification to show sleep status.
 * <p>
 * This class handles the rendering of the toast GUI element.
 */
@Environment(EnvType.CLIENT)
public class SleepToast implements class_368 {

	private final class_2561 title;
	private final class_2561 description;
	private final class_1799 icon;
	/**
	 * Holds the elapsed time passed in by the latest update.
	 */
	private long elapsedTime;
	private static final class_2960 TEXTURE = class_2960.method_60656("toast/advancement");

	/**
	 * Creates a new sleep-related toast notification.
	 *
	 * @param title       The main title for the toast
	 * @param description The descriptive text for the toast.
	 */
	public SleepToast(class_2561 title, class_2561 description) {
		this.title = title;
		this.description = description;
		this.icon = new class_1799(class_1802.field_8258);
	}

	/**
	 * Determines whether the toast should be removed.
	 * This version only removes the toast after a set number of milliseconds, ignoring player visibility.
	 *
	 * @return {@code SHOW} to keep showing, {@code HIDE} to remove.
	 */
	@Override
	public class_368.class_369 method_61988() {
		// 5000ミリ秒（5秒）表示し続けます。この値は自由に変更できます。
		return this.elapsedTime >= 5000L ? class_368.class_369.field_2209 : class_368.class_369.field_2210;
	}

	/**
	 * Updates the toast state. It is called every frame by the game.
	 *
	 * @param manager     The game's ToastManager.
	 * @param elapsedTime The time elapsed since the toast was shown.
	 */
	@Override
	public void method_61989(class_374 manager, long elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	/**
	 * Renders the toast. This method is called every frame.
	 *
	 * @param context   The DrawContext used for rendering.
	 * @param textRenderer    The text renderer for drawing strings.
	 * @param elapsedTime The time elapsed since the toast was shown.
	 */
	@Override
	public void method_1986(class_332 context, class_327 textRenderer, long elapsedTime) {
		// The background stretches to this toast's own width and height, so resizing only needs
		// the two methods below.
		context.method_52706(class_1921::method_62277, TEXTURE, 0, 0, this.method_29049(), this.method_29050());
		context.method_51445(this.icon, 8, 8);
		// Colors are ARGB with full alpha; a zero alpha byte would make the text invisible.
		context.method_51439(textRenderer, this.title, 30, 7, 0xFFFFFF00, false); // Yellow title
		context.method_51439(textRenderer, this.description, 30, 18, 0xFFFFFFFF, false); // White description
	}

	@Override
	public int method_29049() {
		// Text is not wrapped or clipped, so long translated descriptions can run past this width.
		return 160; // Standard width
	}

	@Override
	public int method_29050() {
		return 32; // Standard height
	}
}
