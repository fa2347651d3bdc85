/*
 * Tests Loial with a strategy that stores a Note's text as UTF-8 bytes, and a lookup that offers
 * that strategy for every type. The tests check that serialize wraps the strategy bytes in fixed
 * bytes and that deserialize rebuilds the object. They also check that a missing strategy, a type
 * without @Serializable, and missing or altered wrapping bytes are each refused.
 */
package software.dratevex.loial;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.nio.charset.StandardCharsets;
import java.util.Optional;

import org.junit.jupiter.api.Test;
import software.dratevex.serialization.annotation.api.Serializable;
import software.dratevex.serialization.annotation.api.SerializationStrategy;

class LoialTest {

  @Serializable
  record Note(String text) {
  }

  record Unmarked(String text) {
  }

  private static final SerializationStrategy<Note> STRATEGY = new SerializationStrategy<>() {
    @Override
    public byte[] serialize(final Note note) {
      return note.text().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public Note deserialize(final byte[] bytes) {
      return new Note(new String(bytes, StandardCharsets.UTF_8));
    }
  };

  /**
   * The lookup ignores the requested type, so a failure in the refusal tests comes from a check
   * other than strategy lookup.
   */
  private final Loial loial = new Loial(type -> Optional.of(STRATEGY));

  @Test
  void serializeBoundsTheStrategyBytes() {
    // The strategy yields 'h' and 'i', and the expected array puts two fixed bytes before them and
    // two after.
    assertArrayEquals(new byte[] {(byte) 0xC2, (byte) 0x96, 'h', 'i', (byte) 0xC2, (byte) 0x97},
        loial.serialize(new Note("hi")));
  }

  @Test
  void deserializeRebuildsTheObject() {
    assertEquals(new Note("hi"), loial.deserialize(loial.serialize(new Note("hi")), Note.class));
  }

  @Test
  void lookupWithoutStrategyThrowsNoConfiguredFactory() {
    final Loial empty = new Loial(type -> Optional.empty());
    // Serializing and deserializing both report the missing type by its type name.
    assertEquals(Note.class.getTypeName(),
        assertThrows(NoConfiguredFactory.class, () -> empty.serialize(new Note("hi"))).getMessage());
    assertEquals(Note.class.getTypeName(),
        assertThrows(NoConfiguredFactory.class, () -> empty.deserialize(new byte[4], Note.class)).getMessage());
  }

  @Test
  void deserializeRefusesTypeWithoutSerializable() {
    final byte[] bytes = loial.serialize(new Note("hi"));
    assertThrows(IllegalArgumentException.class, () -> loial.deserialize(bytes, Unmarked.class));
  }

  @Test
  void deserializeRefusesMissingOrDamagedMarkers() {
    final byte[] unbounded = "text".getBytes(StandardCharsets.UTF_8);
    assertThrows(IllegalArgumentException.class, () -> loial.deserialize(unbounded, Note.class));
    final byte[] damagedEnd = loial.serialize(new Note("hi"));
    // Changing only the last byte shows that the trailing bytes are checked as well as the leading
    // ones.
    damagedEnd[damagedEnd.length - 1] = 'x';
    assertThrows(IllegalArgumentException.class, () -> loial.deserialize(damagedEnd, Note.class));
  }
}
