// Forge stand-in, not served here.
package net.minecraftforge.fml.common;

public @interface Mod {
    String value();
}
