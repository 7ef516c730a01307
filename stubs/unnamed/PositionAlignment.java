package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Alignment under the name a label position maps to (see Alignment). */
public interface PositionAlignment {
}
