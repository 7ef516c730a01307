// Stand-in: kotlinx.coroutines' SharingCommand (START, STOP, STOP_AND_RESET_REPLAY_CACHE) under its
// obfuscated name nl6, handed on to the served library.
package unnamed

typealias nl6 = kotlinx.coroutines.flow.SharingCommand
