// Stand-in: a task handed to Dispatcher3's executor: runs the action there.
package unnamed;

public final class Task2 implements Runnable {
    public final Dispatcher3 owner;
    public final Runnable action;
    public final byte kind;

    public Task2(Dispatcher3 owner, Runnable action, byte kind) {
        this.owner = owner;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void run() {
        action.run();
    }
}
