package unnamed;

/** Part of the Compose UI stand-in: an alignment line (such as a text baseline) that a placeable may report. */
public class AlignmentMark {
}
