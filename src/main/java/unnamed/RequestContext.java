package unnamed;

public final class RequestContext extends ResultProvider {
    public final RequestData request;
    public final ConfigBuilder transport;
    public final RequestOptions options;
    public final Integer requestCode;

    public RequestContext(RequestData requestData, ConfigBuilder configBuilder, RequestOptions requestExtras, Integer num) {
        this.request = requestData;
        this.transport = configBuilder;
        this.options = requestExtras;
        this.requestCode = num;
    }

    @Override
    public final RequestSource getSource() {
        return this.request;
    }
    @Override
    public final Integer getRequestCode() {
        return this.requestCode;
    }
}
