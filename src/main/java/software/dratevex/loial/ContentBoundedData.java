package software.dratevex.loial;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import software.dratevex.collections.ArrayConcatenater;
import software.dratevex.exceptional.Exceptional;

/**
 * Support for adding or removing bounding markers to serialized data.
 */
enum ContentBoundedData {
  /**
   * No constants, so this enum cannot be instantiated and only holds static helpers.
   */
  ;

  /**
   * U+0096 and U+0097 each encode to two UTF-8 bytes, which isStartAndEndDelimited relies on.
   */
  private static final byte[] START_DELIMITER = "\u0096".getBytes(StandardCharsets.UTF_8);
  private static final byte[] END_DELIMITER = "\u0097".getBytes(StandardCharsets.UTF_8);

  /**
   * Insert bounding marks around {@code src}.
   *
   * @param src the unbound data
   * @return data with added start and end delimiters
   */
  static byte[] bound(final byte[] src) {
    // Bounding three bytes yields seven; empty input yields just the four delimiter bytes.
    return ArrayConcatenater.concat(ArrayConcatenater.concat(START_DELIMITER, src), END_DELIMITER);
  }

  /**
   * Get rid of bounding marks around {@code src}.
   *
   * @param src bounded data
   * @return data without start or end character delimiters
   */
  static byte[] unbound(final byte[] src) {
    Exceptional.demand(() -> isStartAndEndDelimited(src));
    // For a seven-byte input this copies indices 2 to 4, dropping both delimiters.
    return Arrays.copyOfRange(src, START_DELIMITER.length, src.length - END_DELIMITER.length);
  }

  /**
   * Verify the boundary markers around the content. Cannot guarantee that they weren't misplaced, such as
   * {@code [start] [start] [a] [z] [end]}.
   *
   * @param bytes the bounded data
   * @return true if both start delimiter bytes are in place at the front of the array and both end delimiter bytes
   * are in place at its end (but not necessarily representing real data)
   */
  private static boolean isStartAndEndDelimited(final byte[] bytes) {
    // The end delimiter is read backwards: its second byte is last in the array.
    return bytes[0] == START_DELIMITER[0] && bytes[1] == START_DELIMITER[1]
        && bytes[bytes.length - 1] == END_DELIMITER[1] && bytes[bytes.length - 2] == END_DELIMITER[0];
  }
}
