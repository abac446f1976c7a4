/*
 * Watches overlay game messages for sleep progress and night-passed texts, in Japanese or English.
 * It shows a toast and plays a sound once for each distinct message key. The key combines the
 * message text with a day number, and lastMessageKey holds the last key shown. Any other non-empty
 * overlay text clears that key, so the same sleep message can notify again later. The sound's
 * pitch rises with the share of players sleeping, and its volume comes from the statically loaded
 * CONFIG. A "testtoast" client command feeds a fixed sample through the same toast path.
 */
package com.github.elrilix.sleep_notifications.client;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The main client-side initializer for the Sleep Notifications mod.
 * This class hooks into various game events to display a toast and play a sound
 * when sleep-related messages are detected in the action bar.
 */
@Environment(EnvType.CLIENT)
public class Sleep_notificationsClient implements ClientModInitializer {

	public static final Logger LOGGER = LoggerFactory.getLogger("sleepnotifications");
	/**
	 * The Japanese form accepts either a full-width or an ASCII slash between the two counts.
	 */
	private static final Pattern SLEEP_PATTERN_JP = Pattern.compile("(\\d+)[／/](\\d+)");
	private static final Pattern SLEEP_PATTERN_EN = Pattern.compile("(\\d+)/(\\d+) players sleeping");
	/**
	 * An empty string means no notification is pending suppression.
	 */
	private String lastMessageKey = "";
	public static final SleepNotificationsConfig CONFIG = SleepNotificationsConfig.load();

	@Override
	public void onInitializeClient() {
		// This event is triggered for game messages (like sleep status) and overlay messages (like action bar text).
		ClientReceiveMessageEvents.GAME.register((message, isOverlay) -> {
			if (isOverlay) {
				class_310 client = class_310.method_1551();
				if (client.field_1687 == null) return;

				// The day number is method_8532 divided by 24000: a value of 30000 with "1/2
				// players sleeping" gives the key "1/2 players sleeping@1".
				String text = message.getString();

				// ユニークなキーを生成
				String currentMessageKey = text + "@" + (client.field_1687.method_8532() / 24000L);

				// 就寝メッセージか判定するフラグ
				boolean isSleepingMessage = false;
				// Pitch used when no count is found or it fails to parse.
				float dynamicPitch = 1.25f;
				Matcher countMatcher = null;

				// The Japanese check comes first, so a text containing both markers uses
				// SLEEP_PATTERN_JP.
				if (text.contains("就寝中")) {
					countMatcher = SLEEP_PATTERN_JP.matcher(text);
					isSleepingMessage = true;
				} else if (text.contains("players sleeping")) {
					countMatcher = SLEEP_PATTERN_EN.matcher(text);
					isSleepingMessage = true;
				}

				if (isSleepingMessage) {
					// 就寝メッセージで、かつキーが変化した場合のみ表示・ログ更新
					if (!currentMessageKey.equals(lastMessageKey)) {

						// ▼▼▼ 動的ピッチの計算 ▼▼▼
						if (countMatcher != null && countMatcher.find()) {
							try {
								// Maps sleepers over total onto 1.1 to 1.6: 1 of 2 gives 1.1 + 0.5
								// × 0.5 = 1.35, and 2 of 2 gives 1.6.
								float currentCount = Float.parseFloat(countMatcher.group(1));
								float totalCount = Float.parseFloat(countMatcher.group(2));

								// 進捗率 (0.0-1.0) を求め、ピッチ範囲 (1.1 ~ 1.6) にマッピング
								dynamicPitch = 1.1f + (currentCount / totalCount) * 0.5f;
							} catch (NumberFormatException e) {
								// 数値変換エラーの場合は基準ピッチ1.25を維持（ログに警告を残す）
								// 警告ログ（可視化）
								LOGGER.warn("Failed to parse sleep count from message: " + text, e);
							}
						}
						// ▲▲▲ 動的ピッチの計算 ▲▲▲

						showSleepToast(text, dynamicPitch);

						// キーを更新
						lastMessageKey = currentMessageKey;
					}
				}
				// --- ▼▼▼ 朝になったメッセージの処理 ▼▼▼ ---
				else if (text.contains("夜が過ごされます") || text.contains("The night is being passed")) {
					// Same once-per-key rule; the fixed pitch of 1.6 equals the top of the
					// sleep-count range.
					if (!currentMessageKey.equals(lastMessageKey)) {
						// やや高めのピッチ1.6で「朝になった」ことを知らせる
						SleepToast toast = new SleepToast(class_2561.method_43471("sleepnotifications.toast.title"),
								class_2561.method_43471("sleepnotifications.toast.night_passed"));
						client.method_1566().method_1999(toast);
						playNotificationSound(1.6f);
						// キーを更新
						lastMessageKey = currentMessageKey;
					}
				}
				// 上記以外のメッセージはアクションバーなど
				else {
					// Empty overlay texts leave the key alone, so only a real different message
					// lets a repeat sleep message show again.
					if (!lastMessageKey.isEmpty() && !text.isEmpty()) {
						lastMessageKey = "";
					}
				}
			}
		});

		// The sample "2/3 就寝中" goes through the Japanese pattern, so the toast shows 2 and 3 at
		// pitch 1.4 without needing any world state.
		ClientCommandRegistrationCallback.EVENT.register((dispatcher, registryAccess) -> {
			dispatcher.register(ClientCommandManager.literal("testtoast").executes(context -> {
				showSleepToast("2/3 就寝中", 1.4f);
				context.getSource().sendFeedback(class_2561.method_43471("sleepnotifications.command.test_success"));
				return 1;
			}));
		});
	}

	/**
	 * The counts are matched again here and passed as strings, not floats, into the translated
	 * description.
	 */
	private void showSleepToast(String fullText, float pitch) {
		class_310 client = class_310.method_1551();

		// 現在・合計人数を取り出す
		Matcher matcher = null;
		if (fullText.contains("就寝中")) {
			matcher = SLEEP_PATTERN_JP.matcher(fullText);
		} else if (fullText.contains("players sleeping")) {
			matcher = SLEEP_PATTERN_EN.matcher(fullText);
		}

		// If no count pattern matches, neither toast nor sound is shown, though the caller still
		// updates the repeat key.
		if (matcher != null && matcher.find()) {
			String currentStr = matcher.group(1);
			String totalStr = matcher.group(2);

			class_2561 title = class_2561.method_43471("sleepnotifications.toast.title");
			class_2561 description = class_2561.method_43469("sleepnotifications.toast.description", currentStr, totalStr);

			SleepToast toast = new SleepToast(title, description);
			client.method_1566().method_1999(toast);

			playNotificationSound(pitch);
		}
	}

	/**
	 * CONFIG.notificationVolume is read on each call, so a change made on the settings screen
	 * applies to the next notification.
	 */
	private void playNotificationSound(float pitch) {
		class_310 client = class_310.method_1551();
		if (client.field_1687 != null) {
			client.method_1483().method_4873(
					new class_1109(
							class_3417.field_14793.comp_349().comp_3319(),
							class_3419.field_15250,
							CONFIG.notificationVolume,
							pitch,
							class_1113.method_43221(),
							false,
							0,
							class_1113.class_1114.field_5478,
							0.0, 0.0, 0.0,
							true));
		}
	}
}
