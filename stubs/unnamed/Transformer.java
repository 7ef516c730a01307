package unnamed;

/** Stand-in: Compose foundation's Indication type under another of the app's renamed names (see IndicationSpec). */
public interface Transformer extends IndicationSpec {
}
