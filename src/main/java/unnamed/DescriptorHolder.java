package unnamed;

/** The values that CoroutineSwitch kind 12 lets through a flow (filterIsInstance). */
public interface DescriptorHolder {
}
