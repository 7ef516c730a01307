// Stand-in for a value a decompiled continuation keeps between suspensions (obfuscated bf4): marker.
package unnamed;

public interface bf4 {
}
