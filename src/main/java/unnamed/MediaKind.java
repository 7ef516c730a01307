package unnamed;

/** What the library screen shows (its view mode): the books, the read-aloud (TTS) player or the music player. */
public enum MediaKind {
    BOOKS,
    TTS,
    MUSIC
}
