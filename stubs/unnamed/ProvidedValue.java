package unnamed;

/** Part of the Compose UI stand-in: a composition local with the value a provider gives it (the runtime's ProvidedValue). */
public final class ProvidedValue {
    public final androidx.compose.runtime.ProvidedValue<?> value;

    public ProvidedValue(androidx.compose.runtime.ProvidedValue<?> value) {
        this.value = value;
    }
}
