// Stand-in for the ads SDK's resume action (renamed): tells a listener onResume.
package unnamed;

public final class ResumeEvent implements Callback1 {
    public static final ResumeEvent INSTANCE = new ResumeEvent();

    @Override
    public Object invoke(Object listener) {
        ((ActionListener) listener).onResume();
        return kotlin.Unit.INSTANCE;
    }
}
