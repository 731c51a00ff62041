// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        // Forge throws NullPointerException instead.
        if (value == null)
            throw new IllegalStateException("not registered yet");
        return value;
    }
}
