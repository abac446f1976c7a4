// Stand-in for Minecraft's random source; the stand-in sounds draw nothing from it.
package net.minecraft;

public interface class_5819 {
}
