// Stand-in: the forNumber of SettingsMessage's mode enum under its obfuscated name: a stored number
// n gives the value n + 1 (H stores value - 1), and 0 for a negative number (unknown).
package unnamed;

public final class on8 {
    private on8() {
    }

    public static int a(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
