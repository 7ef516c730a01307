// Stand-in for Firebase's executors holder (renamed BackgroundExecutors): the background executor.
package unnamed;

public final class BackgroundExecutors {
    public static final BackgroundExecutor BACKGROUND = new BackgroundExecutor();

    private BackgroundExecutors() {
    }
}
