// Stand-in for Fabric Loader and the game: starts the mod from its fabric.mod.json, then plays the player's part.
package example;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;
import com.terraformersmc.modmenu.api.ModMenuApi;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.fabricmc.fabric.api.client.message.v1.ClientReceiveMessageEvents;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1109;
import net.minecraft.class_1113;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_368;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_7157;

public class ExampleGame {
	private static final class_310 CLIENT = class_310.method_1551();
	private static final CommandDispatcher<FabricClientCommandSource> DISPATCHER = new CommandDispatcher<>();
	private static final StringBuilder SEEN = new StringBuilder();
	private static JsonObject entrypoints;
	private static int toastsSeen;
	private static int soundsSeen;

	public static void main(String[] args) throws Exception {
		if (args.length > 0 && args[0].equals("datagen")) {
			System.out.println("packs: " + datagen());
			return;
		}
		start();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null; ) {
			System.out.print(play(line));
		}
	}

	/** Reads fabric.mod.json and fills the language map from the mod's English lang file. */
	private static void load() {
		JsonObject mod = read("fabric.mod.json");
		entrypoints = mod.getAsJsonObject("entrypoints");
		read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").entrySet()
				.forEach(entry -> class_2561.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
	}

	private static JsonObject read(String resource) {
		var stream = ExampleGame.class.getClassLoader().getResourceAsStream(resource);
		return JsonParser.parseReader(new InputStreamReader(stream, StandardCharsets.UTF_8)).getAsJsonObject();
	}

	private static List<Object> create(String entrypoint) throws Exception {
		List<Object> created = new ArrayList<>();
		for (JsonElement name : entrypoints.getAsJsonArray(entrypoint)) {
			// Only a plain class name made through its no-argument constructor works here. Fabric
			// Loader also accepts object entries with an adapter, and Class::member references.
			created.add(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance());
		}
		return created;
	}

	/** A data generation launch: answers how many packs the datagen entrypoints made. */
	public static int datagen() throws Exception {
		load();
		FabricDataGenerator generator = new FabricDataGenerator();
		for (Object entrypoint : create("fabric-datagen")) {
			((DataGeneratorEntrypoint) entrypoint).onInitializeDataGenerator(generator);
		}
		return generator.packs;
	}

	/** Starts the mod, joins a world at time 0 and registers the client commands. */
	public static void start() throws Exception {
		load();
		for (Object entrypoint : create("main")) {
			((ModInitializer) entrypoint).onInitialize();
		}
		for (Object entrypoint : create("client")) {
			((ClientModInitializer) entrypoint).onInitializeClient();
		}
		CLIENT.field_1687 = new class_638();
		ClientCommandRegistrationCallback.EVENT.invoker().register(DISPATCHER, new class_7157());
	}

	/** Plays one line of input and answers what the player sees and hears after it. */
	public static String play(String line) throws Exception {
		class_437 screen = CLIENT.field_1755;
		String[] words = line.split(" ");
		if (line.startsWith("/")) {
			try {
				DISPATCHER.execute(line.substring(1), message -> chat(message.getString()));
			} catch (IllegalArgumentException e) {
				chat(e.getMessage());
			}
		} else if (words[0].equals("time") && words.length == 2) {
			CLIENT.field_1687.timeOfDay = Long.parseLong(words[1]);
		} else if (line.equals("menu")) {
			CLIENT.method_1507(((ModMenuApi) create("modmenu").get(0)).getModConfigScreenFactory().create(screen));
		} else if (screen != null && words[0].equals("click")) {
			screen.method_25402(Double.parseDouble(words[1]), Double.parseDouble(words[2]), 0);
		} else if (screen != null && words[0].equals("type")) {
			line.substring(5).chars().forEach(c -> screen.method_25400((char) c, 0));
		} else if (screen != null && (line.equals("backspace") || line.equals("esc"))) {
			screen.method_25404(line.equals("esc") ? 256 : 259, 0, 0);
		} else {
			ClientReceiveMessageEvents.GAME.invoker().onReceiveGameMessage(class_2561.method_43470(line), true);
		}
		List<class_368> toasts = CLIENT.method_1566().toasts;
		// Each toast is drawn once here, right after it is added, at elapsed time 0. The game
		// instead redraws visible toasts every frame.
		for (; toastsSeen < toasts.size(); toastsSeen++) {
			class_332 context = new class_332();
			toasts.get(toastsSeen).method_1986(context, CLIENT.field_1772, 0);
			SEEN.append("toast: ").append(String.join(" | ", context.drawn.stream().map(class_332.Drawn::text).toList())).append('\n');
		}
		List<class_1113> sounds = CLIENT.method_1483().sounds;
		for (; soundsSeen < sounds.size(); soundsSeen++) {
			class_1109 sound = (class_1109) sounds.get(soundsSeen);
			SEEN.append(String.format(Locale.ROOT, "sound: %s volume %.2f pitch %.2f%n", sound.id, sound.volume, sound.pitch));
		}
		if (CLIENT.field_1755 != null) {
			class_332 context = new class_332();
			CLIENT.field_1755.method_25394(context, 0, 0, 0);
			context.drawn.forEach(drawn -> SEEN.append("screen: ").append(drawn.text()).append(" at ").append(drawn.x()).append('\n'));
		} else if (screen != null) {
			SEEN.append("screen: closed\n");
		}
		String seen = SEEN.toString();
		SEEN.setLength(0);
		return seen;
	}

	private static void chat(String text) {
		SEEN.append("chat: ").append(text).append('\n');
	}
}
