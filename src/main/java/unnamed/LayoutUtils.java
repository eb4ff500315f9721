/*
 * Gathers static helpers around an abstract enable hook. resolveItemPosition and a apply peg edits
 * to a TowerState and return null when nothing changes. The requireSpecified checks and the pack
 * methods work on longs that hold a type together with float bits. buildFilterChain collects
 * config entries from ancestors and tidies them into a list. The remaining helpers cover autofill,
 * UTF-8 bytes and XML attributes. The helpers share no state.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillId;

import java.util.List;
import java.util.ListIterator;

import org.xmlpull.v1.XmlPullParser;

public abstract class LayoutUtils {
    /**
     * Subclasses apply the enabled state here. onEnabledChanged is an optional hook that does
     * nothing by default.
     */
    public abstract void applyEnabled(boolean enabled);

    public void onEnabledChanged(boolean enabled) {
    }

    /**
     * ColourIndex fills the first empty slot (-1) with its index, FirstEmpty clears the last
     * filled slot, and NextGuess advances only when the positions are valid; any other selector
     * fails. For current [2, -1, -1], ColourIndex 5 gives [2, 5, -1], and FirstEmpty gives [-1,
     * -1, -1]. Returns null when nothing can change.
     */
    public static final TowerState resolveItemPosition(TowerState towerState, Selector desiredPosition) {
        List positions = towerState.current;

        if (desiredPosition instanceof ColourIndex) {
            int indexOf = positions.indexOf(-1);
            Integer num = indexOf;
            if (indexOf < 0) {
                num = null;
            }
            if (num != null) {
                return towerState.withCurrent(num.intValue(), ((ColourIndex) desiredPosition).index);
            }
        } else {
            if (desiredPosition.equals(FirstEmpty.INSTANCE)) {
                // Last position that currently holds an item
                ListIterator iterator = positions.listIterator(positions.size());
                int index;
                while (true) {
                    if (!iterator.hasPrevious()) {
                        index = -1;
                        break;
                    }
                    if (((Number) iterator.previous()).intValue() >= 0) {
                        // After previous(), nextIndex is the index of the element just returned.
                        // With size 3, if index 1 is the last filled slot, the result is 1.
                        index = iterator.nextIndex();
                        break;
                    }
                }
                Integer num = index;
                if (index < 0) {
                    num = null;
                }
                if (num != null) {
                    return towerState.withCurrent(num.intValue(), -1);
                }
                return null;
            }
            if (!desiredPosition.equals(NextGuess.INSTANCE)) {
                // Any selector outside the three known ones is reported through Errors.fail, and
                // the method then returns null.
                Errors.fail();
                return null;
            }
            if (towerState.hasValidPositions()) {
                return towerState.nextGuessState();
            }
        }
        return null;
    }

    public static final void requireSpecifiedType(long value) {
        TimeHolder[] times = TextUnitUtils.types;
        // A type part of zero counts as Unspecified and is reported through Checks.fail.
        boolean unspecified = (1095216660480L & value) == 0;

        if (unspecified) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void requireSameSpecifiedType(long value, long other) {
        TimeHolder[] times = TextUnitUtils.types;

        if ((1095216660480L & value) == 0 || (other & 1095216660480L) == 0) {
            Checks.fail("Cannot perform operation for Unspecified type.");
        }
        // Both values must share a type; the failure message names both types.
        if (!TimeHolder.sameType(TextUnitUtils.typeOf(value), TextUnitUtils.typeOf(other))) {
            Checks.fail("Cannot perform operation for " + TimeHolder.nameOf(TextUnitUtils.typeOf(value)) + " and " + TimeHolder.nameOf(TextUnitUtils.typeOf(other)));
        }
    }

    /** The config of an attached node: buildFilterChain walked up from the node itself. */
    public static final ScreenConfigList resolveConfig(ModifierNode node) {
        return buildFilterChain(node);
    }

    /**
     * The visitor walks the ancestors under FilterKey and fills the builder's entries and filters.
     * The entries are then copied in order, with leading empties dropped, runs of empties
     * collapsed to one, and non-empty entries kept only if every filter accepts them. For [E, A,
     * E, E, B, E] the result is [A, E, B].
     */
    public static final ScreenConfigList buildFilterChain(final Object filterKey) {
        final FilterBuilder scope = new FilterBuilder();
        BoundReference function1 = new BoundReference(1, scope, FilterBuilder.class, "addFilter", "addFilter$foundation(Lkotlin/jvm/functions/Function1;)V", 0, (byte) 17);
        ActionDispatcher createModifierChainIterator = new ActionDispatcher(scope, (byte) 25);
        ActionDispatcher visitor = new ActionDispatcher(createModifierChainIterator, function1);
        WordGridUtils.visitAncestorsByKey(filterKey, FilterKey.INSTANCE, visitor);
        final ListBuilder listBuilder = new ListBuilder();
        ListBuilder entries = scope.entries;

        Object[] objArr = entries.content;
        int size = entries.size;
        Object obj = null;
        int i = 0;
        boolean first = true;
        ConfigEntry previous = null;
        EmptyNode2 empty;

        // Skips leading and repeated empty entries and entries rejected by a filter
        while (true) {
            empty = EmptyNode2.EMPTY;
            if (i >= size) {
                break;
            }
            ConfigEntry entry = (ConfigEntry) objArr[i];

            // first stays true until the first non-empty entry, so empties before it are never
            // copied.
            if (!first || entry != empty) {
                // previous is the last entry that was kept, so an empty right after a kept empty
                // is skipped.
                if (entry != empty || previous != empty) {
                    boolean accepted = true;
                    if (entry != empty) {
                        ListBuilder filters = scope.filters;
                        Object[] filterArr = filters.content;
                        int filterCount = filters.size;
                        for (int i2 = 0; i2 < filterCount; i2++) {
                            // The first filter that rejects an entry stops the loop for that
                            // entry.
                            if (!(Boolean) ((Func1) filterArr[i2]).invoke(entry)) {
                                accepted = false;
                                break;
                            }
                        }
                    }
                    if (accepted) {
                        listBuilder.add(entry);
                        previous = entry;
                    }
                }
                first = false;
            }
            i++;
        }
        // A trailing empty entry is dropped
        if ((ConfigEntry) (!listBuilder.isEmpty() ? listBuilder.content[listBuilder.size - 1] : obj) == empty) {
            listBuilder.removeAt(listBuilder.size - 1);
        }
        // The view is created once, stored on the builder, and reused by later calls.
        BuilderListView view = listBuilder.view;
        if (view == null) {
            view = new BuilderListView(listBuilder, (byte) 0);
            listBuilder.view = view;
        }
        return new ScreenConfigList(view);
    }

    public static AutofillWrapper createAutofillWrapper(View view) {
        // AutofillId exists only from API level 26; earlier levels get null.
        if (Build.VERSION.SDK_INT >= 26) {
            AutofillId id = StatusNotifier.autofillIdOf(view);
            return new AutofillWrapper(id);
        }
        return null;
    }

    public static boolean isNotUtf8ContinuationByte(byte b) {
        // As a signed byte, a UTF-8 continuation byte (0x80 to 0xBF) is -128 to -65, so any value
        // above -65 is not one.
        return b > -65;
    }

    public static boolean hasAndroidAttribute(XmlPullParser xmlPullParser, String name) {
        return xmlPullParser.getAttributeValue("http://schemas.android.com/apk/res/android", name) != null;
    }

    // Stores the float bits in the low 32 bits, the type in the high bits
    public static final long packFloatBits(float f, long type) {
        // The mask stops a negative float's bits from sign-extending over the type bits.
        long packed = type | Float.floatToRawIntBits(f) & 0xffffffffL;
        TimeHolder[] times = TextUnitUtils.types;
        return packed;
    }

    public static final long doubleToPackedValue(double d) {
        // The double is narrowed to float first, so precision beyond float is lost.
        return packFloatBits((float) d, 4294967296L);
    }

    public static final long intToPackedValue(int i) {
        return packFloatBits((float) i, 4294967296L);
    }

    /** value sp as a packed text unit. */
    public static long sp(int value) {
        return TextUnitUtils.sp(value);
    }
    /**
     * A Code Breaker key press applied to the state (the keyboard help: number keys fill the next empty peg with
     * that colour, Backspace empties the last filled one, Enter submits a full row); null when the press changes
     * nothing: the game is over, the row is full (a colour), empty (delete) or not full (submit).
     */
    public static TowerState a(TowerState state, TowerInput input) {
        // A finished game, whether won or lost, accepts no input.
        if (state.isReady() || state.isLost()) {
            return null;
        }
        List current = state.current;
        if (input instanceof TowerDigit) {
            // The first empty slot (-1) receives the colour; a full row gives null.
            int slot = current.indexOf(Integer.valueOf(-1));
            return slot < 0 ? null : state.withCurrent(slot, ((TowerDigit) input).a);
        }
        if (input instanceof TowerClear) {
            // Scans from the end to find the last filled slot; an all-empty row gives null.
            for (int slot = current.size() - 1; slot >= 0; slot--) {
                if (((Number) current.get(slot)).intValue() >= 0) {
                    return state.withCurrent(slot, -1);
                }
            }
            return null;
        }
        if (input instanceof TowerMark) {
            // Submitting works only on a full row. Any other input type falls through to null.
            return state.isRowFull() ? state.nextGuessState() : null;
        }
        return null;
    }
}
