package unnamed;

/** Stand-in: what the press modifier keeps as its latest value (the click's enabled state and handlers). */
public interface DensityHolder {
}
