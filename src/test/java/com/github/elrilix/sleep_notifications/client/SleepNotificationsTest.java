/*
 * Drives the client mod through ExampleGame, which starts the mod's entrypoints once for the class
 * and turns each played line into a game message, command, time change or screen input. Each play
 * call returns the toasts, sounds, chat and screen text that line produced. Every test shares the
 * one client and config, and reset returns them to a known state first.
 */
package com.github.elrilix.sleep_notifications.client;

import static example.ExampleGame.play;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import example.ExampleGame;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_368;
import net.minecraft.class_638;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Runs the mod's jobs through the example start, as the game joins it.
 */
class SleepNotificationsTest {

	/**
	 * The expected output for one sleep toast: the title and description as drawn text, then the
	 * bell at the 0.50 volume set in reset, with the pitch given to two places.
	 */
	private static String toast(String description, String pitch) {
		return "toast: Sleep Notification | " + description + "\nsound: minecraft:block.note_block.bell volume 0.50 pitch " + pitch + "\n";
	}

	@BeforeAll
	static void start() throws Exception {
		ExampleGame.start();
	}

	@BeforeEach
	void reset() throws Exception {
		Sleep_notificationsClient.CONFIG.notificationVolume = 0.5f;
		play("time 0");
		// Other text lets a repeated message show again, so a message left by an earlier test
		// cannot suppress this test's first toast.
		play("other text");
	}

	@Test
	void sleepingMessagesShowToastAndRing() throws Exception {
		// The expected pitch rises with the share asleep: 2/5 gives 1.30, 1/2 gives 1.35 and 4/5
		// gives 1.50. A full-width slash counts like a plain one.
		assertEquals(toast("1/2 players asleep", "1.35"), play("1/2 players sleeping"));
		assertEquals(toast("2/5 players asleep", "1.30"), play("2／5 人のプレイヤーが就寝中"));
		assertEquals(toast("4/5 players asleep", "1.50"), play("4/5 人のプレイヤーが就寝中"));
	}

	@Test
	void nightPassedShowsToastAndRings() throws Exception {
		assertEquals(toast("The night is passing", "1.60"), play("The night is being passed"));
		assertEquals(toast("The night is passing", "1.60"), play("夜が過ごされます"));
	}

	@Test
	void testToastAnswersAndKeepsRepeatRule() throws Exception {
		play("1/2 players sleeping");
		// The command's toast does not count as other text, so the earlier 1/2 message stays
		// suppressed afterwards.
		assertEquals("chat: Test notification shown\n" + toast("2/3 players asleep", "1.40"), play("/testtoast"));
		assertEquals("", play("1/2 players sleeping"));
	}

	@Test
	void repeatShowsAgainOnlyAfterOtherTextOrNewDay() throws Exception {
		play("1/2 players sleeping");
		assertEquals("", play("1/2 players sleeping"));
		// An empty line does not lift the suppression.
		play("");
		assertEquals("", play("1/2 players sleeping"));
		play("other text");
		assertEquals(toast("1/2 players asleep", "1.35"), play("1/2 players sleeping"));
		// 24000 ticks is one full day later.
		play("time 24000");
		assertEquals(toast("1/2 players asleep", "1.35"), play("1/2 players sleeping"));
	}

	@Test
	void chatAndNoWorldShowNothing() throws Exception {
		// This is sent with overlay false. Any toast it made would show up in the next play
		// output, which must be empty.
		ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(class_2561.method_43470("1/2 players sleeping"), false);
		class_638 world = class_310.method_1551().field_1687;
		class_310.method_1551().field_1687 = null;
		String seen = play("1/2 players sleeping");
		// The world is put back before the assertion, so a failure cannot leave later tests
		// without one.
		class_310.method_1551().field_1687 = world;
		assertEquals("", seen);
	}

	@Test
	void toastHidesAfterFiveSeconds() {
		SleepToast toast = new SleepToast(class_2561.method_43473(), class_2561.method_43473());
		toast.method_61989(null, 4999L);
		assertEquals(class_368.class_369.field_2210, toast.method_61988());
		toast.method_61989(null, 5000L);
		assertEquals(class_368.class_369.field_2209, toast.method_61988());
	}

	@Test
	void configScreenSetsAndSavesVolume() throws Exception {
		// With no file, load must give the default of 1.0.
		Files.deleteIfExists(Path.of("config", "sleepnotifications.json"));
		assertEquals(1.0f, SleepNotificationsConfig.load().notificationVolume);
		Sleep_notificationsClient.CONFIG.notificationVolume = 0.37f;
		assertTrue(play("menu").startsWith("screen: Volume: 37% at 50\nscreen: 37 at 196\n"));
		assertTrue(play("click 125 65").contains("screen: 25 at 196\n"));
		assertEquals(0.25f, Sleep_notificationsClient.CONFIG.notificationVolume);
		// The load that follows shows that closing with this button saves the volume.
		assertEquals("screen: closed\n", play("click 200 210"));
		assertEquals(0.25f, SleepNotificationsConfig.load().notificationVolume);
		play("menu");
		play("click 200 95");
		play("backspace");
		play("backspace");
		play("type ab");
		// The expected 0.02 matches the "2" left after the first Backspace. The empty and
		// letter-only texts that follow leave the volume unchanged.
		assertEquals(0.02f, Sleep_notificationsClient.CONFIG.notificationVolume);
		play("backspace");
		play("backspace");
		// 150 is shown as 100%, so the typed volume is capped.
		assertTrue(play("type 150").startsWith("screen: Volume: 100% at 50\n"));
		assertEquals("screen: closed\n", play("esc"));
		assertEquals(1.0f, SleepNotificationsConfig.load().notificationVolume);
	}

	@Test
	void dataGenerationMakesOnePack() throws Exception {
		assertEquals(1, ExampleGame.datagen());
	}
}
