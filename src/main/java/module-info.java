/**
 * Declares the serialization module, its three required library modules, and exports one package.
 */
module software.dratevex.loial {
  requires software.dratevex.exceptional;
  requires software.dratevex.serialization.annotation.api;
  requires software.dratevex.collections;

  exports software.dratevex.loial;
}
