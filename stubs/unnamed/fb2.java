package unnamed;

/** Stand-in: the state of a content panel under one of the app's renamed names; the panel only shows it (see Cursors.i). */
public interface fb2 {
}
