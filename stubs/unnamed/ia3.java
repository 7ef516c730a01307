// Stand-in: kotlinx.coroutines' job completion node: l() tells whether it runs when the job
// starts cancelling, m(cause) runs it.
package unnamed;

public abstract class ia3 {
    public abstract boolean l();

    public abstract void m(Throwable cause);
}
