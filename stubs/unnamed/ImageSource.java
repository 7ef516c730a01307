// Stand-in: a renamed library type that MultiTypeHolder's image-request role (the request's
// fetcher factory) and the Compose code (an interaction source) hand on; load keeps the book
// source its images are read from.
package unnamed;

public class ImageSource {
    public BookSource source;

    public Object load(BookSource source, kotlin.coroutines.Continuation<?> continuation) {
        this.source = source;
        return kotlin.Unit.INSTANCE;
    }
}
