package unnamed;

/** Stand-in for the scope a modal sheet's back animation runs in (renamed; EdgeToEdgeDialog only hands it on). */
public interface DialogDismisser {
}
