// Stand-in for a task library's parameters (renamed): a plain holder with nothing the code reads.
package unnamed;

public class TaskParams {
}
