// Stand-in: the Compose resources library's Qualifier (renamed ml5), the marker type of a resource qualifier.
package unnamed;

public interface ml5 {
}
