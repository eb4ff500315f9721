package unnamed;

import java.util.List;

/** A parser structure's operation reading a run of digits split between its number fields (DigitRange) in order. */
public final class NumberSpanOp {
    public final List consumers;

    public NumberSpanOp(List consumers) {
        this.consumers = consumers;
    }

    @Override
    public String toString() {
        return "digits" + this.consumers;
    }
}
