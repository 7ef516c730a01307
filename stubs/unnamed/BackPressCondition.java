package unnamed;

/** Stand-in for a modal sheet's predictive-back progress (renamed; EdgeToEdgeDialog only hands it on). */
public interface BackPressCondition {
}
