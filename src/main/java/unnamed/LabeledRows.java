package unnamed;

/**
 * A labelled control in the caller's row (ComposableLambda kind 1): the label in the body style and the theme's
 * text colour when showLabel is true, then the control, called with the row scope. GUESS: no file shows the body;
 * layoutData (what it supplies is not shown anywhere) is not read.
 */
public final class LabeledRows {
    private LabeledRows() {
    }

    public static void labeledRow(String label, Boolean showLabel, ControlScope scope, CellFunction control,
            Supplier layoutData, Composer composer, int changed) {
        mo0 mo = (mo0) composer;
        bt colors = (bt) mo.k(dt.a);
        fc3 typography = (fc3) mo.k(hc3.a);
        if (Boolean.TRUE.equals(showLabel)) {
            mo.X(-1544021131);
            l43.b(label, null, colors.o, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, typography.m, mo, 0, 0,
                    131066);
            mo.q(false);
        } else {
            mo.X(-1544021132);
            mo.q(false);
        }
        control.invoke(scope, mo, Integer.valueOf(0));
    }
}
