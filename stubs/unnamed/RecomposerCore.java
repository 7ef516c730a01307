// Stand-in: the Compose runtime's Recomposer internals that its effect job's completion handler reads
// (the served runtime keeps them private): the lock, the runner job, the state, pending work and the
// cause it closed with.
package unnamed;

public final class RecomposerCore {
    public final Object stateLock = new Object();
    public kotlinx.coroutines.Job runnerJob;
    public final PhaseCell state = new PhaseCell(ComposerPhase.Inactive);
    public Object pendingWork;
    public Throwable closeCause;
}
