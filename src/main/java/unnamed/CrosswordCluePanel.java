/*
 * Lays out a digit-assignment puzzle panel in a column: the grid from CipherPuzzle.Grid, a row
 * with one clickable cell per letter showing the letter above its digit, then a row of digit keys.
 * c derives a cell size from the space in scope. It opens each layout node with the same composer
 * sequence and closes them in reverse order. Handlers and content objects are kept in composer
 * slots and rebuilt only when their inputs report a change or the slot holds vv.a. highlighted
 * switches each colour between boardInfo and colors, and indicatorStyle's value lists the letters
 * drawn in the conflict colour.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class CrosswordCluePanel implements vn0 {
    public final WordLetterIndex puzzle;
    public final CipherState clueInfo;
    public final boolean highlighted;
    public final float fontSize;
    public final boolean compact;
    public final Colour colors;
    public final long animStart;
    public final BoardInfo colorScheme;
    public final pt1 indicatorStyle;
    public final long hoverAlpha;
    public final BoardHighlight textStyle;
    public final ListItemAnimState labelOffset;
    public final long clueProvider;
    public final sv2 selectedClues;
    public final Set showAnswers;
    public final boolean onClick;
    public final qn0 modifier;

    public CrosswordCluePanel(WordLetterIndex puzzle, CipherState clueInfo, boolean highlighted, float fontSize, boolean compact, Colour colors, long animStart, BoardInfo colorScheme, pt1 indicatorStyle, long hoverAlpha, BoardHighlight textStyle, ListItemAnimState labelOffset, long clueProvider, sv2 selectedClues, Set showAnswers, boolean onClick, qn0 modifier) {
        this.puzzle = puzzle;
        this.clueInfo = clueInfo;
        this.highlighted = highlighted;
        this.fontSize = fontSize;
        this.compact = compact;
        this.colors = colors;
        this.animStart = animStart;
        this.colorScheme = colorScheme;
        this.indicatorStyle = indicatorStyle;
        this.hoverAlpha = hoverAlpha;
        this.textStyle = textStyle;
        this.labelOffset = labelOffset;
        this.clueProvider = clueProvider;
        this.selectedClues = selectedClues;
        this.showAnswers = showAnswers;
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override
    public final Object c(Object obj, Object obj2, Object obj3) {
        pv0 defaultShape = lm1.i;
        n7 setModifier = t3.A;
        li applyKeyHash = t3.E;
        n7 setKeyHash = t3.D;
        n7 setLocals = t3.B;
        n7 setPolicy = t3.C;
        BoardInfo boardInfo = this.colorScheme;
        // boardInfo.cellColor fills highlighted letter cells and unused keys in highlighted mode.
        long cellColor = boardInfo.cellColor;
        si scope = (si) obj;
        mo0 composer = (mo0) obj2;
        int flags = (Integer) obj3;
        wg rowAlignment = t3.o;
        vg columnAlignment = t3.s;
        scope.getClass();
        // When bits 1 and 2 are both clear, the scope is folded into the flags: 4 if
        // composer.g(scope) is true, otherwise 2.
        if ((flags & 6) == 0) {
            flags |= composer.g(scope) ? 4 : 2;
        }
        // flags & 19 != 18 is false only when bit 0 is off and bits 1 and 4 are both on, as with
        // flags 18; then R() runs instead of the layout.
        if (composer.O(flags & 1, (flags & 19) != 18)) {
            float available;
            // When BoxedConstraints.c is true, the width left for the grid is scope.b() minus 46,
            // 48 and 28, floored at zero, so 400 gives 278 and 100 gives 0. Otherwise scope.c()
            // serves as the width as well as the height.
            if (BoxedConstraints.c(scope.b)) {
                float f = scope.b() - 46.0F - 48.0F - 28.0F;
                ua0 remaining = new ua0(f);
                ua0 zero = new ua0(0.0F);
                available = (remaining.compareTo(zero) < 0 ? zero : remaining).e;
            } else {
                available = scope.c();
            }
            float height = scope.c();
            WordLetterIndex puzzle = this.puzzle;
            float f = height / (puzzle.wordLength + 1);
            ua0 byHeight = new ua0(f);
            float f1 = available / (puzzle.wordCount + 0.32F);
            // The height share reserves one extra row and the width share 0.32 of a column. Height
            // 300 with wordLength 5 gives 50, and width 278 with wordCount 4 gives about 64.4.
            // These two values and 64 go through o5.b0 to give cellSize.
            float cellSize = ((ua0) o5.b0(byHeight, new ua0(f1), new ua0(64.0F))).e;
            pt columnPolicy = nt.a(uo3.c, columnAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.T);
            s32 locals = composer.m();
            op1 base = op1.a;
            rp1 materialized = o5.a0(composer, base);
            pv.c.getClass();
            // A node opens with a0, then l(factory) when composer.S is set or j0 otherwise, then
            // policy, locals, key hash and modifier in that order. The letters row, each letter
            // cell and the keys row open the same way, and each is matched by a later q(true).
            composer.a0();
            boolean inserting = composer.S;
            k21 factory = w81.T;
            if (inserting) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            k23.r(setPolicy, composer, columnPolicy);
            k23.r(setLocals, composer, locals);
            fa2.s(hashCode, composer, setKeyHash, composer, applyKeyHash);
            k23.r(setModifier, composer, materialized);
            CipherPuzzle grid = CipherPuzzle.INSTANCE;
            CipherState clueInfo = this.clueInfo;
            List digits = clueInfo.digits;
            Integer selected = clueInfo.selected;
            boolean highlighted = this.highlighted;
            boolean compact = this.compact;
            Colour colors = this.colors;
            long textColor;
            if (highlighted) {
                List palette = ColorScheme2.palette;
                // In highlighted mode the text colour comes from fontSize and compact, not from
                // colors.
                textColor = ColorScheme2.colorFor(this.fontSize, compact);
            } else {
                textColor = colors.textColor;
            }
            boolean puzzleChanged = composer.i(puzzle);
            Object cached = composer.L();
            r22 empty = vv.a;
            // Rebuilt only when puzzle changes; the result feeds ys0.d to form the grid modifier.
            if (puzzleChanged || cached == empty) {
                cached = new SwitchLambda2(puzzle, (byte) 5);
                composer.g0(cached);
            }
            rp1 gridModifier = ys0.d(base, (un0) cached);
            boolean changed = composer.h(highlighted) | composer.i(clueInfo);
            long animStart = this.animStart;
            boolean changed1 = changed | composer.f(animStart) | composer.h(compact) | composer.g(boardInfo);
            pt1 indicatorStyle = this.indicatorStyle;
            boolean changed2 = changed1 | composer.g(indicatorStyle) | composer.i(colors);
            Object header = composer.L();
            // Header content is rebuilt when highlighted, clueInfo, animStart, compact, boardInfo,
            // indicatorStyle or colors change; fontSize is not among these keys.
            if (changed2 || header == empty) {
                header = new ClueHeaderContent(highlighted, clueInfo, animStart, compact, boardInfo, colors, indicatorStyle);
                composer.g0(header);
            }
            qn0 headerContent = (qn0) header;
            boolean changed3 = composer.h(highlighted) | composer.g(indicatorStyle) | composer.i(colors) | composer.i(clueInfo) | composer.g(boardInfo);
            long hoverAlpha = this.hoverAlpha;
            boolean changed4 = changed3 | composer.f(hoverAlpha);
            Object cachedMove = composer.L();
            sv2 status;
            if (!changed4 && cachedMove != empty) {
                // status is indicatorStyle on both paths. Its value is read below as a
                // SetCountPair whose items hold the letter indices drawn in the conflict colour.
                status = indicatorStyle;
            } else {
                // MoveResolver takes the board theme and button colours the panel's boardInfo and colors are made from
                // (CipherPuzzle: BoardInfo.of(Colors.LocalBoardTheme), ThemeResolver.resolveColors), and the marked set
                // (CipherPuzzle hands indicatorStyle a MutableState).
                MoveResolver resolver = new MoveResolver(highlighted, (BoardTheme) composer.consume(Colors.LocalBoardTheme), clueInfo, hoverAlpha,
                        ThemeResolver.resolveColors(composer), (MutableState) indicatorStyle);
                status = indicatorStyle;
                composer.g0(resolver);
                cachedMove = resolver;
            }
            un0 moveHandler = (un0) cachedMove;
            BoardHighlight textStyle = this.textStyle;
            long clueProvider = this.clueProvider;
            sv2 selectedClues = this.selectedClues;
            boolean onClick = this.onClick;
            qn0 modifier = this.modifier;
            // Built anew on every pass rather than kept in a slot.
            BoardSquareRenderer clueSheet = new BoardSquareRenderer(textStyle, puzzle, this.labelOffset, highlighted, colors, clueProvider, (LazyValue2) selectedClues, this.showAnswers, boardInfo, onClick, modifier, clueInfo);
            grid.Grid(puzzle, digits, selected, cellSize, textColor, (ActionFunction) headerContent, (Function2) moveHandler, (Modifier3) gridModifier, clueSheet, composer, 805306368, 0);
            a50.o(composer, dt2.c(base, 14.0F));
            rp1 lettersModifier = ys0.c(dt2.b(base, 1.0F));
            xh2 lettersPolicy = wh2.a(new ed(4.0F, true, new g4((byte) 17)), rowAlignment, composer, 6);
            int lettersHash = Long.hashCode(composer.T);
            s32 lettersLocals = composer.m();
            rp1 lettersMaterialized = o5.a0(composer, lettersModifier);
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            k23.r(setPolicy, composer, lettersPolicy);
            k23.r(setLocals, composer, lettersLocals);
            fa2.s(lettersHash, composer, setKeyHash, composer, applyKeyHash);
            k23.r(setModifier, composer, lettersMaterialized);
            // X(-2092546688) opens a group around the per-letter loop, and the matching q(false)
            // follows the loop.
            composer.X(-2092546688);
            // One cell per letter: the letter above its assigned digit.
            Iterator letterIndices = ss.E(puzzle.letters).iterator();
            while (((tz0) letterIndices).g) {
                int index = ((tz0) letterIndices).nextInt();
                Map ids = CryptarithmSolver.PUZZLES;
                // Letter cells take ids from 100 and keys take ids from 1000, so the ranges stay
                // apart while there are fewer than 900 letters.
                int focusId = index + 100;
                HighlightState focus = BoardModifiers.stateFor(textStyle, focusId, false);
                // With selected null, no cell counts as selected.
                boolean isSelected = selected != null && selected.intValue() == index;
                hh2 shape = ih2.b(8.0F);
                rp1 cellModifier = BoardModifiers.withHighlight(ys0.a(dt2.c(new m91(1.0F, true), 46.0F), focusId), focus, clueProvider, (LazyValue2) selectedClues, 8.0F, 48);
                rp1 cellBackground;
                // Highlighted cells fill with cellColor, or for the selected cell with animStart
                // passed through xs.b at 0.55 when compact and 0.4 otherwise. Plain cells use
                // colors.selectedStyle with a 2-unit selectedBorder when selected, and
                // colors.cellColor otherwise.
                if (highlighted) {
                    rp1 clipped = uo3.s(base, shape);
                    long color;
                    if (isSelected) {
                        color = xs.b(compact ? 0.55F : 0.4F, animStart);
                    } else {
                        color = cellColor;
                    }
                    cellBackground = b50.g(clipped, color, defaultShape);
                } else if (isSelected) {
                    cellBackground = lm1.o(b50.f(uo3.s(zb.d(base, colors.selectedStyle, 8.0F), shape), colors.selectedStyle.brush(), null, 6), 2.0F, colors.selectedBorder, shape);
                } else {
                    cellBackground = b50.g(uo3.s(base, shape), colors.cellColor, defaultShape);
                }
                rp1 combined = cellModifier.c(cellBackground);
                // The click handler is keyed on modifier, clueInfo and index, so each cell keeps
                // its own and a reused slot never points at another letter.
                boolean clickChanged = composer.g(modifier) | composer.i(clueInfo) | composer.e(index);
                Object click = composer.L();
                if (clickChanged || click == empty) {
                    click = new DigitClickHandler(modifier, clueInfo, index, (byte) 1);
                    composer.g0(click);
                }
                rp1 clickable = uo3.r(combined, onClick, null, null, (fn0) click, 14);
                pt cellPolicy = nt.a(uo3.e, columnAlignment, composer, 54);
                int cellHash = Long.hashCode(composer.T);
                s32 cellLocals = composer.m();
                rp1 cellMaterialized = o5.a0(composer, clickable);
                pv.c.getClass();
                composer.a0();
                if (composer.S) {
                    composer.l(factory);
                } else {
                    composer.j0();
                }
                k23.r(setPolicy, composer, cellPolicy);
                k23.r(setLocals, composer, cellLocals);
                fa2.s(cellHash, composer, setKeyHash, composer, applyKeyHash);
                k23.r(setModifier, composer, cellMaterialized);
                String letter = puzzle.letterAt(index);
                zd0 typography = hc3.a;
                c53 letterStyle = ((fc3) composer.k(typography)).n;
                l43.b(letter, null, highlighted ? boardInfo.labelColor : isSelected ? colors.selectedStyle.contentColor : colors.labelColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, letterStyle,
                        composer, 0, 0, 131066);
                String digit = ((Number) digits.get(index)).intValue() == -1 ? "\u00b7"
                        : String.valueOf(((Number) digits.get(index)).intValue());
                c53 digitStyle = ((fc3) composer.k(typography)).h;
                // In highlighted mode the conflict colour wins over the empty colour, which wins
                // over hoverAlpha. Otherwise selection wins over conflict, conflict wins over
                // empty (textColor through xs.b at 0.45), and plain textColor comes last.
                l43.b(digit, null,
                        highlighted
                        ? ((SetCountPair) status.getValue()).items.contains(Integer.valueOf(index)) ? boardInfo.conflictColor
                        : ((Number) digits.get(index)).intValue() == -1 ? boardInfo.emptyColor : hoverAlpha
                        : isSelected ? colors.selectedStyle.contentColor
                        : ((SetCountPair) status.getValue()).items.contains(Integer.valueOf(index)) ? colors.conflictColor
                        : ((Number) digits.get(index)).intValue() == -1 ? xs.b(0.45F, colors.textColor) : colors.textColor, null, 0L, null, 0L,
                        null, null, 0L, 0, false, 0, 0, digitStyle, composer, 0, 0, 131066);
                // Closes this letter cell's node; after the loop, q(false) ends the group and
                // q(true) the letters row, the reverse of how they opened.
                composer.q(true);
            }
            composer.q(false);
            composer.q(true);
            a50.o(composer, dt2.c(base, 14.0F));
            rp1 keysModifier = ys0.c(dt2.b(base, 1.0F));
            xh2 keysPolicy = wh2.a(new ed(4.0F, true, new g4((byte) 17)), rowAlignment, composer, 6);
            int keysHash = Long.hashCode(composer.T);
            s32 keysLocals = composer.m();
            rp1 keysMaterialized = o5.a0(composer, keysModifier);
            pv.c.getClass();
            composer.a0();
            if (composer.S) {
                composer.l(factory);
            } else {
                composer.j0();
            }
            k23.r(setPolicy, composer, keysPolicy);
            k23.r(setLocals, composer, keysLocals);
            fa2.s(keysHash, composer, setKeyHash, composer, applyKeyHash);
            k23.r(setModifier, composer, keysMaterialized);
            composer.X(-550765624);
            // Keys 0..9; a key is marked as used when another letter already holds that digit.
            Iterator digitKeys = new uz0(0, 9, 1).iterator();
            while (((tz0) digitKeys).g) {
                int key = ((tz0) digitKeys).nextInt();
                Iterator positions = ss.E(digits).iterator();
                Object found;
                int position;
                // Finds the first letter position holding this key's digit, skipping the selected
                // letter's own position. With digits [3, -1, 3] and selected 0, key 3 gives usedAt
                // 2 and key 5 gives null.
                do {
                    if (!((tz0) positions).g) {
                        found = null;
                        break;
                    }
                    found = ((tz0) positions).next();
                    position = ((Number) found).intValue();
                } while (((Number) digits.get(position)).intValue() != key || selected != null && position == selected.intValue());
                Integer usedAt = (Integer) found;
                hh2 keyShape = ih2.b(8.0F);
                Map ids = CryptarithmSolver.PUZZLES;
                int keyId = key + 1000;
                // Outside highlighted mode the background is xs.f, and the key's look comes from
                // keyModifier instead.
                long keyBackground = !highlighted ? xs.f : usedAt != null ? boardInfo.usedKeyColor : cellColor;
                // Keys respond only when onClick is true and a letter is selected.
                boolean keyEnabled = onClick && selected != null;
                // Keyed on selected and key, so a changed selection rebuilds every
                // SwitchTask.
                boolean keyChanged = composer.i(clueInfo) | composer.g(selected) | composer.e(key) | composer.g(modifier);
                Object keyClick = composer.L();
                if (keyChanged || keyClick == empty) {
                    keyClick = new SwitchTask(clueInfo, selected, key, modifier, (byte) 0);
                    composer.g0(keyClick);
                }
                fn0 onKey = (fn0) keyClick;
                // Highlighted keys take no extra modifier. Otherwise a used key gets a flat
                // usedKeyColor fill and a free key the keyStyle brush.
                rp1 keyModifier = highlighted ? base : usedAt != null ? b50.g(base, colors.usedKeyColor, keyShape) : b50.f(zb.d(base, colors.keyStyle, 8.0F), colors.keyStyle.brush(), keyShape, 4);
                xu keyContent = ss.S(1405423080, new TextLabel(highlighted, boardInfo, colors, key, usedAt, puzzle), composer);
                BoardHighlight defaultHighlight = BoardHighlight.DEFAULT;
                KeyButton.draw(keyId, textStyle, clueProvider, selectedClues, keyBackground, keyEnabled, onKey, keyModifier, 8.0F, keyContent, composer, 805306374, 0);
            }
            // q(false) ends the key group, then two q(true) calls close the keys row and the outer
            // column, the reverse of their opening; dropping or reordering one breaks this
            // pairing.
            composer.q(false);
            composer.q(true);
            composer.q(true);
        } else {
            // When the flag check fails, R() runs and none of the layout calls above take place.
            composer.R();
        }
        return fe3.a;
    }
}
