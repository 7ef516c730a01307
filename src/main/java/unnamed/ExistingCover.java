package unnamed;

/** A picture the book already holds, made its cover: its id (the EPUB href or FB2 binary id). */
public final class ExistingCover extends CoverChange {
    public final String id;

    public ExistingCover(String id) {
        this.id = id;
    }
}
