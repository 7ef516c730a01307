package unnamed;

/** What a preview shows. */
public class PreviewData {
}
