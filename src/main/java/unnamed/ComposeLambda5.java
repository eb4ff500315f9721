/*
 * Bundles six composable bodies into one two-argument function. Each constructor stores a kind
 * byte and four objects in the untyped slots first, n, array and nth. invoke(composer, changed)
 * switches on kind, casts the slots back to the types that branch needs and runs it, always
 * returning Unit. Kinds 0, 2 and 5 forward at once to another composable, with ResetHelper.Z of a
 * fixed number as the flags. Kinds 1, 3 and 4 emit their own content and call composer.R() instead
 * when composer.O says to skip. A constructor and its branch must agree on which object sits in
 * which slot.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class ComposeLambda5 implements Function2 {
    /**
     * Values 0 to 4 have their own case, and any other value, such as the 5 set by the HashSet
     * constructor, runs the default branch.
     */
    public final byte kind;
    public final Object first;
    public final Object n;
    public final Object array;
    public final Object nth;

    /**
     * Fixes kind at 4, putting action in array and progress in nth, the order in which case 4
     * casts them back.
     */
    public ComposeLambda5(MutableState state, MutableState other, ProgressState progress, LazyValue action) {
        kind = 4;
        this.first = state;
        this.n = other;
        this.nth = progress;
        this.array = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.kind;
        NodeFactory nodeFactory = ComposeTypes.T;
        // composer.L() results are compared with this marker; a match means nothing is stored in
        // that slot yet, so a new object is built and stored with g0.
        Empty2 empty = ComposeDefaults.a;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                CalendarDate date = (CalendarDate) first;
                List list = (List) n;
                LazyValue action = (LazyValue) array;
                Set set = (Set) nth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only cast and null-checked above; the flags passed on come from
                // ResetHelper.Z(1), not from the caller.
                Draw.a(date, list, action, set, composer, ResetHelper.Z(1));
                return unit;
            }
            case 1: {
                Modifier3 modifier = (Modifier3) first;
                MutableState state = (MutableState) n;
                Callback content = (Callback) array;
                OverlayHost overlay = (OverlayHost) nth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // composer.O gets bit 0 of changed and whether bits 0-1 differ from 2 (changed = 2
                // passes 0 and false); when it returns false the branch ends with composer.R().
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Object remembered = composer.L();
                    // The StateCallback (tag 3) is created and stored only when L() returns the
                    // empty marker.
                    if (remembered == empty) {
                        remembered = new StateCallback(state, (byte) 3);
                        composer.g0(remembered);
                    }
                    Modifier3 modified = ComposeUtils.S(modifier, (ActionFunction) remembered);
                    MeasurePolicy2 measurePolicy = Icon.c(BoardGenerator.f, true);
                    // a0 opens a node that is created with nodeFactory when composer.S is true and
                    // reused through j0 otherwise; its measure policy, Measurer2, key and modifier
                    // are then set through CountOps.
                    int compositeKey = Long.hashCode(composer.T);
                    Measurer2 current = composer.m();
                    Modifier3 materialized = Arrangement.a0(composer, modified);
                    Layout2.c.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    CountOps.r(BoardGenerator.C, composer, measurePolicy);
                    CountOps.r(BoardGenerator.B, composer, current);
                    Integer key = compositeKey;
                    CountOps.r(BoardGenerator.D, composer, key);
                    CountOps.o(composer, BoardGenerator.E);
                    CountOps.r(BoardGenerator.A, composer, materialized);
                    // Content is drawn after the node's properties are set and before q(true)
                    // closes the node.
                    content.f(composer, 0);
                    // The second L()/g0 pair is read after the first on every pass, so the two
                    // remembered objects must keep this order.
                    Object dismiss = composer.L();
                    if (dismiss == empty) {
                        dismiss = new StateAction(state, (byte) 1);
                        composer.g0(dismiss);
                    }
                    // The overlay receives the remembered StateAction (tag 1) as its dismiss
                    // action, with flags 6.
                    overlay.b((LazyValue) dismiss, composer, 6);
                    composer.q(true);
                } else {
                    composer.R();
                }

                return unit;
            }
            case 2: {
                VBox box = (VBox) first;
                Modifier3 modifier = (Modifier3) n;
                ContentSpec spec = (ContentSpec) array;
                ContentState contentState = (ContentState) nth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // As in kind 0, p2's value is ignored and fixed flags from ResetHelper.Z(1) are
                // passed.
                ResetHelper.a(box, modifier, spec, contentState, composer, ResetHelper.Z(1));
                return unit;
            }
            case 3: {
                Game game = (Game) first;
                Difficulty2 difficulty = (Difficulty2) n;
                LazyValue timeComposable = (LazyValue) array;
                LazyValue secondaryAction = (LazyValue) nth;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    Wrapper scrollState = BitUtils.H(composer);
                    Fill fill = Fill.INSTANCE;
                    // The column fills the available space, using a modifier built from the state
                    // that BitUtils.H(composer) returns.
                    Modifier3 modifier = BitUtils.J(fill, scrollState, true);
                    MeasurePolicy measurePolicy = Box.a(Arrangements.c, BoardGenerator.r, composer, 0);
                    int compositeKey = Long.hashCode(composer.T);
                    Measurer2 current = composer.m();
                    Modifier3 materialized = Arrangement.a0(composer, modifier);
                    Layout2.c.getClass();
                    composer.a0();
                    if (composer.S) {
                        composer.l(nodeFactory);
                    } else {
                        composer.j0();
                    }
                    CountOps.r(BoardGenerator.C, composer, measurePolicy);
                    CountOps.r(BoardGenerator.B, composer, current);
                    Integer key = compositeKey;
                    CountOps.r(BoardGenerator.D, composer, key);
                    CountOps.o(composer, BoardGenerator.E);
                    CountOps.r(BoardGenerator.A, composer, materialized);
                    // The game title is drawn with the .i style of the Typography read through
                    // composer.k.
                    TextComposables.BasicText(game.title(), null, 0L, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((Typography) composer.k(TypographyLookup.TypographyLocal)).i, composer, 0, 0, 131070);
                    CoroutineUtilsKt.o(composer, Size2.c(fill, 10.0F));
                    BoardViews.drawKeyboardHints(game, null, 0L, 0.0F, composer, 0, 14);
                    BoardViews.drawBoardList(game, difficulty, composer, 0);
                    // Each optional part opens a group with its own key on each path (absent or
                    // present); both paths close it with q(false), so the group structure stays
                    // balanced.
                    if (timeComposable == null) {
                        composer.X(728907920);
                        composer.q(false);
                    } else {
                        composer.X(728907921);
                        CoroutineUtilsKt.o(composer, Size2.c(fill, 12.0F));
                        // The timer content sits below a 12-unit spacer and spans the full width.
                        ColorHelper.defaultAnimatedContent(timeComposable, Size2.b(fill, 1.0F), false, null, null, null, null, BundleFactory.m, composer, 805306416, 508);
                        composer.q(false);
                    }

                    if (secondaryAction == null) {
                        composer.X(729222229);
                        composer.q(false);
                    } else {
                        composer.X(729222230);
                        // The secondary action gets an 8-unit spacer and a fade variant, built in
                        // the same way as the timer content.
                        CoroutineUtilsKt.o(composer, Size2.c(fill, 8.0F));
                        ColorHelper.defaultFadeContent(secondaryAction, Size2.b(fill, 1.0F), false, null, null, null, null, BundleFactory.n, composer, 805306416, 508);
                        composer.q(false);
                    }

                    // Closes the node opened by a0.
                    composer.q(true);
                } else {
                    composer.R();
                }

                return unit;
            }
            case 4: {
                MutableState state = (MutableState) first;
                MutableState other = (MutableState) n;
                ProgressState progress = (ProgressState) nth;
                LazyValue action = (LazyValue) array;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // The bitwise | runs all four checks even after one reports true; if any is
                    // true, a new ProgressAction replaces the stored one.
                    boolean inputsChanged = composer.g(state) | composer.g(other) | composer.i(progress) | composer.g(action);
                    Object remembered = composer.L();
                    if (inputsChanged || remembered == empty) {
                        ProgressAction onClick = new ProgressAction(progress, action, state, other, (byte) 5);
                        composer.g0(onClick);
                        remembered = onClick;
                    }
                    // Only a remembered click action is passed; no layout node is emitted in this
                    // branch.
                    ColorHelper.defaultTransitionContent((LazyValue) remembered, null, false, null, null, null, BundleFactory.d, composer, 805306368, 510);
                } else {
                    composer.R();
                }

                return unit;
            }
            default: {
                // Here blockDates sits in n and date in first, the same slots the HashSet
                // constructor fills.
                HashSet blockDates = (HashSet) n;
                CalendarDate date = (CalendarDate) first;
                Modifier3 style = (Modifier3) array;
                ActionFunction onBlockDate = (ActionFunction) nth;
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // Uses fixed flags ResetHelper.Z(385) in place of the caller's p2.
                UiHelpers.g(blockDates, date, style, onBlockDate, composer, ResetHelper.Z(385));
                return unit;
            }
        }
    }

    /**
     * General form: the caller picks kind, and the next four arguments fill first, n, array and
     * nth in that order.
     */
    public ComposeLambda5(Serializable serializable, Object second, Object third, Object fourth, int flags, byte kind) {
        this.kind = kind;
        this.first = serializable;
        this.n = second;
        this.array = third;
        this.nth = fourth;
    }

    public ComposeLambda5(Object first, Object second, AnyFunction third, Object fourth, byte kind) {
        this.kind = kind;
        this.first = first;
        this.n = second;
        this.array = third;
        this.nth = fourth;
    }

    /**
     * Fixes kind at 5, which invoke handles in its default branch.
     */
    public ComposeLambda5(HashSet blockDates, CalendarDate date, Modifier3 style, ActionFunction onBlockDate, int modifier) {
        kind = 5;
        this.n = blockDates;
        this.first = date;
        this.array = style;
        this.nth = onBlockDate;
    }
}
