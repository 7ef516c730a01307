// Stand-in: the frame (a kotlin ContinuationImpl) of the coil ktor network client's execute: its state, the
// result it resumes with, the client and the body block.
package unnamed;

import io.ktor.client.HttpClient;
import java.util.Collections;
import kotlin.coroutines.Continuation;

public final class KtorFetchContinuation extends ContinuationBase {
    public int label;
    public Object result;
    public HttpClient client;
    public Object block;

    public KtorFetchContinuation(Continuation<?> completion) {
        super(completion);
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // A resumed call reads the client and block from this frame; the request is not read again.
        return KtorNetworkClient.execute(client, new SourceLoader("", "GET", new HttpHeaders(Collections.emptyMap()), null), (SuspendBlock) block, this);
    }
}
