// Stand-in for the ads SDK's HTTP client with its user agents (renamed): its executor and the two agents.
package unnamed;

import java.util.concurrent.ExecutorService;

public final class UserAgentClient {
    public final ExecutorService executor;
    public final String userAgent;
    public final String webViewUserAgent;

    public UserAgentClient(ExecutorService executor, String userAgent, String webViewUserAgent) {
        this.executor = executor;
        this.userAgent = userAgent;
        this.webViewUserAgent = webViewUserAgent;
    }
}
