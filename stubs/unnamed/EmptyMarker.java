package unnamed;

/** Stand-in: the type of Compose runtime's Composer.Empty marker under another renamed name (pp5, Composer.EMPTY, implements it). */
public interface EmptyMarker {
}
