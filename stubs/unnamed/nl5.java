// Stand-in: the user's listener that Firestore's AsyncEventListener (ExecutorDispatcher) wraps (renamed nl5).
package unnamed;

public interface nl5 {
    void dispatch(Object value, d62 error);
}
