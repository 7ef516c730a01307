// Stand-in for the ads SDK's request configuration (renamed): plain holder.
package unnamed;

public class RequestConfig {
    /** The app the request is made for (ProviderFactory2 kind 3). */
    String packageName;
    /** The request's status (ProviderFactory2 kind 11 picks its provider by it). */
    final RequestStatus status = new RequestStatus();
}
