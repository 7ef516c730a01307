// Stand-in: coil's view target that follows a lifecycle (a lifecycle observer) under its renamed name.
package unnamed;

public interface fk2 extends ws3 {
}
