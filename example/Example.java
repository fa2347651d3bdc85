import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Optional;

import software.dratevex.loial.Loial;
import software.dratevex.serialization.annotation.api.Serializable;
import software.dratevex.serialization.annotation.api.SerializationStrategy;

/**
 * Serializes and deserializes each command-line argument with Loial.
 */
public final class Example {

  /**
   * A text to serialize.
   *
   * @param text the text
   */
  @Serializable
  record Message(String text) {
  }

  /**
   * Run the example.
   *
   * @param args the texts to serialize and deserialize
   */
  public static void main(final String[] args) {
    // Plain UTF-8 bytes; Loial wraps them in its own markers, as the printed bytes show.
    final SerializationStrategy<Message> strategy = new SerializationStrategy<>() {
      @Override
      public byte[] serialize(final Message message) {
        return message.text().getBytes(StandardCharsets.UTF_8);
      }

      @Override
      public Message deserialize(final byte[] bytes) {
        return new Message(new String(bytes, StandardCharsets.UTF_8));
      }
    };
    // Only Message gets a strategy; passing any other type through this Loial throws
    // NoConfiguredFactory.
    final Loial loial = new Loial(type -> type == Message.class ? Optional.of(strategy) : Optional.empty());
    for (final String arg : args) {
      final byte[] bytes = loial.serialize(new Message(arg));
      // Message must keep @Serializable, or this call is refused.
      final Message back = loial.deserialize(bytes, Message.class);
      System.out.println(Arrays.toString(bytes) + " -> " + back);
    }
  }
}
