// Stand-in for Minecraft's sound manager: keeps the sounds played.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1144 {
	public final List<class_1113> sounds = new ArrayList<>();

	public void method_4873(class_1113 sound) {
		sounds.add(sound);
	}
}
