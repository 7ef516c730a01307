/*
 * Callback that combines two others according to kind: it runs both in order, feeds one's result
 * into the other, or routes a ToggleResult to one of them.
 */
package unnamed;

import kotlin.Unit;

public final class SwitchingAction implements Callback1 {
	// Selects which combination of the two callbacks runs.
	public final byte kind;
	public final Callback1 first;
	public final Callback1 second;

	public SwitchingAction(Callback1 on, Callback1 off, byte kind) {
		this.kind = kind;
		this.first = on;
		this.second = off;
	}

	@Override
	public final Object invoke(Object input) {
		byte k = this.kind;
		Unit unit = Unit.INSTANCE;
		Callback1 second = this.second;
		Callback1 first = this.first;
		switch(k) {
			case 0: {
				// For kind 0, first is optional and runs before second; second must be set.
				if(first != null) {
					first.invoke(input);
				}
				second.invoke(input);
				return unit;
			}
			case 1: {
				Integer value = (Integer)input;
				// Unboxing makes a null input fail here before either callback runs; first then
				// receives whatever second returns for the value.
				value.intValue();
				first.invoke(second.invoke(value));
				return unit;
			}
			case 2: {
				first.invoke(input);
				second.invoke(input);
				return unit;
			}
			case 3: {
				first.invoke(input);
				second.invoke(input);
				return unit;
			}
			default: {
				ToggleResult result = (ToggleResult)input;
				// Ignored and Skipped results call nothing. On goes to first and Off to second,
				// each only if that callback is set, and any other subtype reaches
				// noWhenBranchMatched.
				if(!(result instanceof ToggleResultIgnored)) {
					if(result instanceof ToggleResultOn) {
						if(first != null) {
							first.invoke(result);
						}
					}
					else if(result instanceof ToggleResultOff) {
						if(second != null) {
							second.invoke(result);
						}
					}
					else if(!(result instanceof ToggleResultSkipped)) {
						Assertions.noWhenBranchMatched();
						return null;
					}
				}
				return unit;
			}
		}
	}
}
