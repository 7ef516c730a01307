package unnamed;

/** Whether the proxy login Authenticator is installed (it stays for the process once it is). */
public final class ProxySetup {
    public static boolean installed;

    private ProxySetup() {
    }
}
