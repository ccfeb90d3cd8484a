package unnamed;

/** What car symbols are built in: the street scene's library of vector symbols. */
public final class SymbolContext {
}
