/** Stand-in for the maker's module software.dratevex.serialization.annotation.api. */
module software.dratevex.serialization.annotation.api {
  exports software.dratevex.serialization.annotation.api;
}
