// Stand-in: the ads SDK's file download started from an ad (none runs here); fail ends it with a message.
package unnamed;

public final class DownloadTask {
    public String failure;

    public void fail(String message) {
        this.failure = message;
    }
}
