// Stand-in for the ads SDK's request delegate (renamed ViewDelegate): bound to the thread that made it,
// it reports a delivery status and finishes.
package unnamed;

public class ViewDelegate {
    public final Thread ownerThread = Thread.currentThread();
    public int lastCode;
    public DeliveryStatus lastStatus;
    public boolean finished;

    public void report(int code, DeliveryStatus status) {
        this.lastCode = code;
        this.lastStatus = status;
    }

    public void finish() {
        this.finished = true;
    }
}
