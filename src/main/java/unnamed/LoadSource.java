package unnamed;

/** What serves the pages of a paged list (handed to the load actions that lack one). */
public interface LoadSource {
}
