// Stand-in: Play services' Clock (a marker of the clock a deadline is measured on).
package unnamed;

public interface Clock {
}
