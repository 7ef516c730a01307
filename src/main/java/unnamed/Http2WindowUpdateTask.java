/*
 * A deferred task that, when invoked, sends an HTTP/2 WINDOW_UPDATE for one stream and window
 * increment through an OkHttp connection's frame writer.
 */
package unnamed;

import java.io.IOException;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2WindowUpdateTask implements Producer {
    public final Http2Connection connection;
    public final int streamId;
    public final int increment;

    public Http2WindowUpdateTask(Http2Connection http2Connection, int streamId, int increment) {
        this.connection = http2Connection;
        this.streamId = streamId;
        this.increment = increment;
    }

    @Override
    public final Object invoke() {
        Http2Connection http2Connection = this.connection;
        try {
            http2Connection.getWriter().windowUpdate(this.streamId, this.increment);
        } catch (IOException e) {
            // A write failure closes the whole connection, using PROTOCOL_ERROR as both the
            // connection and stream code and the IOException as the cause; the task still returns
            // normally.
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            http2Connection.close$okhttp(errorCode, errorCode, e);
        }
        return in7.a;
    }
}
