// Stand-in: kotlinx.coroutines' Mutex under the name DataInitializer gives it (lock, unlock(owner)).
package unnamed

typealias SuspendLock = kotlinx.coroutines.sync.Mutex
