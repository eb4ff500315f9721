/*
 * Builds one of two results on demand, chosen by kind: kind 0 formats an "Expected … but got …"
 * message from a ParseExpectation and a slice of the input text; kind 1 builds a StepSequence over
 * digit values and collects it. The shared fields hold different data per kind, so each
 * constructor fixes kind to match what it stores.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ParseErrorDescriber implements fn0 {

    public final Object value;
    public final Serializable text;
    public final int length;
    public final int start;
    public final byte kind;

    public ParseErrorDescriber(ParseExpectation value, String text, int start, int length) {
        this.kind = 0;
        this.value = value;
        this.text = text;
        this.start = start;
        this.length = length;
    }

    public ParseErrorDescriber(int digitCount, int radix, ArrayList rangeParts, List digits) {
        this.kind = 1;
        // For kind 1, start holds the digit count, length the radix, value the digits list and
        // text the range parts.
        this.start = digitCount;
        this.length = radix;
        this.value = digits;
        this.text = rangeParts;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Serializable serializable = this.text;
        Object object = this.value;
        int length = this.length;
        int start = this.start;
        switch (kind) {
            case 0: {
                ParseExpectation p = (ParseExpectation) object;
                String s = (String) serializable;
                // The slice covers length + 1 characters from start; e.g. start 4 and length 2
                // give characters 4 to 6 of the text.
                return "Expected " + p.description + " but got " + s.subSequence(start, length + start + 1).toString();
            }
            default: {
                List digits = (List) object;
                ArrayList rangeParts = (ArrayList) serializable;
                int radix = length;
                int digitCount = start;
                // radix raised to the number of digits
                int maxValue = 1;
                int exponent = 0;
                // E.g. radix 10 and 3 digits give 1000, and 0 digits give 1; the multiplication is
                // plain int arithmetic, so a power above Integer.MAX_VALUE wraps.
                while (exponent < digitCount) {
                    maxValue *= radix;
                    exponent++;
                }
                IntRange2 range = Ranges.rangeOf(0, maxValue);
                range.getClass();
                ConstraintWrapper wrappedRange = new ConstraintWrapper(range, (byte) 1);
                RangeTransform rangeTransform = new RangeTransform(digitCount, radix, (byte) 3);
                FlowPair pair = new FlowPair(wrappedRange, rangeTransform);
                ValidationRule rule = new ValidationRule(radix, rangeParts, digits);
                StepSequence sequence = new StepSequence(pair, true, rule);
                return FlowUtils.collectAll(sequence);
            }
        }
    }
}
