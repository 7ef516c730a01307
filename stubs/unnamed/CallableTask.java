package unnamed;

import java.util.concurrent.Callable;

/** Stand-in: the ads SDK's signal task type under a renamed name (MethodInvokingTask is one): a Callable. */
public interface CallableTask extends Callable<Object> {
}
