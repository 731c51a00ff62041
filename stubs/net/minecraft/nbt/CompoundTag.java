// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    private final Map<String, Object> values = new HashMap<>();

    public void m_128405_(String key, int value) { put(key, value); }
    public int m_128451_(String key) { return values.get(key) instanceof Integer value ? value : 0; }
    /**
     * Stores any object, not only tags.
     */
    public void put(String key, Object value) { values.put(key, value); }
    public Object get(String key) { return values.get(key); }
}
