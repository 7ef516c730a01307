/*
 * Value object for one HTTP exchange: status code, request and response times in milliseconds,
 * headers, an optional body, and the underlying ktor HttpResponse. equals compares all six fields,
 * hashCode folds them with multiplier 31, and toString prints them under the label
 * NetworkResponse.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;

public final class HttpNetworkResponse {

    public final int statusCode;
    public final long requestMillis;
    public final long responseMillis;
    public final HttpHeaders headers;
    public final ResponseBody body;
    public final HttpResponse delegate;

    public HttpNetworkResponse(int statusCode, long requestMillis, long responseMillis, HttpHeaders headers, ResponseBody body, HttpResponse delegate) {
        this.statusCode = statusCode;
        this.requestMillis = requestMillis;
        this.responseMillis = responseMillis;
        this.headers = headers;
        this.body = body;
        this.delegate = delegate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every field must match. The status code and both timestamps compare with !=, while
        // headers, body and delegate go through ObjectUtils.equal.
        if (!(obj instanceof HttpNetworkResponse) || this.statusCode != ((HttpNetworkResponse) obj).statusCode || this.requestMillis != ((HttpNetworkResponse) obj).requestMillis || this.responseMillis != ((HttpNetworkResponse) obj).responseMillis || !ObjectUtils.equal(this.headers, (((HttpNetworkResponse) obj)).headers) || !ObjectUtils.equal(this.body, (((HttpNetworkResponse) obj)).body) || !ObjectUtils.equal(this.delegate, (((HttpNetworkResponse) obj)).delegate)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from statusCode and multiplies by 31 before mixing in each later field. Headers
        // add their entries' hash and body adds its data's hash; a null body or delegate adds 0.
        // Example: status 200 gives 6200 before the timestamps are mixed in.
        int result = this.statusCode;
        result *= 31;
        result = ActionRunner.mixLong(this.requestMillis, result, 31);
        result = ActionRunner.mixLong(this.responseMillis, result, 31);
        result = (this.headers.entries.hashCode() + result) * 31;
        result = (result + (this.body == null ? 0 : this.body.data.hashCode())) * 31;
        return result + (this.delegate != null ? this.delegate.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("NetworkResponse(code=");
        builder.append(this.statusCode);
        builder.append(", requestMillis=");
        builder.append(this.requestMillis);
        // One helper call appends the responseMillis label, its value, and the headers label.
        ComposeSetter.appendLongPair(builder, ", responseMillis=", this.responseMillis, ", headers=");
        builder.append(this.headers);
        builder.append(", body=");
        builder.append(this.body);
        builder.append(", delegate=");
        builder.append(this.delegate);
        builder.append(")");
        return builder.toString();
    }
}
