package unnamed;

/** The settings an HTTP/2 peer announced (window sizes and limits) that a frame is written under. */
public final class Settings {
}
