/** Stand-in for the maker's module software.dratevex.collections. */
module software.dratevex.collections {
  exports software.dratevex.collections;
}
