/*
 * EnabledCheck whose isEnabled answers true on every call.
 */
package unnamed;

public final class AlwaysEnabledCheck implements EnabledCheck {
    @Override
    public final boolean isEnabled() {
        return true;
    }
}
