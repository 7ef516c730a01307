/*
 * Immutable holder for a request, a transport, options and a request code, exposing the request
 * and code through the ResultProvider overrides.
 */
package unnamed;

public final class RequestContext extends ResultProvider {
    public final HmacParameterValues request;
    public final SecretHolder transport;
    public final ByteSequence options;
    /**
     * Boxed, so it can hold null, which getRequestCode passes on unchanged.
     */
    public final Integer requestCode;

    public RequestContext(HmacParameterValues requestData, SecretHolder configBuilder, ByteSequence requestExtras, Integer num) {
        this.request = requestData;
        this.transport = configBuilder;
        this.options = requestExtras;
        this.requestCode = num;
    }

    @Override
    public final HmacParameterValues getSource() {
        return this.request;
    }
    @Override
    public final Integer getRequestCode() {
        return this.requestCode;
    }
}
