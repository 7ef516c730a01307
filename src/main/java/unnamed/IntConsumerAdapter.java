/*
 * Callback that moves a ReaderState to the page index it is handed, then runs a stored Producer
 * and returns the unit result.
 */
package unnamed;

public final class IntConsumerAdapter implements Callback1
{
    public final byte mode;
    public final ReaderState target;
    public final Producer action;

    public IntConsumerAdapter(final byte mode, final ReaderState target, final Producer action)
    {
        this.mode = mode;
        this.target = target;
        this.action = action;
    }

    /**
     * obj must be an Integer: another type raises ClassCastException, and null raises
     * NullPointerException on unboxing. Both mode branches do the same work, with the page change
     * before the action.
     */
    @Override
    public final Object invoke(final Object obj)
    {
        switch (mode)
        {
            case 0:
            {
                final int i = (Integer) obj;
                target.goToPageIndex(i);
                action.invoke();
                return UnitResult.INSTANCE;
            }
            default:
            {
                final int i = (Integer) obj;
                target.goToPageIndex(i);
                action.invoke();
                return UnitResult.INSTANCE;
            }
        }
    }
}
