package unnamed

/** An account action that this device cannot perform. */
class UnsupportedActionException(message: String) : Exception(message)
