// Stand-in for a task library's wrapper base (renamed): holds the parameters it was made with.
package unnamed;

public abstract class TaskWrapperBase {
    public final TaskParams params;

    protected TaskWrapperBase(TaskParams params) {
        this.params = params;
    }
}
