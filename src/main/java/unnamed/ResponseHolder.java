/*
 * Holds four response values in final fields. They are exposed through ExecutableTask's accessors:
 * getConfig returns errorInfo, d returns responseData and f returns responseCode.
 */
package unnamed;

public final class ResponseHolder extends ExecutableTask {

    public final lnb responseData;
    public final zha responseMeta;
    public final d0c errorInfo;
    public final Integer responseCode;

    public ResponseHolder(lnb data, zha meta, d0c err, Integer code) {
        responseData = data;
        responseMeta = meta;
        errorInfo = err;
        responseCode = code;
    }

    @Override public final d0c getConfig() { return errorInfo; }

    @Override public final ylb d() { return responseData; }

    @Override public final Integer f() { return responseCode; }
}
