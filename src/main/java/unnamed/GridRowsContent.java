/*
 * Lays out count items in rows inside a constraints scope. From the scope's c() value and the
 * spacing, it derives a per-row count k and an item size r. It then emits an outer layout node
 * holding one inner layout node per list of indices. Each index becomes a SelectionToggle
 * rendering itemContent, and short rows are padded with weighted spacers. Nothing is built when
 * composer.O reports that the call can be skipped; composer.R() runs instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GridRowsContent implements Function3 {
    public final float spacing;
    public final int count;
    public final Color3 itemContent;

    public GridRowsContent(float spacing, int count, Color3 itemContent) {
        this.spacing = spacing;
        this.count = count;
        this.itemContent = itemContent;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        NodeSetter hintSolver2 = LineSolver.A;
        NodeCallback opcodeFunction = LineSolver.E;
        NodeSetter hintSolver22 = LineSolver.D;
        NodeSetter hintSolver23 = LineSolver.B;
        NodeSetter hintSolver24 = LineSolver.C;
        BoxConstraintsScope boxWithConstraints = (BoxConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Changed-bit bookkeeping: when the caller left the scope's bits unset, record 4 if
        // composer.g reports that the scope changed, else 2.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxWithConstraints) ? 4 : 2;
        }
        if (composer.O(intValue & 1, (intValue & 19) != 18)) {
            int k = DaybookUi.o(boxWithConstraints.c(), this.spacing);
            // The item size is the width DaybookUi.r gives for k items, less 12, times 0.72. For
            // example, 100 gives (100 - 12) * 0.72 = 63.36.
            float r = (DaybookUi.r(boxWithConstraints.c(), k) - 12.0f) * 0.72f;
            MeasurePolicy a = Box.a(new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 17)), LineSolver.r, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            PersistentMap m = composer.m();
            NoOpModifier noOpModifier = NoOpModifier.INSTANCE;
            Modifier4 rp = FlowUtils2.rememberScopedModifier(composer, noOpModifier);
            Layout2.c.getClass();
            composer.a0();
            boolean z = composer.S;
            LevelFactory levelFactory = ComposeTypes.T;
            // With composer.S set, the node is created through composer.l(levelFactory); otherwise
            // composer.j0() is called. The setter calls that follow pass the measure policy, the
            // composer's map, the hash and the modifier to the LineSolver setters in that fixed
            // order.
            if (z) {
                composer.l(levelFactory);
            } else {
                composer.j0();
            }
            CellFactory.r(hintSolver24, composer, a);
            CellFactory.r(hintSolver23, composer, m);
            TextBuilder.s(hashCode, composer, hintSolver22, composer, opcodeFunction);
            CellFactory.r(hintSolver2, composer, rp);
            composer.X(-413979650);
            // Each list is treated as one row of indices; the spacer count below assumes no list
            // is longer than k.
            ArrayList<List> h0 = CollectionUtils.h0(Ranges.h0(0, this.count), k);
            for (List list : h0) {
                Modifier4 q = UiUtilsKt.q(noOpModifier, IntrinsicSizeMode.Max);
                CachedValue a2 = CachedInput.a(new SpacedArrangement(8.0f, true, new AlignmentLambda((byte) 17)), LineSolver.o, composer, 6);
                int hashCode2 = Long.hashCode(composer.T);
                PersistentMap m2 = composer.m();
                Modifier4 rp2 = FlowUtils2.rememberScopedModifier(composer, q);
                Layout2.c.getClass();
                composer.a0();
                if (composer.S) {
                    composer.l(levelFactory);
                } else {
                    composer.j0();
                }
                CellFactory.r(hintSolver24, composer, a2);
                CellFactory.r(hintSolver23, composer, m2);
                TextBuilder.s(hashCode2, composer, hintSolver22, composer, opcodeFunction);
                CellFactory.r(hintSolver2, composer, rp2);
                composer.X(1484088989);
                for (Object num : list) {
                    int intValue2 = ((Number) num).intValue();
                    // The index is split into quotient and remainder by k before DaybookUi.q; with
                    // k 4, index 6 gives 1 and 2.
                    UiUtilsKt.a(DaybookUi.c.a(DaybookUi.q(intValue2 / k, intValue2 % k)),
                            ListUtils2.S(196335981, new SelectionToggle(r, intValue2, this.itemContent), composer), composer, 56);
                }
                composer.q(false);
                composer.X(1484101071);
                // Fill the rest of a short row with weighted spacers
                int size = k - list.size();
                // A row list of 2 indices with k 4 gets 4 - 2 = 2 spacers, so each row fills k
                // slots.
                for (int i3 = 0; i3 < size; i3++) {
                    BuildersKt.o(composer, WeightModifier.a(noOpModifier, 1.0f));
                }
                composer.q(false);
                // Each X group is closed by q(false) and each node opened with a0 by q(true),
                // innermost first, so one row closes before the next list begins.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
        } else {
            composer.R();
        }
        return Unit.a;
    }
}
