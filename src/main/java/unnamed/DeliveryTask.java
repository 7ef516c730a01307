// Stand-in for gRPC's retriable-stream callbacks (the runnables that RetriableStream's substream
// listener queues) under the renamed names that MultiTypeHolder's retry listener role creates:
// DeliveryTask hands trailers (kind 18) or a message (kind 19) to the caller's listener,
// DeliveryRunnable starts another attempt, RetryTask tells the caller the stream is ready (kind 1)
// or closes a cancelled call (kind 0).
package unnamed;

public final class DeliveryTask implements Runnable {
  final byte kind;
  final MultiTypeHolder source;
  final Object value;

  public DeliveryTask(byte kind, MultiTypeHolder source, Object value, boolean unused) {
    this.kind = kind;
    this.source = source;
    this.value = value;
  }

  @Override
  public void run() {
    Object listener = ((StreamCall) source.secondary).listener;
    if (kind == 18) {
      ((TrailerSink) listener).onTrailers((Metadata) value);
    } else {
      ((ClientListener) listener).onMessage((Frame) value);
    }
  }
}

final class DeliveryRunnable implements Runnable {
  final MultiTypeHolder source;
  final Attempt attempt;

  DeliveryRunnable(byte kind, MultiTypeHolder source, Attempt attempt, boolean unused) {
    this.source = source;
    this.attempt = attempt;
  }

  @Override
  public void run() {
    ((StreamCall) source.secondary).startAttempt(attempt);
  }
}

final class RetryTask implements Runnable {
  final MultiTypeHolder source;
  final byte kind;

  RetryTask(MultiTypeHolder source, byte kind) {
    this.source = source;
    this.kind = kind;
  }

  @Override
  public void run() {
    StreamCall call = (StreamCall) source.secondary;
    if (kind == 1) {
      ((ClientListener) call.listener).onReady();
    } else {
      call.closeStream(new StatusError(StatusCode.CANCELLED, "call was cancelled", null),
          FailureKind.PROCESSED, new Metadata());
    }
  }
}
