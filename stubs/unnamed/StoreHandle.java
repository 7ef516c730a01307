// Stand-in for a text input service handle (renamed): starts and stops an input session.
package unnamed;

public interface StoreHandle {
    void start(SessionRequest request);

    void stop();
}
