// Stand-in: the Play services API object a lifecycle callback is made for, under a renamed name
// (only passed along).
package unnamed;

public interface ColumnsSource {
}
