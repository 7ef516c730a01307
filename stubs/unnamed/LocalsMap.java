package unnamed;

/** Stand-in: Compose runtime's CompositionLocalMap under another renamed name (CompositionLocals implements it). */
public interface LocalsMap {
}
