// Stand-in: kotlin's throw of KotlinNothingValueException where a call that returns Nothing came
// back normally.
package unnamed;

import kotlin.KotlinNothingValueException;

public final class Unreachable {
    private Unreachable() {
    }

    public static void raise() {
        throw new KotlinNothingValueException();
    }
}
