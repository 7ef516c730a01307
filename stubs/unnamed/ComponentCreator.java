// Stand-in: Firebase's ComponentFactory (makes a component from the container) under the renamed name
// that PrefsSerializer implements.
package unnamed;

public interface ComponentCreator {
  Object create(DependencyContainer container);
}
