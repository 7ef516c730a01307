package unnamed;

/** A reader that scrolls its text (the reflowable ReaderViewModel): its page list jumps in the flow. */
public interface ScrollReaderState {
}
