// Stand-in: a marker type (the surface a renderer draws on) that nothing calls members of, under the app's renamed name.
package unnamed;

public interface Surface {
}
