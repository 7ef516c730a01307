// Stand-in: Koin's ParametersHolder under its renamed name: the values an instance is made with.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class InstanceParameters {
    public final List<Object> values = new ArrayList<>();
}
