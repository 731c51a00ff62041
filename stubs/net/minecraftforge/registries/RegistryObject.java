// Forge stand-in, not served here.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public final class RegistryObject<T> implements Supplier<T> {
    private final String name;
    T value;

    RegistryObject(String name) { this.name = name; }

    @Override
    public T get() {
        if (value == null)
            throw new IllegalStateException(name + " is not registered yet");
        return value;
    }
}
