/*
 * Lays out a word-puzzle screen inside a constraints scope: a summary line on top, a centred
 * puzzle canvas, a row showing the word spelled by the current selection, then a row with a ↻
 * control, the interactive board and a ✕ control, and finally the bonus words. c is the whole
 * body. It sizes the board from the scope, then opens three nested layouts in order (column, word
 * row, board row) and closes each with q(true). The selectedIndices, hint, summary, expanded,
 * showClear and highlight holders are handed to several of the actions and handlers it builds, so
 * each of them reads the same holders. Callbacks are stored through g0 and reused from L until
 * their inputs change.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;

public final class WordSearchContent implements vn0 {
    /**
     * Passed both to the Pointer2 handler and to the Click object, so both receive the same
     * holder.
     */
    public final pt1 highlight;
    public final WordLayout puzzle;
    public final pt1 summary;
    public final pt1 expanded;
    public final BoardHighlight spacing;
    public final long background;
    public final LazyValue2 textStyle;
    public final Colour shape;
    public final TextLayoutFactory onWordClick;
    public final ListItemAnimState scope;
    public final SelectionStyle selection;
    public final boolean enabled;
    public final pt1 hint;
    /**
     * Holds indices into puzzle.letters. It is read here to spell the current word and to decide
     * whether the clear controls are active, and it is handed to every action and handler built
     * below.
     */
    public final pt1 selectedIndices;
    public final qn0 onSubmit;
    public final pt1 showClear;
    public final CoroutineScopeRef onRefresh;
    public final List hints;

    /**
     * Stores each argument as given, with no checks; highlight comes last in the parameter list
     * although it is the first field.
     */
    public WordSearchContent(WordLayout puzzle, pt1 summary, pt1 expanded, BoardHighlight spacing, long background, LazyValue2 textStyle, Colour shape, TextLayoutFactory onWordClick, ListItemAnimState scope, SelectionStyle selection, boolean enabled, pt1 hint, pt1 selectedIndices, qn0 onSubmit, pt1 showClear, CoroutineScopeRef onRefresh, List hints, pt1 highlight) {
        this.puzzle = puzzle;
        this.summary = summary;
        this.expanded = expanded;
        this.spacing = spacing;
        this.background = background;
        this.textStyle = textStyle;
        this.shape = shape;
        this.onWordClick = onWordClick;
        this.scope = scope;
        this.selection = selection;
        this.enabled = enabled;
        this.hint = hint;
        this.selectedIndices = selectedIndices;
        this.onSubmit = onSubmit;
        this.showClear = showClear;
        this.onRefresh = onRefresh;
        this.hints = hints;
        this.highlight = highlight;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        n7 setModifier = t3.A;
        li applyCompositeKeyHash = t3.E;
        n7 setCompositeKeyHash = t3.D;
        n7 setLocals = t3.B;
        n7 setMeasurePolicy = t3.C;
        WordLayout puzzle = this.puzzle;
        String str = puzzle.letters;
        List list = puzzle.bonusWords;
        si boxWithConstraintsScope = (si) obj;
        mo0 composer = (mo0) obj2;
        // obj3 carries change flags; when bits 6 are unset, 4 or 2 is added depending on what g
        // reports for the scope.
        int intValue = (Integer) obj3;
        boxWithConstraintsScope.getClass();
        if ((intValue & 6) == 0) {
            intValue |= composer.g(boxWithConstraintsScope) ? 4 : 2;
        }
        // For example, flags of 2 give 2 & 19 = 2, which is not 18, so true is passed; when O
        // returns false, R is called and nothing below runs before fe3.a is returned.
        if (!composer.O(intValue & 1, (intValue & 19) != 18)) {
            composer.R();
            return fe3.a;
        }

        // The board takes the smallest of the width share, the height left after the controls and the maximum size.
        float buttonSize = WordWheelGame.buttonSize;
        float wordRowHeight = WordWheelGame.wordRowHeight;
        // Worked example: a scope 400 wide and 800 high, with buttonSize 48 and wordRowHeight 40,
        // gives a reserved height of 148 and a width share of 256. The height share is (800 - 148)
        // * 0.46 = 299.92, so the board is 256 unless maxBoardSize is smaller.
        float reservedHeight = 2.0F * buttonSize + wordRowHeight + 12.0F;
        // When c on the constraints returns false, the height is taken as 1.6 times the width
        // instead of b().
        float availableHeight = BoxedConstraints.c(boxWithConstraintsScope.b) ? boxWithConstraintsScope.b() : boxWithConstraintsScope.c() * 1.6F;
        float widthLimit = boxWithConstraintsScope.c() * 0.64F;
        ua0 widthCandidate = new ua0(widthLimit);
        ua0 heightCandidate = new ua0((availableHeight - reservedHeight) * 0.46F);
        Comparable smallest = o5.b0(widthCandidate, heightCandidate, new ua0(WordWheelGame.maxBoardSize));
        Comparable zero = new ua0(0.0F);
        // If the controls need more height than is available, the height share goes negative; this
        // clamp then makes the board size 0 instead of a negative size.
        float boardSize = ((ua0) (smallest.compareTo(zero) < 0 ? zero : smallest)).e;

        oi0 fillMaxSize = dt2.c;
        vg columnAlignment = t3.s;
        pt columnPolicy = nt.a(IndexUtils.columnArrangement, columnAlignment, composer, 48);
        int i = Long.hashCode(composer.T);
        s32 currentCompositionLocalMap = composer.m();
        rp1 rememberScopedModifier = o5.a0(composer, fillMaxSize);
        pv.c.getClass();
        // Each nested layout is opened the same way: a0, then l with the layout node when
        // composer.S is set or j0 otherwise, then the four setters. The three openings match the
        // three q(true) calls, so adding or removing one breaks the pairing.
        composer.a0();
        boolean inserting = composer.S;
        k21 layoutNode = w81.T;
        if (inserting) {
            composer.l(layoutNode);
        } else {
            composer.j0();
        }
        k23.r(setMeasurePolicy, composer, columnPolicy);
        k23.r(setLocals, composer, currentCompositionLocalMap);
        fa2.s(i, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
        k23.r(setModifier, composer, rememberScopedModifier);
        pt1 summary = this.summary;
        String str2 = (String) summary.getValue();
        // With no custom summary, the text is built from counts. For example, 3 found of 10 words
        // with 2 bonus words gives "3 of 10 words · 2 bonus"; the bonus part is dropped when the
        // list is empty.
        if (str2 == null) {
            StringBuilder sb = new StringBuilder(puzzle.foundWords.size() + " of " + puzzle.words.size() + " words");
            if (!list.isEmpty()) {
                sb.append(" · " + list.size() + " bonus");
            }
            str2 = sb.toString();
        }
        // Tells summaryText whether the text came from the holder rather than from the count
        // fallback.
        boolean hasSummary = summary.getValue() != null;
        pt1 expanded = this.expanded;
        IndexUtils.summaryText(str2, hasSummary, (Boolean) expanded.getValue(), buttonSize, composer, 3072);
        rp1 weighted = dt2.b(new m91(1.0F, true), 1.0F);
        xg centerAlignment = t3.j;
        PuzzleCanvasContent canvasContent = new PuzzleCanvasContent(puzzle, this.spacing, this.background, this.textStyle, this.shape, this.onWordClick, this.scope, this.selection);
        // The canvas takes the remaining weight of the column and is centred; PuzzleCanvasContent
        // gets the same styling inputs as the Click object built further down.
        ob3.b(weighted, centerAlignment, ss.S(-99254876, canvasContent, composer), composer, 3120, 4);

        op1 modifier = op1.a;
        rp1 wordRowModifier = o5.i0(dt2.c(dt2.b(modifier, 1.0F), wordRowHeight), 0.0F, 4.0F, 1);
        rm1 boxPolicy = mi.c(centerAlignment, false);
        int i2 = Long.hashCode(composer.T);
        s32 currentCompositionLocalMap2 = composer.m();
        rp1 rememberScopedModifier2 = o5.a0(composer, wordRowModifier);
        composer.a0();
        if (composer.S) {
            composer.l(layoutNode);
        } else {
            composer.j0();
        }
        k23.r(setMeasurePolicy, composer, boxPolicy);
        k23.r(setLocals, composer, currentCompositionLocalMap2);
        fa2.s(i2, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
        k23.r(setModifier, composer, rememberScopedModifier2);
        pt1 selectedIndices = this.selectedIndices;
        boolean noSelection = ((List) selectedIndices.getValue()).isEmpty();
        boolean enabled = this.enabled;
        pt1 hint = this.hint;
        qn0 onSubmit = this.onSubmit;
        r22 empty = vv.a;
        // Both branches open a group with a distinct key and share the q(false) after the if, so
        // the composer can tell which branch ran.
        if (!noSelection) {
            composer.X(-689715037);
            List<Number> indices = (List<Number>) selectedIndices.getValue();
            ArrayList<Character> arrayList = new ArrayList<>(ss.s(indices, 10));
            for (Number number : indices) {
                // Each index must lie within letters, or charAt throws. For example, letters
                // "plant" with indices [1, 2, 0] spell "LAP".
                arrayList.add(Character.valueOf(Character.toUpperCase(str.charAt(number.intValue()))));
            }
            String word = rs.u0(arrayList, "", null, null, null, 62);
            SelectionStyle selection = this.selection;
            // The colour is passed as null when no selection style is set.
            xs selectionColor = selection != null ? new xs(selection.color) : null;
            // L returns what g0 stored on an earlier pass. A new SelectionAction is built only
            // when hint, selectedIndices or onSubmit report a change, or when the slot still holds
            // the empty marker vv.a.
            boolean changed = composer.g(hint) | composer.g(selectedIndices) | composer.g(onSubmit);
            Object submitAction = composer.L();
            if (changed || submitAction == empty) {
                submitAction = new SelectionAction((byte) 2, onSubmit, selectedIndices, hint, summary, expanded);
                composer.g0(submitAction);
            }
            IndexUtils.currentWord(word, selectionColor, enabled, (fn0) submitAction, composer, 0);
        } else {
            composer.X(93777006);
        }
        composer.q(false);
        pt1 showClear = this.showClear;
        // The overlay shows only when showClear is true and something is selected; its action
        // takes the same arguments as the submit action and differs only by mode byte 3.
        if ((Boolean) showClear.getValue() && !((List) selectedIndices.getValue()).isEmpty()) {
            composer.X(-689709695);
            xg overlayAlignment = t3.k;
            rp1 transform = qi.a.a(modifier, overlayAlignment);
            boolean changed = composer.g(hint) | composer.g(selectedIndices) | composer.g(onSubmit);
            Object overlayAction = composer.L();
            if (changed || overlayAction == empty) {
                overlayAction = new SelectionAction((byte) 3, onSubmit, selectedIndices, hint, summary, expanded);
                composer.g0(overlayAction);
            }
            IndexUtils.overlayButton(0, (fn0) overlayAction, composer, transform, enabled);
        } else {
            composer.X(93909934);
        }
        composer.q(false);
        composer.q(true);

        // The board row takes the width share 1 and height boardSize, and holds the ↻ control, the
        // board and the ✕ control in that order.
        rp1 boardRowModifier = ys0.c(dt2.c(dt2.b(modifier, 1.0F), boardSize));
        xh2 rowPolicy = wh2.a(IndexUtils.rowArrangement, t3.p, composer, 54);
        int i3 = Long.hashCode(composer.T);
        s32 currentCompositionLocalMap3 = composer.m();
        rp1 rememberScopedModifier3 = o5.a0(composer, boardRowModifier);
        pv.c.getClass();
        composer.a0();
        if (composer.S) {
            composer.l(layoutNode);
        } else {
            composer.j0();
        }
        k23.r(setMeasurePolicy, composer, rowPolicy);
        k23.r(setLocals, composer, currentCompositionLocalMap3);
        fa2.s(i3, composer, setCompositeKeyHash, composer, applyCompositeKeyHash);
        k23.r(setModifier, composer, rememberScopedModifier3);
        WordWheelGame wordWheelGame = WordWheelGame.INSTANCE;
        CoroutineScopeRef onRefresh = this.onRefresh;
        boolean refreshChanged = composer.g(onRefresh);
        Object refreshAction = composer.L();
        // Same caching as above: a DispatchingTask for onRefresh is rebuilt only when onRefresh
        // changes.
        if (refreshChanged || refreshAction == empty) {
            refreshAction = new DispatchingTask(onRefresh, (byte) 20);
            composer.g0(refreshAction);
        }
        wordWheelGame.drawHeading("↻", enabled, (fn0) refreshAction, composer, 3078);
        rp1 boardModifier = dt2.f(modifier, boardSize);
        Object layerBlock = composer.L();
        // LayerBlock has no inputs, so it is created once and then reused from the slot on each
        // later pass.
        if (layerBlock == empty) {
            layerBlock = new LayerBlock((byte) 8);
            composer.g0(layerBlock);
        }
        rp1 layeredModifier = ys0.d(boardModifier, (un0) layerBlock);
        // enabled, the letters and the hints list are the keys given to hz2.c together with the
        // handler.
        Object[] objArr = new Object[3];
        objArr[0] = enabled;
        List list3 = this.hints;
        objArr[1] = str;
        objArr[2] = list3;
        // Pointer2 is rebuilt when enabled, the hints list or any of the holders it takes reports
        // a change.
        boolean pointerChanged = composer.h(enabled) | composer.i(list3) | composer.g(selectedIndices) | composer.g(hint) | composer.g(onSubmit) | composer.g(showClear);
        Object rememberedValue = composer.L();
        pt1 highlight = this.highlight;
        if (pointerChanged || rememberedValue == empty) {
            rememberedValue = new Pointer2(enabled, list3, selectedIndices, onSubmit, hint, summary, expanded, highlight, showClear);
            composer.g0(rememberedValue);
        }
        rp1 pointerModifier = hz2.c(layeredModifier, objArr, (PointerInputEventHandler) rememberedValue);
        // The Click object is rebuilt when the puzzle or any styling input changes; it also
        // receives hints, selectedIndices and highlight.
        boolean drawChanged = composer.i(puzzle) | composer.i(list3) | composer.g(selectedIndices) | composer.i(this.spacing) | composer.f(this.background) | composer.g(this.textStyle) | composer.i(this.shape) | composer.g(this.onWordClick) | composer.g(this.selection);
        Object rememberedValue2 = composer.L();
        if (drawChanged || rememberedValue2 == empty) {
            rememberedValue2 = new Click(puzzle, list3, this.spacing, this.background, this.textStyle, this.shape, this.onWordClick, this.selection, selectedIndices, highlight);
            composer.g0(rememberedValue2);
        }
        ob3.c(pointerModifier, (qn0) rememberedValue2, composer, 0);
        // The ✕ control is active only while the content is enabled and at least one index is
        // selected; its StateLambda acts on selectedIndices.
        boolean canClear = enabled && !((List) selectedIndices.getValue()).isEmpty();
        boolean clearChanged = composer.g(selectedIndices);
        Object clearAction = composer.L();
        if (clearChanged || clearAction == empty) {
            clearAction = new StateLambda(selectedIndices, (byte) 17);
            composer.g0(clearAction);
        }
        wordWheelGame.drawHeading("✕", canClear, (fn0) clearAction, composer, 3078);
        // Closes the board row; the bonus words then go into the column beneath it, and the final
        // q(true) closes the column.
        composer.q(true);
        IndexUtils.bonusWords(list, WordWheelGame.buttonSize, composer, 48);
        composer.q(true);
        return fe3.a;
    }
}
