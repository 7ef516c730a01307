// Stand-in: a marker type (a draw target) that nothing calls members of, under the app's renamed name.
package unnamed;

public interface RenderTarget {
}
