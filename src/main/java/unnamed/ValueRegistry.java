package unnamed;

import java.util.Map;

public interface ValueRegistry {

  Map asMap();

  RegistryEntry resolve(Producer provider, String key);

  boolean canStore(Object value);

  /** canStore under the name the list saver calls it by. */
  default boolean isValid(Object value) {
    return canStore(value);
  }

  Object consume(String key);
}
