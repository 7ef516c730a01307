// Stand-in: Compose UI's FontWeight constants under one of the app's renamed names (EMPHASIZED: SemiBold).
package unnamed;

public final class TextWeights {
    public static final TextWeights EMPHASIZED = new TextWeights(600);

    public final int weight;

    public TextWeights(int weight) {
        this.weight = weight;
    }
}
