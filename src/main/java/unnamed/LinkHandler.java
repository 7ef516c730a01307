package unnamed;

/** Opens a link outside the app (Compose UI's UriHandler): the entry screen's browser button. */
public interface LinkHandler {
    void openUri(String uri);
}
