// Stand-in: Firestore's internal event listener (renamed g02): takes a value or the error of a
// listen (d62), one of them null.
package unnamed;

public interface g02 {
    void dispatch(Object value, d62 error);
}
