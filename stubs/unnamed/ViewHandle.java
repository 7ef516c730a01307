// Stand-in for a bound view's handle in a Dagger component (renamed): plain marker.
package unnamed;

public class ViewHandle {
}
