package unnamed;

import java.net.Authenticator;

/**
 * Hears of the catalogs' proxy setting (ProxySettings.listener): the first SOCKS proxy with a host
 * installs the JVM's default Authenticator, which answers the proxy's login (DispatchFunction3 kind 5).
 */
public final class SocksHandler {
    public static final SocksHandler INSTANCE = new SocksHandler();

    private SocksHandler() {
    }

    public void answerSocks(ProxyConfig config) {
        if (!ProxySetup.installed && config.type == ProxyType.SOCKS && config.host.length() != 0) {
            ProxySetup.installed = true;
            Authenticator.setDefault(new ProxyAuthenticator());
        }
    }
}
