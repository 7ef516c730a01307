// Stand-in: the ads SDK's signal messages and helpers that SignalCollector names (a plain stand-in of
// the ads SDK, called members only): the report of the collected signals (SignalReport: an input
// signal and a metric; ArgumentBundle is its builder), an input event's signal (InputSignal: a long
// value and two type codes, built by a SignalBuilder), the type codes by number (SignalTypes), a
// report computed in the background (PendingReport) and the monitor of each reflective call
// (MonitorFactory: its calls are not watched here).
package unnamed;

import java.util.concurrent.Future;

public final class SignalReport {
    private InputSignal inputSignal;
    private long metric;

    public void setInputSignal(InputSignal inputSignal) {
        this.inputSignal = inputSignal;
    }

    public void setMetric(long metric) {
        this.metric = metric;
    }

    public long getMetric() {
        return metric;
    }
}

final class InputSignal {
    private long longValue;
    private int firstType;
    private int secondType;

    static SignalBuilder newBuilder() {
        return new SignalBuilder(new InputSignal()) {
        };
    }

    void setLongValue(long longValue) {
        this.longValue = longValue;
    }

    void setFirstType(int firstType) {
        this.firstType = firstType;
    }

    void setSecondType(int secondType) {
        this.secondType = secondType;
    }
}

final class SignalTypes {
    private SignalTypes() {
    }

    /** The type code of a number (0 for none): each number is its own code. */
    static int fromNumber(int number) {
        return number;
    }
}

interface PendingReport extends Future {
}

final class MonitorFactory {
    CallMonitor create(int eventId) {
        return new CallMonitor() {
            @Override
            public void enter() {
            }

            @Override
            public void error(Throwable error) {
            }

            @Override
            public void exit() {
            }
        };
    }
}
