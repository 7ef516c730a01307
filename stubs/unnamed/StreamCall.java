// Stand-in for gRPC's retriable client stream (io.grpc.internal.RetriableStream with its substream
// state, retry/hedging policy, throttle, Metadata, Status and stream-listener types) under the
// renamed names that MultiTypeHolder's retry listener role calls. Only the called members; no
// transport is opened here.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

public class StreamCall {
  public static final MetadataKey ATTEMPT_KEY = new MetadataKey("grpc-previous-rpc-attempts");
  public static final MetadataKey PUSHBACK_KEY = new MetadataKey("grpc-retry-pushback-ms");
  public static final boolean INITIAL_JITTER = true;
  public static final Random random = new Random();

  public final Object lock = new Object();
  public final Executor callbackExecutor;
  public final Executor serializer;
  public final ScheduledExecutorService scheduler;
  public final DebugLog debugLog = new DebugLog();
  public final AtomicInteger attempts = new AtomicInteger();
  public final AtomicInteger transparentRetries = new AtomicInteger();
  public final AtomicBoolean committed = new AtomicBoolean();
  public final RetryThrottle throttle;
  public final RetryPolicy policy;
  /** The hedging policy: the status codes that allow another hedged attempt. */
  public final HedgingInfo info;
  /** true when the call hedges instead of retrying. */
  public final boolean enabled;
  public volatile StreamState state =
      new StreamState(new ArrayList<>(), Collections.emptyList(), Collections.emptyList(), null,
          false, false, false, 0);
  public long backoffNanos;
  public HedgeTimer hedgeTimer;
  public StatusError closedWith;
  /** The caller's listener (a ClientListener and TrailerSink) that messages and trailers reach. */
  public Object listener;

  public StreamCall(Executor callbackExecutor, Executor serializer, ScheduledExecutorService scheduler,
      RetryThrottle throttle, RetryPolicy policy, HedgingInfo info) {
    this.callbackExecutor = callbackExecutor;
    this.serializer = serializer;
    this.scheduler = scheduler;
    this.throttle = throttle;
    this.policy = policy;
    this.info = info;
    this.enabled = info != null;
    this.backoffNanos = policy == null ? 0L : policy.initialBackoff;
  }

  public boolean isRunning() {
    return closedWith == null;
  }

  /** Makes the attempt the winner; returns the task that cancels the other attempts, or null. */
  public DetachTask detachAttempt(Attempt attempt) {
    synchronized (lock) {
      if (state.current != null && state.current != attempt) {
        return null;
      }
      ArrayList<Attempt> others = new ArrayList<>();
      for (Object o : state.finished) {
        if (o != attempt) {
          others.add((Attempt) o);
        }
      }
      attempt.committed = true;
      state = new StreamState(state.created, state.hedges, Collections.singletonList(attempt), attempt,
          state.retriesB, true, state.retriesC, state.retriesD);
      return others.isEmpty() ? null : new DetachTask(others);
    }
  }

  public void closeStream(StatusError status, FailureKind kind, Metadata trailers) {
    closedWith = status;
  }

  public Attempt newAttempt(int index, boolean transparent, boolean hedged) {
    if (!isRunning()) {
      return null;
    }
    attempts.incrementAndGet();
    Attempt attempt = new Attempt(index);
    synchronized (lock) {
      state.created.add(attempt);
    }
    return attempt;
  }

  /** Starts the attempt: it becomes one of the active ones. */
  public void startAttempt(Attempt attempt) {
    synchronized (lock) {
      StreamState s = state;
      ArrayList active = new ArrayList<>(s.finished);
      active.add(attempt);
      state = new StreamState(s.created, s.hedges, Collections.unmodifiableCollection(active), s.current,
          s.retriesB, s.retriesA, s.retriesC, s.retriesD);
    }
  }

  public void commit() {
    synchronized (lock) {
      state = new StreamState(state.created, state.hedges, state.finished, state.current,
          state.retriesB, state.retriesA, true, state.retriesD);
    }
  }

  public void applyPushback(Integer pushbackMillis) {
    if (pushbackMillis != null && pushbackMillis < 0) {
      commit();
    }
  }

  public boolean shouldStop(StreamState state) {
    return state.current != null || state.retriesC || closedWith != null;
  }
}

/** A substream of the call: its attempt number and whether it won. */
class Attempt {
  final int index;
  boolean committed;

  Attempt(int index) {
    this.index = index;
  }
}

/** The call's substream state (RetriableStream.State); each change makes a new state. */
class StreamState {
  final ArrayList created;
  final Collection hedges;
  final Collection finished;
  final Attempt current;
  final boolean retriesB;
  final boolean retriesA;
  final boolean retriesC;
  final int retriesD;

  StreamState(ArrayList created, Collection hedges, Collection finished, Attempt current,
      boolean retriesB, boolean retriesA, boolean retriesC, int retriesD) {
    this.created = created;
    this.hedges = hedges;
    this.finished = finished;
    this.current = current;
    this.retriesB = retriesB;
    this.retriesA = retriesA;
    this.retriesC = retriesC;
    this.retriesD = retriesD;
  }

  /** The state without the attempt among the active ones (it has closed). */
  StreamState withAttempt(Attempt attempt) {
    ArrayList rest = new ArrayList<>(finished);
    rest.remove(attempt);
    return new StreamState(created, hedges, Collections.unmodifiableCollection(rest), current,
        retriesB, retriesA, retriesC, retriesD);
  }

  /** The state with a hedged attempt in place of the old one. */
  StreamState withHedge(Attempt old, Attempt hedge) {
    ArrayList rest = new ArrayList<>(finished);
    rest.remove(old);
    rest.add(hedge);
    return new StreamState(created, hedges, Collections.unmodifiableCollection(rest), current,
        retriesB, retriesA, retriesC, retriesD + 1);
  }
}

class HedgingInfo {
  final Set codes;

  HedgingInfo(Set codes) {
    this.codes = codes;
  }
}

class DebugLog {
  final ArrayList<String> entries = new ArrayList<>();
}

enum StatusCode {
  OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
  PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED,
  INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
}

/** A call's status (io.grpc.Status): its code, description and cause. */
class StatusError {
  final StatusCode code;
  final String description;
  final Throwable cause;

  StatusError(StatusCode code, String description, Throwable cause) {
    this.code = code;
    this.description = description;
    this.cause = cause;
  }

  boolean isDeadline() {
    return code == StatusCode.DEADLINE_EXCEEDED;
  }
}

final class StatusUtils {
  static final Logger LOG = Logger.getLogger(StreamCall.class.getName());

  private StatusUtils() {}

  /** A status of the code with the description, caused by the given status. */
  static StatusError statusWithDescription(StatusCode code, String description, StatusError cause) {
    return new StatusError(code, description,
        new IllegalStateException(cause.code + (cause.description == null ? "" : ": " + cause.description)));
  }

  /** Reads the stream to its end and closes it, dropping the bytes. */
  static void drainStream(InputStream stream) {
    try (InputStream in = stream) {
      byte[] buf = new byte[4096];
      while (in.read(buf) != -1) {}
    } catch (IOException e) {
      LOG.warning("exception draining a message: " + e);
    }
  }
}

/** How an attempt failed (ClientStreamListener.RpcProgress). */
enum FailureKind {
  PROCESSED, REFUSED, DROPPED, MISCARRIED
}

final class MetadataKey {
  final String name;

  MetadataKey(String name) {
    this.name = name;
  }
}

/** Headers or trailers of a call: one value per key. */
class Metadata {
  private final Map<MetadataKey, Object> values = new LinkedHashMap<>();

  Object get(MetadataKey key) {
    return values.get(key);
  }

  void put(MetadataKey key, Object value) {
    values.put(key, value);
  }

  void discard(MetadataKey key) {
    values.remove(key);
  }
}

/** Retry throttling: tokens drop on failures, come back on successes (in thousandths). */
class RetryThrottle {
  final int maxTokens;
  final int threshold;
  final int tokenRatio;
  final AtomicInteger tokens;

  RetryThrottle(float maxTokens, float tokenRatio) {
    this.tokenRatio = (int) (tokenRatio * 1000);
    this.maxTokens = (int) (maxTokens * 1000);
    this.threshold = this.maxTokens / 2;
    this.tokens = new AtomicInteger(this.maxTokens);
  }

  boolean isThrottled() {
    return tokens.get() <= threshold;
  }
}

class RetryPolicy {
  final int maxAttempts;
  final long initialBackoff;
  final long maxBackoff;
  final double backoffMultiplier;
  final Set retryableCodes;

  RetryPolicy(int maxAttempts, long initialBackoff, long maxBackoff, double backoffMultiplier,
      Set retryableCodes) {
    this.maxAttempts = maxAttempts;
    this.initialBackoff = initialBackoff;
    this.maxBackoff = maxBackoff;
    this.backoffMultiplier = backoffMultiplier;
    this.retryableCodes = retryableCodes;
  }
}

final class RetryPlan {
  final boolean shouldRetry;
  final long delayNanos;

  RetryPlan(boolean shouldRetry, long delayNanos) {
    this.shouldRetry = shouldRetry;
    this.delayNanos = delayNanos;
  }
}

/** The scheduled next attempt; cancelled when the call commits. */
final class HedgeTimer {
  final Object lock;
  Future future;
  boolean cancelled;

  HedgeTimer(Object lock) {
    this.lock = lock;
  }

  void setFuture(Future future) {
    synchronized (lock) {
      if (cancelled) {
        future.cancel(false);
      } else {
        this.future = future;
      }
    }
  }
}

/** Cancels the attempts that lost to the committed one. */
final class DetachTask implements Runnable {
  final Collection<Attempt> losers;

  DetachTask(Collection<Attempt> losers) {
    this.losers = losers;
  }

  @Override
  public void run() {
    for (Attempt attempt : losers) {
      attempt.committed = false;
    }
  }
}
