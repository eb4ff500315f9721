/*
 * Runs one of many small behaviours selected by the kind byte, each using the two objects captured
 * at construction plus the two arguments passed to f. Most cases forward the captured values to
 * another call together with the argument cast to mo0. Others gate their body on O and call R
 * otherwise. Cases 6 and 21 apply a MoveDelta to a puzzle state and pass on any changed state.
 * Case 4 builds a kind 5 instance as content, so some cases feed others.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * An instance is fixed to one case at construction; first and second must have the types that case
 * casts them to, or f throws ClassCastException when called.
 */
public final class ComposeLambda6 implements un0 {
    // Selects which of the merged lambda bodies runs.
    public final byte kind;
    /**
     * first and second are only read, never reassigned; their meaning depends on kind, e.g. kind 2
     * expects a HashSet and a CalendarDate.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda6(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * The int argument is not stored, so this constructor yields the same instance state as the
     * three-argument one.
     */
    public ComposeLambda6(Object obj, Object obj2, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                qo2 moveFilter = (qo2) this.first;
                w5 recorder = (w5) this.second;
                int intValue = ((Number) obj).intValue();
                po2 accessibilityNode = (po2) obj2;
                // The node is recorded only when moveFilter.b.b returns false for its f value; l
                // then runs before k.r on the same recorder.
                if (!moveFilter.b.b(accessibilityNode.f)) {
                    recorder.l(intValue, accessibilityNode);
                    recorder.k.r(fe3.a);
                }
                return fe3.a;
            case 1:
                rp1 modifier = (rp1) this.first;
                un0 function2 = (un0) this.second;
                mo0 composer = (mo0) obj;
                ((Number) obj2).intValue();
                SectionBoxes.content(modifier, function2, composer, sz.Z(1));
                return fe3.a;
            case 2:
                HashSet hashSet = (HashSet) this.first;
                CalendarDate calendarDate = (CalendarDate) this.second;
                String str = (String) obj;
                Difficulty scoreKind = (Difficulty) obj2;
                // getClass() throws NullPointerException on null, so a null name or kind fails
                // before the set lookup.
                str.getClass();
                scoreKind.getClass();
                // Membership depends on Score's equals and hashCode: a fresh Score built from the
                // name, the captured date and the kind must equal a stored one to give true.
                return Boolean.valueOf(hashSet.contains(new Score(str, calendarDate, scoreKind)));
            case 3:
                vn0 cellFunction = (vn0) this.first;
                CalendarDate calendarDate2 = (CalendarDate) this.second;
                String str2 = (String) obj;
                Difficulty scoreKind2 = (Difficulty) obj2;
                str2.getClass();
                scoreKind2.getClass();
                // Same null checks as case 2; the captured date is placed between the two
                // arguments in the call to c.
                cellFunction.c(str2, calendarDate2, scoreKind2);
                return fe3.a;
            case 4:
                rm1 intrinsicMeasurePolicy = (rm1) this.first;
                xu callback = (xu) this.second;
                tx2 measureScope = (tx2) obj;
                // Only the a field of the BoxedConstraints is read, and that same long goes to
                // both the si scope and the measure call.
                long j = ((BoxedConstraints) obj2).a;
                si columnScope = new si(measureScope, j);
                // The new kind 5 instance runs callback with this columnScope whenever it is
                // invoked.
                ComposeLambda6 composeLambda6 = new ComposeLambda6(callback, columnScope, (byte) 5);
                // measureScope is used both as the tx2 that builds the content through L and as
                // the MeasureInput; the kind 5 lambda is wrapped in an xu with a fixed int key and
                // true.
                return intrinsicMeasurePolicy.measure((MeasureInput) measureScope, measureScope.L(new xu(-431986394, true, composeLambda6), fe3.a), j);
            case 5:
                xu callback2 = (xu) this.first;
                si columnScope2 = (si) this.second;
                mo0 composer2 = (mo0) obj;
                int intValue2 = ((Number) obj2).intValue();
                // O gets bit 0 of the flags and whether bits 0–1 differ from 2; when O returns
                // false the body is skipped and R runs. Example: flags 2 gives O(0, false) and
                // flags 3 gives O(1, true).
                if (composer2.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // The callback receives the si captured in case 4 and 0 as its flags.
                    callback2.c(columnScope2, composer2, 0);
                } else {
                    composer2.R();
                }
                return fe3.a;
            case 6:
                CageState cageState = (CageState) this.first;
                qn0 actionFunction = (qn0) this.second;
                MoveDelta moveDelta = (MoveDelta) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                moveDelta.getClass();
                // The selection and the cell lists come from the grid inside cageState, not from
                // cageState itself.
                PuzzleState4 puzzleState4 = cageState.grid;
                Integer num = puzzleState4.selectedIndex;
                CageState changed = null;
                CageState cageState2 = cageState;
                // Each branch produces a candidate in cageState2; a branch that makes no change
                // leaves it as the same object as cageState.
                if (moveDelta instanceof GridMove) {
                    if (num == null) {
                        // Without a selection the new state is passed on unconditionally.
                        changed = cageState.withCellRemoved(0);
                    } else {
                        GridMove gridMove = (GridMove) moveDelta;
                        // wrapIndex gets the selected index, the row and column deltas and 9, 9 as
                        // the grid dimensions; its result is passed to withCellRemoved.
                        cageState2 = cageState.withCellRemoved(PuzzleKeys.wrapIndex(num.intValue(), gridMove.deltaRow, gridMove.deltaCol, 9, 9));
                    }
                } else if (moveDelta instanceof Digit) {
                    if (num != null) {
                        // A Digit needs a selection; the Boolean argument is passed through
                        // unchanged as the third argument of withValue.
                        cageState2 = cageState.withValue(num.intValue(), ((Digit) moveDelta).value, booleanValue);
                    }
                } else {
                    ClearMove noMove = ClearMove.INSTANCE;
                    if (moveDelta.equals(noMove)) {
                        if (num != null) {
                            int intValue3 = num.intValue();
                            // Clearing applies only to a non-given cell whose value or notes are
                            // nonzero. Example: a cell with given false, value 0 and notes 0
                            // leaves the state as it was.
                            if ((!((Boolean) puzzleState4.givens.get(intValue3)).booleanValue()) && (((Number) puzzleState4.values.get(intValue3)).intValue() != 0 || ((Number) puzzleState4.notes.get(intValue3)).intValue() != 0)) {
                                cageState2 = cageState.withCellSum(intValue3, 0);
                            }
                        }
                    } else {
                        // Any other MoveDelta reaches noBranchMatched, and f returns null without
                        // calling actionFunction.
                        Errors.noBranchMatched();
                        return null;
                    }
                }
                // The check uses equals, so a rebuilt state equal to the old one counts as no
                // change.
                if (!cageState2.equals(cageState)) {
                    changed = cageState2;
                }
                // actionFunction.i runs at most once per call, and only with a non-null state.
                if (changed != null) {
                    actionFunction.i(changed);
                }
                return fe3.a;
            case 7:
                vx visitorAction = (vx) this.first;
                ux contextMenuColors = (ux) this.second;
                mo0 composer3 = (mo0) obj;
                ((Number) obj2).intValue();
                // Forwards the captured visitor and colours with the composer and the fixed value
                // sz.Z(1).
                ContextMenus.content(visitorAction, contextMenuColors, composer3, sz.Z(1));
                return fe3.a;
            case 8:
                ChannelHolderRenderer channelHolderRenderer = (ChannelHolderRenderer) this.first;
                ChannelHolder channelHolder = (ChannelHolder) this.second;
                mo0 composer4 = (mo0) obj;
                ((Number) obj2).intValue();
                channelHolderRenderer.render(channelHolder, composer4, sz.Z(1));
                return fe3.a;
            case 9:
                f33 timeMetric = (f33) this.first;
                v33 releasable = (v33) this.second;
                mo0 composer5 = (mo0) obj;
                int intValue4 = ((Number) obj2).intValue();
                if (composer5.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    // The derived holder is created and stored with g0 only when g reports a
                    // change for timeMetric or L returned vv.a; otherwise the stored holder is
                    // reused.
                    boolean g = composer5.g(timeMetric);
                    Object L = composer5.L();
                    if (g || L == vv.a) {
                        // The x4 captures timeMetric, f33.class and the accessor name "data"
                        // together with its signature string.
                        L = DerivedStates.create(new x4(0, timeMetric, f33.class, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, (byte) 1));
                        composer5.g0(L);
                    }
                    // getValue is read on every call, so h60.a gets the holder's current
                    // TextContextMenuData and not a copy taken when the holder was built.
                    h60.a(releasable, (TextContextMenuData) ((DerivedValue) L).getValue(), composer5, 0);
                } else {
                    composer5.R();
                }
                return fe3.a;
            case 10:
                v33 releasable2 = (v33) this.first;
                TextContextMenuData screenConfigList = (TextContextMenuData) this.second;
                mo0 composer6 = (mo0) obj;
                ((Number) obj2).intValue();
                // Unlike case 9, the menu data is passed directly, with no derived holder or O
                // check.
                h60.a(releasable2, screenConfigList, composer6, sz.Z(1));
                return fe3.a;
            case 11:
                RememberEventDispatcher atomSink = (RememberEventDispatcher) this.first;
                kt2 keyedSink = (kt2) this.second;
                // The index in obj is used only by the rr2.V calls below.
                int intValue5 = ((Number) obj).intValue();
                // RememberObserverHolder values go to atomSink.f and fg2 values are skipped. qo0 and qd2 values are
                // first passed to rr2.V with the index, and any other type is ignored.
                if (obj2 instanceof RememberObserverHolder) {
                    RememberObserverHolder dispatch = (RememberObserverHolder) obj2;
                    atomSink.f.b(dispatch);
                } else if (!(obj2 instanceof fg2)) {
                    if (obj2 instanceof qo0) {
                        rr2.V(keyedSink, intValue5, obj2);
                        // For qo0 values, rr2.V records the index before e is called on atomSink.
                        atomSink.e((qo0) obj2);
                    } else if (obj2 instanceof qd2) {
                        rr2.V(keyedSink, intValue5, obj2);
                        ((qd2) obj2).c();
                    }
                }
                return fe3.a;
            case 12:
                c91 dispatchState = (c91) this.first;
                un0 function22 = (un0) this.second;
                mo0 composer7 = (mo0) obj;
                int intValue6 = ((Number) obj2).intValue();
                if (composer7.O(intValue6 & 1, (intValue6 & 3) != 2)) {
                    // The Boolean from dispatchState.g is passed to Z and then to h; true runs
                    // function22, and false takes the deactivation path below.
                    Boolean value = (Boolean) dispatchState.g.getValue();
                    boolean booleanValue2 = value.booleanValue();
                    composer7.Z(value);
                    boolean h = composer7.h(booleanValue2);
                    if (booleanValue2) {
                        // function22 runs with the same composer and 0 as its flags.
                        function22.f(composer7, 0);
                    } else {
                        int i = composer7.l;
                        // A nonzero composer7.l reaches aw.a with its message before any
                        // deactivation step.
                        if (i != 0) {
                            aw.a("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Nothing in the deactivation path runs while composer7.S is true.
                        if (!composer7.S) {
                            if (!h) {
                                // Q is called when h returned false; otherwise the reader and
                                // writer steps below run.
                                composer7.Q();
                            } else {
                                gt2 reader = composer7.G;
                                // The reader's g and h are read before writer.d(false) runs and
                                // are then passed to rr2.W together with composer7.s.
                                int i2 = reader.g;
                                int i3 = reader.h;
                                xv writer = composer7.M;
                                writer.getClass();
                                writer.d(false);
                                writer.b.d.g0(ky1.c);
                                rr2.W(composer7.s, i2, i3);
                                // G.t() runs last, after rr2.W has used the bounds read earlier.
                                composer7.G.t();
                            }
                        }
                    }
                    if (composer7.y) {
                        int i4 = composer7.G.i;
                        int i5 = composer7.z;
                        // y and z are reset together, and only when G.i equals z; otherwise both
                        // keep their values.
                        if (i4 == i5) {
                            composer7.z = -1;
                            composer7.y = false;
                        }
                    }
                    // q(false) runs on both the true and the false paths, once the content or the
                    // deactivation has finished.
                    composer7.q(false);
                } else {
                    composer7.R();
                }
                return fe3.a;
            case 13:
                ya1 lambdaCache = (ya1) this.first;
                CachedItemContent slotEntry = (CachedItemContent) this.second;
                mo0 composer8 = (mo0) obj;
                int intValue7 = ((Number) obj2).intValue();
                if (composer8.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    // The provider is fetched on each call, and the cached index in slotEntry is
                    // checked against it.
                    za1 itemProvider2 = (za1) lambdaCache.b.a();
                    int c = slotEntry.c;
                    Object obj3 = slotEntry.a;
                    // The cached index is kept only if it is in range and the key at that index
                    // still equals slotEntry.a; otherwise it is looked up again by key. Example: c
                    // = 5 with a() = 4 triggers the lookup.
                    if (c >= itemProvider2.a() || !itemProvider2.b(c).equals(obj3)) {
                        c = itemProvider2.e(obj3);
                        // A lookup result of -1 leaves slotEntry.c as it was, but the local c
                        // becomes -1 and selects the branch without contentSlot.
                        if (c != -1) {
                            slotEntry.c = c;
                        }
                    }
                    // Both paths pair X with q(false); only a found index calls contentSlot.
                    if (c != -1) {
                        composer8.X(-1664741271);
                        MiscUtils.contentSlot((ContentSource) itemProvider2, lambdaCache.a, c, slotEntry.a, composer8, 0);
                        composer8.q(false);
                    } else {
                        composer8.X(-1664505826);
                        composer8.q(false);
                    }
                    // The yp0 built from slotEntry is stored with g0, and it is rebuilt only when
                    // i reports that slotEntry changed or L returned vv.a.
                    boolean i6 = composer8.i(slotEntry);
                    Object L2 = composer8.L();
                    if (i6 || L2 == vv.a) {
                        L2 = new yp0(slotEntry, (byte) 7);
                        composer8.g0(L2);
                    }
                    // ss.d gets the key read from slotEntry.a before any lookup, together with the
                    // cached yp0.
                    ss.d(obj3, (qn0) L2, composer8);
                } else {
                    composer8.R();
                }
                return fe3.a;
            case 14:
                ya1 lambdaCache2 = (ya1) this.first;
                bb1 measureScopeDelegate = (bb1) this.second;
                tx2 measureScope2 = (tx2) obj;
                long j2 = ((BoxedConstraints) obj2).a;
                // A new cb1 pairing the cache with this scope is created on each call and passed
                // to measureScopeDelegate.a with the constraint long.
                return measureScopeDelegate.a(new cb1(lambdaCache2, measureScope2), j2);
            case 15:
                xu callback5 = (xu) this.first;
                LazySaveableStateHolder saveableStateHolder = (LazySaveableStateHolder) this.second;
                mo0 composer9 = (mo0) obj;
                int intValue8 = ((Number) obj2).intValue();
                if (composer9.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    // Like case 5, but the callback receives the LazySaveableStateHolder captured
                    // at construction.
                    callback5.c(saveableStateHolder, composer9, 0);
                } else {
                    composer9.R();
                }
                return fe3.a;
            case 16:
                FeatureOptions themeSectionState = (FeatureOptions) this.first;
                qn0 actionFunction2 = (qn0) this.second;
                mo0 composer10 = (mo0) obj;
                ((Number) obj2).intValue();
                // actionFunction2 is cast to SuspendFunction1, so a second value that does not
                // implement it throws ClassCastException.
                SettingsSections.ThemeSection(themeSectionState, (SuspendFunction1) actionFunction2, composer10, sz.Z(1));
                return fe3.a;
            case 17:
                ev1 displayItem = (ev1) this.first;
                av1 callback22 = (av1) this.second;
                hm pathRenderer = (hm) obj;
                kp0 frameArgs = (kp0) obj2;
                ComposeTypes composeTypes = displayItem.y;
                // Only a placed node stores pathRenderer and frameArgs and registers callback22
                // under ev1.Z; an unplaced one just sets W to true.
                if (composeTypes.isPlaced()) {
                    displayItem.T = pathRenderer;
                    displayItem.S = frameArgs;
                    // The result of z81.a is cast to b5 to reach its snapshot observer, so it must
                    // be a b5.
                    OwnerSnapshotObserver snapshotObserver = ((b5) z81.a(composeTypes)).getSnapshotObserver();
                    al1 observerKey = ev1.Z;
                    snapshotObserver.a.c(displayItem, observerKey, callback22);
                    // W is cleared only after the observer call returns.
                    displayItem.W = false;
                } else {
                    displayItem.W = true;
                }
                return fe3.a;
            case 18:
                ZoneState zoneState = (ZoneState) this.first;
                qn0 actionFunction3 = (qn0) this.second;
                mo0 composer11 = (mo0) obj;
                ((Number) obj2).intValue();
                // Forwards the zone state and callback with the composer and sz.Z(1).
                SectionRows.zoneSection(zoneState, actionFunction3, composer11, sz.Z(1));
                return fe3.a;
            case 19:
                QueueBox queueBox = (QueueBox) this.first;
                qn0 actionFunction4 = (qn0) this.second;
                mo0 composer12 = (mo0) obj;
                ((Number) obj2).intValue();
                // Forwards the queue and callback with the composer and sz.Z(1).
                SectionRows.queueSection(queueBox, actionFunction4, composer12, sz.Z(1));
                return fe3.a;
            case 20:
                ShareCard card = (ShareCard) this.first;
                BoardTheme boardTheme = (BoardTheme) this.second;
                mo0 composer13 = (mo0) obj;
                int intValue9 = ((Number) obj2).intValue();
                if (composer13.O(intValue9 & 1, (intValue9 & 3) != 2)) {
                    // The nt.a policy uses a spacing built from 6.0f and is created before a0
                    // runs.
                    pt a = nt.a(new ed(6.0f, true, new g4((byte) 17)), t3.r, composer13, 6);
                    // The hash of composer13.T is computed before a0 and later written with key
                    // t3.D.
                    int hashCode = Long.hashCode(composer13.T);
                    s32 m = composer13.m();
                    op1 companion = op1.a;
                    rp1 rememberScopedModifier = o5.a0(composer13, companion);
                    pv.c.getClass();
                    composer13.a0();
                    // When S is true, l is called with w81.T; otherwise j0 runs.
                    if (composer13.S) {
                        composer13.l(w81.T);
                    } else {
                        composer13.j0();
                    }
                    // The k23 calls write the policy, m, the hash, E and the modifier in this
                    // order once the branch above has run.
                    k23.r(t3.C, composer13, a);
                    k23.r(t3.B, composer13, m);
                    Integer integer = hashCode;
                    k23.r(t3.D, composer13, integer);
                    k23.o(composer13, t3.E);
                    k23.r(t3.A, composer13, rememberScopedModifier);
                    rp1 b = dt2.b(companion, 1.0f);
                    // A full-width box is drawn by ob3.b with CardContent kind 0 as its content.
                    ob3.b(b, null, ss.S(1951717333, new CardContent(card, boardTheme, (byte) 0), composer13), composer13, 3078, 6);
                    String str3 = card.header;
                    zd0 wrappedValueFactory = hc3.a;
                    c53 style = ((fc3) composer13.k(wrappedValueFactory)).k;
                    long j3 = boardTheme.textColor;
                    // The header uses style k and boardTheme.textColor; the stats text further
                    // down uses the same colour and adds xm0.j.
                    l43.b(str3, null, j3, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer13, 0, 0, 131066);
                    // The middle section uses spacings built from 10.0f and 2.0f, with CardContent
                    // kind 1 as its content.
                    nz.b(null, new ed(10.0f, true, new g4((byte) 17)), new ed(2.0f, true, new g4((byte) 17)), null, 0, 0, ss.S(-102225306, new CardContent(card, boardTheme, (byte) 1), composer13), composer13, 1573296);
                    CoroutineUtilsKt.spacer(composer13, dt2.c(companion, 2.0f));
                    l43.b(card.stats, null, j3, null, 0L, xm0.j, 0L, null, null, 0L, 0, false, 0, 0, ((fc3) composer13.k(wrappedValueFactory)).k, composer13, 1572864, 0, 131002);
                    composer13.q(true);
                } else {
                    composer13.R();
                }
                return fe3.a;
            case 21:
                PuzzleState4 puzzleState42 = (PuzzleState4) this.first;
                // The values list is read once here and reused by both the Digit branch and the
                // clear branch.
                List list = puzzleState42.values;
                qn0 actionFunction5 = (qn0) this.second;
                MoveDelta moveDelta2 = (MoveDelta) obj;
                boolean booleanValue3 = ((Boolean) obj2).booleanValue();
                moveDelta2.getClass();
                Integer num2 = puzzleState42.selectedIndex;
                PuzzleState4 changed2 = null;
                PuzzleState4 puzzleState43 = puzzleState42;
                if (moveDelta2 instanceof GridMove) {
                    if (num2 == null) {
                        // Without a selection the new state is passed on unconditionally.
                        changed2 = puzzleState42.withSelection(0);
                    } else {
                        GridMove gridMove2 = (GridMove) moveDelta2;
                        // The wrapped index goes to withSelection in place of withCellRemoved as
                        // in case 6.
                        puzzleState43 = puzzleState42.withSelection(PuzzleKeys.wrapIndex(num2.intValue(), gridMove2.deltaRow, gridMove2.deltaCol, 9, 9));
                    }
                } else if (moveDelta2 instanceof Digit) {
                    if (num2 != null) {
                        int i7 = ((Digit) moveDelta2).value;
                        int intValue10 = num2.intValue();
                        // With the Boolean set, the digit toggles a note; otherwise the value
                        // toggles. Example: a cell holding 5 gets 0 for Digit 5 and 3 for Digit 3.
                        if (booleanValue3) {
                            puzzleState43 = puzzleState42.withNoteToggled(intValue10, i7);
                        } else {
                            puzzleState43 = puzzleState42.withValue(intValue10, ((Number) list.get(intValue10)).intValue() != i7 ? i7 : 0);
                        }
                    }
                } else {
                    ClearMove noMove2 = ClearMove.INSTANCE;
                    if (moveDelta2.equals(noMove2)) {
                        if (num2 != null) {
                            int intValue11 = num2.intValue();
                            // Clearing needs a non-given cell whose value or notes are nonzero,
                            // and then writes value 0 through withValue.
                            if ((!((Boolean) puzzleState42.givens.get(intValue11)).booleanValue()) && (((Number) list.get(intValue11)).intValue() != 0 || ((Number) puzzleState42.notes.get(intValue11)).intValue() != 0)) {
                                puzzleState43 = puzzleState42.withValue(intValue11, 0);
                            }
                        }
                    } else {
                        // Returns null without calling actionFunction5, as in case 6.
                        Errors.noBranchMatched();
                        return null;
                    }
                }
                // State equality decides whether actionFunction5 runs; an unchanged move, such as
                // a Digit with no selection, fires nothing.
                if (!puzzleState43.equals(puzzleState42)) {
                    changed2 = puzzleState43;
                }
                if (changed2 != null) {
                    actionFunction5.i(changed2);
                }
                return fe3.a;
            case 22:
                ((Number) obj2).intValue();
                // The casts are made inline, and sz.Z(7) is passed where most cases pass sz.Z(1).
                ActionButtons.textButton((String) this.first, (fn0) this.second, (mo0) obj, sz.Z(7));
                return fe3.a;
            case 23:
                DrawableHolder drawableHolder = (DrawableHolder) this.first;
                Drawable drawable = (Drawable) this.second;
                mo0 composer14 = (mo0) obj;
                ((Number) obj2).intValue();
                // Passes sz.Z(49) as the final argument.
                drawableHolder.image(drawable, composer14, sz.Z(49));
                return fe3.a;
            case 24:
                Style style2 = (Style) this.first;
                Callback callback3 = (Callback) this.second;
                // This case casts obj to Composer rather than mo0.
                Composer composer15 = (Composer) obj;
                ((Number) obj2).intValue();
                TextComposables.Text(style2, callback3, composer15, sz.Z(1));
                return fe3.a;
            case 25:
                Pair pair = (Pair) this.first;
                Modifier3 companion2 = (Modifier3) this.second;
                mo0 composer16 = (mo0) obj;
                ((Number) obj2).intValue();
                // Forwards the pair and modifier with the composer and sz.Z(1).
                WordGridUtils.ShowSpinner(pair, companion2, composer16, sz.Z(1));
                return fe3.a;
            case 26:
                Set set = (Set) this.first;
                qn0 actionFunction6 = (qn0) this.second;
                mo0 composer17 = (mo0) obj;
                int intValue12 = ((Number) obj2).intValue();
                if (composer17.O(intValue12 & 1, (intValue12 & 3) != 2)) {
                    // One ResultCard is emitted for each puzzle, in the order getPuzzles returns
                    // them.
                    for (PuzzleBoard hintSet : (List<PuzzleBoard>) PuzzleRepository.getPuzzles()) {
                        List list2 = hintSet.keys;
                        int i8 = 0;
                        // An empty keys list skips the count, so i8 stays 0 and the summary reads
                        // "0 of 0 passed".
                        if (list2 == null || !list2.isEmpty()) {
                            Iterator it2 = list2.iterator();
                            i8 = 0;
                            while (it2.hasNext()) {
                                if (hintSet.containsKeyInSet((String) it2.next(), set)) {
                                    i8++;
                                    // i8 can only be negative after int overflow; then ss.W() runs
                                    // and throw null raises NullPointerException.
                                    if (i8 < 0) {
                                        ss.W();
                                        throw null;
                                    }
                                }
                            }
                        }
                        String r = hintSet.generator.title();
                        StringBuilder sb = new StringBuilder();
                        sb.append(i8);
                        sb.append(" of ");
                        sb.append(list2.size());
                        sb.append(" passed");
                        // Example: 3 of 5 keys found in set gives "3 of 5 passed".
                        String sb2 = sb.toString();
                        // With an exam, the card's flag comes from the "exam" entry alone; without
                        // one, it comes from containsAllKeys.
                        boolean z = hintSet.seed != null ? hintSet.containsKeyInSet("exam", set) : hintSet.containsAllKeys(set);
                        int size = list2.size();
                        // | is used instead of ||, so both g and i are called on every pass; the
                        // HintSetAction is rebuilt when either reports a change or L returned
                        // vv.a.
                        boolean g2 = composer17.g(actionFunction6) | composer17.i(hintSet);
                        Object L3 = composer17.L();
                        if (g2 || L3 == vv.a) {
                            L3 = new HintSetAction(actionFunction6, hintSet, (byte) 0);
                            composer17.g0(L3);
                        }
                        // i8 and the key count go in as separate numbers next to the summary text
                        // built from them.
                        TrainingScreensKt.ResultCard(r, sb2, z, i8, size, (Func0) L3, composer17, 0, 0);
                    }
                } else {
                    composer17.R();
                }
                return fe3.a;
            case 27:
                Stats stats = (Stats) this.first;
                BoardTheme boardTheme2 = (BoardTheme) this.second;
                mo0 composer18 = (mo0) obj;
                int intValue13 = ((Number) obj2).intValue();
                if (composer18.O(intValue13 & 1, (intValue13 & 3) != 2)) {
                    c53 style3 = ((fc3) composer18.k(hc3.a)).m;
                    // Example: graduated 2, total 5 and techniquesPassed 7 give "2 of 5 graduated
                    // ·  7 techniques passed".
                    String str4 = stats.graduated + " of " + stats.total + " graduated  \u00b7  " + stats.techniquesPassed + " techniques passed";
                    long j4 = boardTheme2.secondaryTextColor;
                    long g3 = r33.g(10);
                    long b2 = style3.a.b;
                    long f = r33.f(0.25d);
                    // The text uses the secondary colour, and the nf is built from r33.g(10), the
                    // style's a.b and r33.f(0.25).
                    l43.b(str4, null, j4, new nf(g3, b2, f), 0L, null, 0L, null, null, 0L, 1, false, 1, 0, style3, composer18, 0, 28032, 102386);
                } else {
                    composer18.R();
                }
                return fe3.a;
            case 28:
                FrameSequence frameSequence = (FrameSequence) this.first;
                BoardTheme boardTheme3 = (BoardTheme) this.second;
                mo0 composer19 = (mo0) obj;
                int intValue14 = ((Number) obj2).intValue();
                if (composer19.O(intValue14 & 1, (intValue14 & 3) != 2)) {
                    int i9 = frameSequence.moves;
                    int i10 = frameSequence.par;
                    // The label is built from moves and par with the fixed "Moves " and " · par "
                    // pieces.
                    String j5 = BoardGeometry.concat("Moves ", i9, " \u00b7 par ", i10);
                    c53 style4 = ((fc3) composer19.k(hc3.a)).m;
                    l43.b(j5, null, boardTheme3.secondaryTextColor, null, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, style4, composer19, 0, 24576, 114682);
                } else {
                    composer19.R();
                }
                return fe3.a;
            default:
                // Every kind outside 0–28, negative bytes included, runs this case.
                xu callback4 = (xu) this.first;
                String str5 = (String) this.second;
                mo0 composer20 = (mo0) obj;
                ((Number) obj2).intValue();
                SectionBoxes.section(callback4, str5, composer20, sz.Z(7));
                return fe3.a;
        }
    }
}
