package software.dratevex.loial;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import software.dratevex.exceptional.Exceptional;
import software.dratevex.serialization.annotation.api.Serializable;
import software.dratevex.serialization.annotation.api.SerializationStrategy;

/**
 * The entry point into the Loial library for serialization.
 */
public final class Loial {

  /**
   * Maps a type to its strategy; an empty Optional means the type is unsupported.
   */
  private final Function<Type, Optional<SerializationStrategy<?>>> lookup;

  /**
   * Create the Loial object with the mapping of a set of {@code Type}s to {@link SerializationStrategy}s.
   *
   * @param strategyLookup function to find instances of {@link SerializationStrategy} based on {@link Type}
   */
  public Loial(final Function<Type, Optional<SerializationStrategy<?>>> strategyLookup) {
    lookup = Objects.requireNonNull(strategyLookup);
  }

  /**
   * Serialize an object to bytes using a suitable {@link SerializationStrategy} as defined by the lookup function sent
   * to {@link #Loial(Function)}.
   *
   * @param object object bound to a registered {@link SerializationStrategy}; not null
   * @return byte array representing the given object
   * @throws NoConfiguredFactory if the lookup function in {@link Loial} couldn't produce a {@link SerializationStrategy}
   * for the object
   */
  public byte[] serialize(final Object object) {
    // The lookup is keyed on the runtime class, so subclasses need their own entry; a null object
    // fails here.
    return lookup.apply(object.getClass()).map(t -> {
      // Unchecked: the lookup must return a strategy that accepts this class.
      @SuppressWarnings("unchecked") final SerializationStrategy<Object> factory = (SerializationStrategy<Object>) t;
      // Delimiters are added here and required again by deserialize.
      return ContentBoundedData.bound(factory.serialize(object));
    }).orElseThrow(() -> new NoConfiguredFactory(object.getClass(), lookup));
  }

  /**
   * Deserialize binary data into an object.
   *
   * @param bytes the source data
   * @param type  the type of object to create on deserialize
   * @param <T>   a type that has a {@link SerializationStrategy} producible from the loial lookup function
   * @return deserialized version of {@code bytes}, of type {@code type}
   * @throws NoConfiguredFactory if the lookup function in {@link Loial} couldn't produce a {@link SerializationStrategy}
   * for the given type
   */
  public <T> T deserialize(final byte[] bytes, final Type type) {
    // Unchecked: type must be a Class, or this cast fails.
    final Class<T> sought = (Class<T>) type;
    // Types without the Serializable annotation are refused before any lookup is tried.
    Exceptional.demand(() -> sought.getAnnotation(Serializable.class) != null);

    // The strategy receives the data without delimiters, and cast rejects a result of another
    // type.
    return sought.cast(
        lookup.apply(type).map(t -> t.deserialize(ContentBoundedData.unbound(bytes)))
            .orElseThrow(() -> new NoConfiguredFactory(type, lookup)));
  }
}
