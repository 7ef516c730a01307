package unnamed;

/** The cover change asked of ReaderUtils.writeBookMetadata: a new picture (NewCover) or one the book already holds (ExistingCover). */
public abstract class CoverChange {
}
