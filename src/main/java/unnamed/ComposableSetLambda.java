/*
 * Provides one composable callback taking a Composer and an Integer, whose body is chosen by the
 * state byte fixed at construction. With state 2, which the first constructor always sets, it lays
 * out a box sized from scale that holds a month header and a week row block; with state 0 or 1,
 * passed to the second constructor, it forwards its stored arguments to ToggleStyles.StatusBadge.
 * The Object fields hold different types in each mode and invoke casts them back, so the
 * constructor used must match the branch taken.
 */
package unnamed;

import java.util.Set;

public final class ComposableSetLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 and 1 take the badge call, and any other value takes the
     * calendar layout.
     */
    public final byte state;
    /**
     * The generic slots are shared by both constructors: in calendar mode they hold dates, states
     * and a Set, and in badge mode they hold the styles receiver and badge arguments. A state that
     * does not match the stored types makes invoke fail with ClassCastException.
     */
    public final Object source;
    public final Object label;
    public final Object count;
    public final Object options;
    public final Object style;
    public final long seed;
    public final Object attributes;
    public final Object colors;
    public final float scale;

    public ComposableSetLambda(final float scale, final CalendarDate source, final CalendarDate label, final MutableState count, final CalendarDate options, final long seed, final CalendarDate style, final Set attributes, final MutableState colors) {
        this.state = 2;
        this.scale = scale;
        this.source = source;
        this.label = label;
        this.count = count;
        this.options = options;
        this.seed = seed;
        this.style = style;
        this.attributes = attributes;
        this.colors = colors;
    }

    /**
     * Stores state as given. Only 0 and 1 lead to StatusBadge, and any other value sends these
     * badge arguments into the calendar casts.
     */
    public ComposableSetLambda(final ToggleStyles styles, final String label, final Integer count, final SquareState options, final float scale, final HighlightState style, final long seed, final ButtonShape attributes, final Modifier3 colors, final int flags, final byte state) {
        this.state = state;
        this.source = styles;
        this.label = label;
        this.count = count;
        this.options = options;
        this.scale = scale;
        this.style = style;
        this.seed = seed;
        this.attributes = attributes;
        this.colors = colors;
    }

    @Override
    public final Object invoke(final Object source, final Object o) {
        final byte state = this.state;
        final Unit instance = Unit.INSTANCE;
        final Object colors = this.colors;
        final Object attributes = this.attributes;
        final Object style = this.style;
        final Object options = this.options;
        final Object count = this.count;
        final Object label = this.label;
        final Object source2 = this.source;
        switch (state) {
            default: {
                final CalendarDate calendarDate = (CalendarDate)source2;
                final CalendarDate calendarDate2 = (CalendarDate)label;
                final MutableState mutableState = (MutableState)count;
                final CalendarDate calendarDate3 = (CalendarDate)options;
                final CalendarDate calendarDate4 = (CalendarDate)style;
                final Set set = (Set)attributes;
                final MutableState mutableState2 = (MutableState)colors;
                final Composer composer = (Composer)source;
                final int intValue = (Integer)o;
                // The low bits of the Integer argument feed Composer.shouldExecute. When it
                // declines, skipToGroupEnd keeps the previously emitted content and nothing below
                // runs.
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    final float scale = this.scale;
                    // The box side scales with the scale field: for scale 2.0 the size passed is
                    // 14.0.
                    final Modifier4 build = Size2.size(BaseModifier.INSTANCE, 7.0f * scale);
                    final Measurer2 measurer2 = Box.measurer(Arrangements.start, LineSolver.defaultAlignment, composer, 0);
                    final int keyHash = Long.hashCode(composer.keyHash);
                    final PersistentMap localMap = composer.currentLocalMap();
                    final Modifier4 rememberScopedModifier = FlowUtils2.rememberScopedModifier(composer, build);
                    Layout2.INSTANCE.getClass();
                    // The node is opened here, created while inserting or reused otherwise, and
                    // then given its measurer, local map, key hash, attach callback and modifier.
                    // The header and week rows rendered below are emitted inside it, so endNode
                    // must follow them.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeTypes.nodeFactory);
                    }
                    else {
                        composer.useNode();
                    }
                    CellFactory.update(LineSolver.setMeasurer, composer, measurer2);
                    CellFactory.update(LineSolver.setLocalMap, composer, localMap);
                    final Integer value = keyHash;
                    CellFactory.update(LineSolver.setKeyHash, composer, value);
                    CellFactory.initialize(composer, LineSolver.onAttach);
                    CellFactory.update(LineSolver.setModifier, composer, rememberScopedModifier);
                    // Back navigation is offered only for months after the first month of
                    // PuzzleCalendar.START_DATE. Forward navigation is offered only while
                    // calendarDate is before the label date, so equal dates give hasNext false.
                    final boolean hasPrevious = calendarDate.compareTo(UiHelpers.firstOfMonth(PuzzleCalendar.START_DATE)) > 0;
                    final boolean hasNext = calendarDate.compareTo(calendarDate2) < 0;
                    // The StateUpdateLambda is rebuilt only when mutableState changed or no value
                    // is stored yet (EMPTY). Otherwise the same instance goes to renderMonthHeader
                    // on every recomposition.
                    final boolean changed = composer.changed(mutableState);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposeDefaults.EMPTY) {
                        remembered = new StateUpdateLambda(mutableState, (byte)1);
                        composer.updateRememberedValue(remembered);
                    }
                    MonthCalendar.renderMonthHeader(calendarDate, hasPrevious, hasNext, (SuspendFunction1)remembered, composer, 0);
                    // The week content is wrapped in a composable lambda with a fixed key. It
                    // captures the seed and the remaining dates, set and state.
                    MonthCalendar.renderWeekRow(calendarDate, new Dp(scale), 6, ListUtils2.composableLambda(-1042296387, new WeekRowContent(calendarDate3, this.seed, calendarDate4, set, mutableState2), composer), composer, 3456, 0);
                    composer.endNode(true);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return instance;
            }
            case 1: {
                // Cases 0 and 1 run the same call. The getClass on o only forces the Integer cast,
                // so a null second argument throws NullPointerException before the badge is drawn.
                final Composer composer = (Composer)source;
                ((Integer)o).getClass();
                ((ToggleStyles)source2).StatusBadge((String)label, (Integer)count, (SquareState)options, this.scale, (HighlightState)style, this.seed, (ButtonShape)attributes, (Modifier3)colors, composer, BitMath.spreadBits(100663297));
                return instance;
            }
            case 0: {
                // Same as case 1.
                final Composer composer2 = (Composer)source;
                ((Integer)o).getClass();
                ((ToggleStyles)source2).StatusBadge((String)label, (Integer)count, (SquareState)options, this.scale, (HighlightState)style, this.seed, (ButtonShape)attributes, (Modifier3)colors, composer2, BitMath.spreadBits(100663297));
                return instance;
            }
        }
    }
}
