// Stand-in: a renamed library's closeable handle (ScopeCloser implements it): close ends it.
package unnamed;

public interface y57 {
    void close();
}
