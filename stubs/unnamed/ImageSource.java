// Stand-in: a renamed library type that MultiTypeHolder's image-request role (the request's
// fetcher factory) and the Compose code (an interaction source) hand on; no member is called.
package unnamed;

public class ImageSource {
}
