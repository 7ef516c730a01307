// Stand-in: the Compose runtime's Recomposer.State (served runtime keeps it internal to the Recomposer).
package unnamed;

/** The phases of a recomposer, from shut down to having pending work. */
public enum ComposerPhase {
    ShutDown,
    ShuttingDown,
    Inactive,
    InactivePendingWork,
    Idle,
    PendingWork
}
