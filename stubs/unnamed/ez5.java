package unnamed;

/** Stand-in: the Compose runtime's Recomposer.State under its renamed name, in the runtime's order. */
public enum ez5 {
    ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork
}
