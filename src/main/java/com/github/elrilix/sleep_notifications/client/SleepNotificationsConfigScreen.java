/*
 * Builds a settings screen that keeps a slider and a percent text field in step with
 * CONFIG.notificationVolume, a float from 0 to 1. Typing in the field parses a whole percent,
 * clamps it to 0 to 100, and writes both the config and the slider. Moving the slider writes the
 * config and puts the rounded percent back into the field. The field is right-aligned against a
 * fixed "%" sign, so basePercentX must be set before any call that positions it. Both the Done
 * button and method_25419 save the config and return to parent.
 */
package com.github.elrilix.sleep_notifications.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_3532;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Generates the configuration screen for the Sleep Notifications mod.
 * This screen allows the user to adjust the notification volume.
 */
@Environment(EnvType.CLIENT)
public class SleepNotificationsConfigScreen extends class_437 {

	private final class_437 parent;
	private VolumeSlider volumeSlider;
	private class_342 volumeTextField;
	private int basePercentX;

	public SleepNotificationsConfigScreen(class_437 parent) {
		super(class_2561.method_43471("sleepnotifications.config.title"));
		this.parent = parent;
	}

	@Override
	protected void method_25426() {
		// Anchor for the "%" sign and the right edge of the field: with a width of 400 this is
		// 210.
		basePercentX = this.field_22789 / 2 + 10;

		// スライダーを作成
		this.volumeSlider = new VolumeSlider(this.field_22789 / 2 - 150, 60, 300, 20, Sleep_notificationsClient.CONFIG.notificationVolume);

		// スライダーの下に配置するテキストフィールドを作成
		this.volumeTextField = new class_342(this.field_22793, this.field_22789 / 2 - 40, 91, 50, 16, class_2561.method_43471("sleepnotifications.config.volume_value"));
		this.volumeTextField.method_1880(3);
		this.volumeTextField.method_1858(false);
		volumeTextField.method_1868(-1);
		volumeTextField.method_1860(-1);

		// The slider is created above, so volumeSlider is already set when this listener runs.
		// Input "150" clamps to 100 and becomes 1.0f. Empty text and non-numeric text leave the
		// config and the slider unchanged.
		this.volumeTextField.method_1863(text -> {
			// テキストが変更されたら、まず位置を更新
			updateVolumeTextFieldPosition();

			try {
				if (!text.isEmpty()) {
					int val = Integer.parseInt(text);
					float actualValue = class_3532.method_15340(val, 0, 100) / 100.0f;
					Sleep_notificationsClient.CONFIG.notificationVolume = actualValue;
					volumeSlider.setPublicValue(actualValue);
				}
			} catch (NumberFormatException ignored) {
				// ユーザーが数字以外を入力している間は何もしない
			}
		});

		// 初期値を設定し、位置を即座に更新
		this.volumeTextField.method_1852(String.valueOf(Math.round(Sleep_notificationsClient.CONFIG.notificationVolume * 100)));
		// Needed here because the field's width depends on the initial text, and the listener may
		// not have positioned it yet.
		updateVolumeTextFieldPosition(); // ★初期位置をセット

		// ウィジェットをスクリーンに追加
		this.method_37063(volumeSlider);
		this.method_37063(volumeTextField);
		// Saves before switching back to parent, so the chosen volume persists even though edits
		// already went into CONFIG live.
		this.method_37063(class_4185.method_46430(class_2561.method_43471("sleepnotifications.config.done"), button -> {
			Sleep_notificationsClient.CONFIG.save();
			this.field_22787.method_1507(this.parent);
		}).method_46434(this.field_22789 / 2 - 100, this.field_22790 - 40, 200, 20).method_46431());
	}

	private void updateVolumeTextFieldPosition() {
		// The width is measured from the current text, so the field moves left as digits are
		// added. Its text ends 2 px before the "%" drawn at basePercentX: "50" at 12 px wide gives
		// an x of 210 - 12 - 2 = 196.
		int textWidth = this.field_22793.method_1727(volumeTextField.method_1882());
		// 基準点からテキストの幅 + 少し余白を引いた位置にテキストフィールドを配置
		volumeTextField.method_46421(basePercentX - textWidth - 2);
	}

	/**
	 * A custom slider widget for adjusting the notification volume.
	 */
	@Environment(EnvType.CLIENT)
	private class VolumeSlider extends class_357 {
		public VolumeSlider(int x, int y, int width, int height, double value) {
			super(x, y, width, height, class_2561.method_43473(), value);
			this.method_25346();
		}

		// Expose a public method to allow the text field to set the value programmatically.
		public void setPublicValue(double newValue) {
			// Clamped to 0 to 1 and only the label is refreshed; method_25344 is not called, so
			// the text field is not rewritten while it is being typed into.
			this.field_22753 = class_3532.method_15350(newValue, 0.0, 1.0);
			this.method_25346();
		}

		@Override
		protected void method_25346() {
			// Rounds to a whole percent: 0.755 becomes 75.5 and then 76.
			int percent = (int) Math.round(this.field_22753 * 100);
			this.method_25355(class_2561.method_43469("sleepnotifications.config.volume", String.valueOf(percent)));
		}

		@Override
		protected void method_25344() {
			Sleep_notificationsClient.CONFIG.notificationVolume = (float) this.field_22753;
			// The slider exists before volumeTextField is assigned, so this guards that window.
			if (volumeTextField != null) {
				String newVal = String.valueOf(Math.round(this.field_22753 * 100));
				// Skipping an unchanged value avoids re-entering the field's listener, which would
				// set the slider again.
				if (!volumeTextField.method_1882().equals(newVal)) {
					volumeTextField.method_1852(newVal);
				}
			}
		}
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		super.method_25394(context, mouseX, mouseY, delta);

		// super.method_25394 has already drawn the added widgets, so this opaque rectangle (x from
		// width/2 - 40, 65 px wide, y 87 to 103) would cover the field; that is why the field is
		// drawn again right after it.
		int textBgWidth = 65;
		int textBgStartX = (this.field_22789 / 2) - 40;
		int textBgEndX = textBgStartX + textBgWidth;
		int textY = 87;

		// テキストの背景を描画
		context.method_25294(textBgStartX, textY, textBgEndX, textY + 16, 0xFF000000);

		// テキストボックス本体を描画
		volumeTextField.method_25394(context, mouseX, mouseY, delta);

		// パーセント記号を描画
		context.method_25303(this.field_22793, "%", basePercentX, 91, 0xFFFFFFFF);

		// タイトルを描画
		context.method_27534(this.field_22793, this.field_22785, this.field_22789 / 2, 20, 0xFFFFFFFF);
	}

	/**
	 * Closing by other means saves and returns just like the Done button.
	 */
	@Override
	public void method_25419() {
		Sleep_notificationsClient.CONFIG.save();
		this.field_22787.method_1507(this.parent);
	}
}
