// Stand-in: a task handed to Executor2's executor: runs the action there.
package unnamed;

public final class Task implements Runnable {
    public final Executor2 owner;
    public final Runnable action;
    public final byte kind;

    public Task(Executor2 owner, Runnable action, byte kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.run();
    }
}
