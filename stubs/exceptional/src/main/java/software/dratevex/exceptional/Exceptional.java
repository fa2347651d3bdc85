// Stand-in for the maker's module software.dratevex.exceptional: only what Loial calls.
package software.dratevex.exceptional;

import java.util.function.BooleanSupplier;

/**
 * Support for demanding that conditions hold.
 */
public enum Exceptional {
  ;

  /**
   * Demand that {@code condition} holds.
   *
   * @param condition the condition to check
   * @throws IllegalArgumentException if {@code condition} is false
   */
  public static void demand(final BooleanSupplier condition) {
    if (!condition.getAsBoolean()) {
      throw new IllegalArgumentException("demand not met");
    }
  }
}
