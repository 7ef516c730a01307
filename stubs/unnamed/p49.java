// Stand-in: the enum verifier of SettingsMessage's mode field under its obfuscated name (C), as its
// blanked schema lists it; nothing calls a member of it.
package unnamed;

public final class p49 {
    public static final p49 C = new p49();

    private p49() {
    }
}
