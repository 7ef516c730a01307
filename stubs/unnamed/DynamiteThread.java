// Stand-in: Play services' dynamite loader thread (the app names it DynamiteThread). It only parks
// until interrupted, so it stays findable by name and its context class loader can be shared.
package unnamed;

public final class DynamiteThread extends Thread {
    public DynamiteThread(ThreadGroup group, String name) {
        super(group, name);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
