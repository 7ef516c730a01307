// Stand-in: the Play store's answer to the app version check (VersionCheckTask), a protobuf-lite message
// under a renamed name: its error code, when it has one (32768 asks for a retry).
package unnamed;

public final class StoreVersionResult {
    private final Integer errorCode;

    public StoreVersionResult(Integer errorCode) {
        this.errorCode = errorCode;
    }

    public boolean hasErrorCode() {
        return errorCode != null;
    }

    public int getErrorCode() {
        return errorCode == null ? 0 : errorCode;
    }
}
