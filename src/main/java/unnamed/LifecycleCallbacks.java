/*
 * Declares eleven lifecycle operations that return nothing; seekTo alone takes an argument, an int
 * position.
 */
package unnamed;

public interface LifecycleCallbacks {

  void start();

  void stop();

  void pause();

  void resume();

  void flush();

  void close();

  void reset();

  void seekTo(int position);

  void prepare();

  void release();

  void dispose();
}
