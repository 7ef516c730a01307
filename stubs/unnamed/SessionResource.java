// Stand-in: the resource a Session2 opens (closed when the session ends).
package unnamed;

public interface SessionResource {
    void close();
}
