// Stand-in: the renamed okio FileSystem; the served okio does the work.
package unnamed

typealias FileSystem = okio.FileSystem
