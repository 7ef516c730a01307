package unnamed;

import java.util.Map;

public interface ValueRegistry {

  Map asMap();

  RegistryEntry resolve(Producer provider, String key);

  boolean canStore(Object value);

  Object consume(String key);
}
