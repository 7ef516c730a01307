package unnamed;

/** A reader model that can show its book in an alternate mode (the bottom bar names the mode). */
public interface ModelHolder {
    boolean inAlternateMode();
}
