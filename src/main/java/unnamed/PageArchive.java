package unnamed;

/** An opened comic archive as the comic reader (CbzPageSource) opens it: zip, RAR or TIFF pages; closing it runs its release. */
public interface PageArchive extends CbzArchive {
}
