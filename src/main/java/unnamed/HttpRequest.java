/*
 * Request contract giving method, URL, headers and delegate Response; its scope context defaults
 * to the delegate's.
 */
package unnamed;

public interface HttpRequest extends DataSourceProvider, ContextScope {
    Response getDelegate();

    Headers getAttributes();

    HttpMethod getMethod();

    HttpUrl getUrl();

    @Override // unnamed.ContextScope
    default ScopeContext getScopeContext() {
        return getDelegate().getScopeContext();
    }
}
