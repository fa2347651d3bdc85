// Stand-in for the maker's module software.dratevex.serialization.annotation.api: only what Loial calls.
package software.dratevex.serialization.annotation.api;

/**
 * Turns objects of one type into bytes and back.
 *
 * @param <T> the type of object handled
 */
public interface SerializationStrategy<T> {

  /**
   * Turn an object into bytes.
   *
   * @param object the object to serialize
   * @return bytes representing {@code object}
   */
  byte[] serialize(T object);

  /**
   * Rebuild an object from bytes.
   *
   * @param bytes bytes made by {@link #serialize(Object)}
   * @return the object that {@code bytes} represent
   */
  T deserialize(byte[] bytes);
}
