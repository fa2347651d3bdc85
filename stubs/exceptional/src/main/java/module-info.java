/** Stand-in for the maker's module software.dratevex.exceptional. */
module software.dratevex.exceptional {
  exports software.dratevex.exceptional;
}
