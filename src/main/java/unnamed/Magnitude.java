package unnamed;

/** The unsigned part of a SignedNumber, written out in its own notation. */
public interface Magnitude {
    String format();
}
