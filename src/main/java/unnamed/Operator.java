package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The four Target operations, in the order OperationSearch.applyOperator reads them. */
public enum Operator {
    Add("+"),
    Sub("\u2212"),
    Mul("\u00d7"),
    Div("\u00f7");

    /** All operators in declaration order (Kotlin's entries), under the names the files read. */
    public static final List<Operator> entries = Collections.unmodifiableList(Arrays.asList(values()));
    public static final List<Operator> ENTRIES = entries;
    public static final List<Operator> ALL = entries;

    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
