package unnamed;

/** A backend Cursors.createBackend hands out: the default one, or the fallbacks once a default exists. */
public interface BackendApi {
}
