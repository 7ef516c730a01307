package unnamed;

/**
 * What a toggle reports to SwitchingAction's callbacks: switched on, switched off, skipped, or
 * ignored (nothing is called).
 */
public abstract class ToggleResult {
}

final class ToggleResultOn extends ToggleResult {
}

final class ToggleResultOff extends ToggleResult {
}

final class ToggleResultSkipped extends ToggleResult {
}

final class ToggleResultIgnored extends ToggleResult {
}
