// Stand-in: a renamed library type that MultiTypeHolder's image-request role hands on (the
// request's decoder factory); no member is called there.
package unnamed;

public class FileIndex {
}
