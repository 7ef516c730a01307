// Stand-in: the image loader's cache and network policies (coil's CachePolicy) under the renamed
// name that MultiTypeHolder's image-request role hands on; no member is called.
package unnamed;

public class Transformation {
}
