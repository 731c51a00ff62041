// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        Class<?> eventType = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
        listeners.add(event -> {
            if (eventType.isInstance(event))
                listener.accept((T) event);
        });
    }

    public boolean post(Event event) {
        listeners.forEach(listener -> listener.accept(event));
        // Unlike Forge, where post reports cancellation, this always returns false.
        return false;
    }
}
