package unnamed;

/** One of the app's generated string tables: A is the message shown when a send fails. */
public final class SendErrorString {
    public static final ReadableValue A = () -> ResourceTable.resource("error_message");

    private SendErrorString() {
    }
}
