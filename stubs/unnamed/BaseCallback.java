// Stand-in: marker type of a service callback (nothing calls members of it).
package unnamed;

public interface BaseCallback {
}
