// Stand-in: Compose foundation's lazy-layout interval (a start and an end index) under its renamed
// name.
package unnamed

class Interval(val start: Int, val end: Int)
