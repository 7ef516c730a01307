// Stand-in: the Wearable Data Layer's client as SwitchSuspendLambda kind 4 puts a data item with it, called
// members only: the data item's builder (DataItemBuilder, with its DataMap and DataRequest), the client
// (DataClient over WearableApi.API, with its ApiClient and ApiTransport), the put operation (RequestOp),
// its listener (CompletionListener, which hands the outcome through TaskMapper.IDENTITY to a Task). With
// no Wear OS service here, the transport fails each operation: the put's Task fails.
package unnamed;

import android.content.Context;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class DataItemBuilder {
    final DataMap map = new DataMap();
    final DataRequest request = new DataRequest();

    static DataItemBuilder create() {
        return new DataItemBuilder();
    }

    DataRequest build() {
        request.values.putAll(map.values);
        return request;
    }
}

final class DataMap {
    final Map<String, Object> values = new HashMap<>();
}

final class DataRequest {
    final Map<String, Object> values = new HashMap<>();
    long lifetimeMillis;
}

final class WearableApi {
    static final Object API = new Object();

    private WearableApi() {
    }
}

final class DataClient {
    final ApiTransport transport = new ApiTransport();
    final ApiClient apiClient = new ApiClient(transport);

    DataClient(Context context, Object api) {
    }
}

/** Runs an operation; no Wear OS service answers here, so each fails. */
final class ApiTransport {
    void execute(int kind, RequestOp operation) {
        operation.fail(new IllegalStateException("no Wear OS service"));
    }
}

final class ApiClient {
    final ApiTransport transport;

    ApiClient(ApiTransport transport) {
        this.transport = transport;
    }
}

/** One operation: its request and, once it ends, its result or failure, told to its listeners. */
final class RequestOp {
    final ApiTransport transport;
    final ApiClient client;
    final DataRequest request;
    private final List<CompletionListener> listeners = new ArrayList<>();
    private boolean done;
    Object result;
    Exception failure;

    RequestOp(ApiTransport transport, ApiClient client, DataRequest request) {
        this.transport = transport;
        this.client = client;
        this.request = request;
    }

    synchronized void addListener(CompletionListener listener) {
        if (done) {
            listener.onComplete();
        } else {
            listeners.add(listener);
        }
    }

    void fail(Exception failure) {
        List<CompletionListener> told;
        synchronized (this) {
            this.failure = failure;
            done = true;
            told = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (CompletionListener listener : told) {
            listener.onComplete();
        }
    }
}

interface TaskMapper {
    TaskMapper IDENTITY = result -> result;

    Object map(Object result);
}

/** Hands an operation's outcome to its task: the mapped result, or the failure. */
final class CompletionListener {
    final RequestOp operation;
    final TaskCompletionSource source;
    final TaskMapper mapper;

    CompletionListener(RequestOp operation, TaskCompletionSource source, TaskMapper mapper) {
        this.operation = operation;
        this.source = source;
        this.mapper = mapper;
    }

    @SuppressWarnings("unchecked")
    void onComplete() {
        if (operation.failure != null) {
            source.setException(operation.failure);
        } else {
            source.setResult(mapper.map(operation.result));
        }
    }
}
