package unnamed;

/** What a lazy layout tells about its scrolling (the observer hands it each scroll). */
public interface ReaderCallbacks {
}
