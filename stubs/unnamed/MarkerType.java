// Stand-in: Compose foundation's PasswordVisualTransformation under one of the app's renamed names: the field shows its text masked.
package unnamed;

public final class MarkerType implements ValueTransform {
    public final char mask = '\u2022';
}
