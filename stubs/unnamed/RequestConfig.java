// Stand-in for the ads SDK's request configuration (renamed): plain holder.
package unnamed;

public class RequestConfig {
}
