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
    public static final fz<Operator> entries = new fz<>(values());
    public static final fz<Operator> ENTRIES = entries;
    public static final fz<Operator> ALL = entries;

    public final String symbol;

    Operator(String symbol) {
        this.symbol = symbol;
    }
}
