package unnamed;

/** Stand-in: kotlin's NotImplementedError (TODO()) under its renamed name. */
public class kl4 extends Error {
    public kl4(String message) {
        super(message);
    }
}
