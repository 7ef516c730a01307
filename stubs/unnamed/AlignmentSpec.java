package unnamed;

/** Part of the Compose UI stand-in: Compose UI's Alignment under the name BoxScope's align takes (see Alignment). */
public interface AlignmentSpec {
}
