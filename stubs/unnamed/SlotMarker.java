package unnamed;

/** Stand-in: the type of the Compose runtime's Composer.Empty marker under another renamed name (pp5 implements it). */
public interface SlotMarker extends EmptyMarker {
    /** Composer.Empty. */
    SlotMarker EMPTY = (SlotMarker) Composer.EMPTY;
}
