package unnamed;

/** The header block an HTTP/2 frame carries (its names and values, encoded by the encoding context). */
public final class Header {
}
