// Stand-in for a native-backed component a Dagger graph provides (renamed): plain marker.
package unnamed;

public class NativeComponent {
}
