package unnamed;

/** Stand-in: Kotlin's Ref.FloatRef (a captured, changeable float) under the app's renamed name. */
public final class FloatBox {
    public float value;
}
