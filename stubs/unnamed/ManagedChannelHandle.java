// Stand-in for gRPC's ManagedChannel (renamed ManagedChannelHandle): open until shut down.
package unnamed;

public class ManagedChannelHandle {
    public boolean shutdown;

    public void shutdownNow() {
        this.shutdown = true;
    }
}
