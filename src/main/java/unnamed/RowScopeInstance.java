package unnamed;

/**
 * The scope a row's content runs in, under the names the content lambdas cast it to (ButtonRowScope,
 * ModifierWeight, ControlScope, yh2): kotlin-compiled lambdas null-check their receiver, so the row passes this, never null.
 */
public final class RowScopeInstance implements ButtonRowScope, ModifierWeight, oa1, ControlScope, yh2 {
    public static final RowScopeInstance INSTANCE = new RowScopeInstance();

    private RowScopeInstance() {
    }
}
