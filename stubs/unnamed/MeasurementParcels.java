// Stand-in: the app measurement service's parcels that IMeasurementService passes (a Play services
// host, not rebuilt): the app's metadata, an upload batch, a listener's options and a stored event.
package unnamed;

final class AppMetadata {
}

final class BatchPayload {
}

final class ListenerOptions {
}

final class StoredEvent {
}
