// Stand-in: the library's no-argument event listener.
package unnamed;

public interface Listener2 {
    void onEvent();
}
