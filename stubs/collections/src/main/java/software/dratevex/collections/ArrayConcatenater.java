// Stand-in for the maker's module software.dratevex.collections: only what Loial calls.
package software.dratevex.collections;

import java.util.Arrays;

/**
 * Support for joining arrays.
 */
public enum ArrayConcatenater {
  ;

  /**
   * Join two arrays.
   *
   * @param first  the leading bytes
   * @param second the trailing bytes
   * @return a new array of {@code first} followed by {@code second}
   */
  public static byte[] concat(final byte[] first, final byte[] second) {
    final byte[] joined = Arrays.copyOf(first, first.length + second.length);
    System.arraycopy(second, 0, joined, first.length, second.length);
    return joined;
  }
}
