/*
 * Abstract model base that passes 3 to ModelBase and starts each instance with state set to
 * ModelState.DEFAULT.
 */
package unnamed;

public abstract class BaseModel extends ModelBase
{
    public BaseModel() {
        super(3);
        state = ModelState.DEFAULT;
    }

    public ModelState state;
}
