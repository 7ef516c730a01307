// Stand-in for a bound controller in a Dagger component (renamed): plain marker.
package unnamed;

public class ControllerRef {
}
