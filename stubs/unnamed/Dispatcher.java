// Stand-in: a dispatcher a composition registers with while it is shown, released on dispose.
package unnamed;

public interface Dispatcher {
    void dispose();
}
