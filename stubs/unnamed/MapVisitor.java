// Stand-in: a writer of a map's entries to a target.
package unnamed;

public interface MapVisitor {
    void write(Object target, java.util.Map map);
}
