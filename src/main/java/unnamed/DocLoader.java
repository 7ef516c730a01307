package unnamed;

/** The loader of the document the screen shows (TaskDispatcher kind 0 makes it the chosen one). */
public final class DocLoader {
    public final String path;

    public DocLoader(String path) {
        this.path = path;
    }
}
