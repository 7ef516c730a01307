// Stand-in: a marker type (a screen density) that nothing calls members of, under the app's renamed name.
package unnamed;

public interface DisplayDensity {
}
