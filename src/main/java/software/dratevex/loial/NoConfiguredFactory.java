package software.dratevex.loial;

import java.lang.reflect.Type;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

import software.dratevex.serialization.annotation.api.SerializationStrategy;

/**
 * Exception thrown to alert consumers that Loial could not produce a deserializer/serializer for a type of object.
 *
 * @see Loial#deserialize(byte[], Type) Loial::deserialize(byte[], Type)
 * @see Loial#serialize(Object) Loial::serialize(Object)
 */
public final class NoConfiguredFactory extends IllegalStateException {
  /**
   * Kept so callers can inspect the lookup that produced no strategy.
   */
  private final Function<Type, Optional<SerializationStrategy<?>>> lookup;

  /**
   * Craft an exception that notes no {@link SerializationStrategy} was available.
   *
   * @param type   the type that was sought
   * @param lookup the source of {@link SerializationStrategy}s
   */
  public NoConfiguredFactory(
      final Type type,
      final Function<Type, Optional<SerializationStrategy<?>>> lookup) {
    // The message is the type name, so type must not be null.
    super(type.getTypeName());
    // Rejects a null lookup when the exception is created, not when getLookup is called.
    this.lookup = Objects.requireNonNull(lookup);
  }

  /**
   * The lookup function searched by Loial.
   *
   * @return the function passed to Loial to create the failed lookup
   */
  public Function<Type, Optional<SerializationStrategy<?>>> getLookup() {
    return lookup;
  }
}
