/*
 * Stateless Listener2 whose onEvent does nothing; INSTANCE is the one copy created here.
 */
package unnamed;

public final class NoOpListener implements Listener2
{
    public static final NoOpListener INSTANCE;
    
    static {
        INSTANCE = new NoOpListener();
    }
    
    @Override
    public final void onEvent() {
    }
}
