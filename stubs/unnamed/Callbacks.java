// Stand-in: the image loader's request listener (coil's ImageRequest.Listener) under the renamed
// name that MultiTypeHolder's image-request role hands on; no member is called.
package unnamed;

public class Callbacks {
}
