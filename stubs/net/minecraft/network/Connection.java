// Minecraft stand-in, not served here.
package net.minecraft.network;

public class Connection {
}
