/*
 * Passes each lifecycle call straight to a wrapped CallbackTarget; after seekTo and dispose it
 * also records a fixed event with the SetView logger.
 */
package unnamed;

public final class LoggingForwarder implements LifecycleCallbacks {
  public final CallbackTarget delegate;
  public final SetView logger;

  public LoggingForwarder(CallbackTarget delegate, SetView logger) {
    this.delegate = delegate;
    this.logger = logger;
  }

  @Override
  public void start() {
    delegate.start();
  }

  @Override
  public void stop() {
    delegate.stop();
  }

  @Override
  public void pause() {
    delegate.pause();
  }

  @Override
  public void resume() {
    delegate.resume();
  }

  @Override
  public void flush() {
    delegate.flush();
  }

  @Override
  public void close() {
    delegate.close();
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public void seekTo(int i) {
    // The delegate runs first, so the event is logged only if its seekTo returns without throwing.
    delegate.seekTo(i);
    logger.log(VariantDispatcher.TYPE_7);
  }

  @Override
  public void prepare() {
    delegate.prepare();
  }

  @Override
  public void release() {
    delegate.release();
  }

  @Override
  public void dispose() {
    delegate.dispose();
    // Logged after the delegate's dispose returns, matching the order in seekTo.
    logger.log(DisposeEvent.INSTANCE);
  }
}
