package unnamed;

import java.net.Authenticator;
import java.net.PasswordAuthentication;

/** Answers a login request of the configured proxy with the user and password of ProxySettings; nothing for other hosts. */
public final class ProxyAuthenticator extends Authenticator {
    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        ProxyConfig config = ProxySettings.current;
        if (!config.enabled || config.user.isEmpty() || !config.host.equalsIgnoreCase(getRequestingHost())) {
            return null;
        }
        return new PasswordAuthentication(config.user, config.password.toCharArray());
    }
}
