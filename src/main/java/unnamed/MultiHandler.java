/*
 * A single ChangeListener class that acts as many small one-argument functions, chosen by the byte
 * given at construction. Each invoke call switches on that byte, casts the argument to the type
 * that case expects and returns a derived value or Unit. The cases cover accessibility labels, key
 * selectors, date arithmetic, character tests, route parsing from a pipe-separated string, an icon
 * drawing, listener fan-out and, for any byte without its own case, JSON descriptor registration.
 * Passing an argument of the wrong type for the chosen case fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

public final class MultiHandler implements ChangeListener {

    public final byte switching_field;

    /**
     * The byte never changes after construction, so each instance always runs the same case.
     */
    public MultiHandler(byte b) {
        this.switching_field = b;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.switching_field;

        switch (b) {

            case 0:
                // getClass throws NullPointerException on a null argument before any other work is
                // done.
                NullableSource receiver = (NullableSource) obj;
                receiver.getClass();
                AccessibilityCompat.setContentDescription(receiver, "Achievements");
                return unit;

            // Cases 1 to 4 each return one half of a pair; case 3 reads the second half as a List
            // and returns its size.
            case 1:
                Pair pair = (Pair) obj;
                pair.getClass();
                return (Comparable) pair.second;

            case 2:
                Pair pair2 = (Pair) obj;
                pair2.getClass();
                return (Comparable) pair2.first;

            case 3:
                Pair pair3 = (Pair) obj;
                pair3.getClass();
                return Integer.valueOf(((List) pair3.second).size());

            case 4:
                Pair pair4 = (Pair) obj;
                pair4.getClass();
                return (Comparable) pair4.first;

            case 5:
                // Cases 5, 6 and 22 return a key held by the argument.
                Difficulty difficulty = (Difficulty) obj;
                difficulty.getClass();
                return difficulty.sortKey;

            case 6:
                KeyedItem item = (KeyedItem) obj;
                item.getClass();
                return item.getKey();

            case 7:
                DateValue date = (DateValue) obj;
                date.getClass();
                Durations.DAY.getClass();
                DayUnit day = Durations.DAY;
                day.getClass();
                // Steps the date back by day.days days; for example, a date on the 10th with
                // day.days of 1 gives the 9th.
                return new DateValue(date.value.minusDays(day.days));

            case 8:
                DateValue date2 = (DateValue) obj;
                date2.getClass();
                // True for dates on or after the first puzzle day (PuzzleCalendar.START_DATE), since the comparison includes equality.
                return Boolean.valueOf(date2.value.compareTo(PuzzleCalendar.START_DATE.date) >= 0);

            case 9:
                DateValue date3 = (DateValue) obj;
                date3.getClass();
                // The epoch-day count turns the date into a long that sorts in the same order as
                // the dates.
                return Long.valueOf(date3.value.toEpochDay());

            case 10:
                ((Releasable) obj).close();
                return unit;

            case 11:
                // Cases 11, 12 and 16 take a placement scope and return Unit without placing
                // anything.
                PlacementScope scope = (PlacementScope) obj;
                return unit;

            case 12:
                PlacementScope scope2 = (PlacementScope) obj;
                return unit;

            // Reads the Context from the composition locals and picks how far to scroll a child into view
            // (DragInput: the default, or the pivot form on a television) by the leanback feature.
            case 13:
                LocalMap localMap = (LocalMap) obj;
                ProviderBase local = AndroidCompositionLocals_androidKt.getLocalContext();
                localMap.getClass();
                Object profile;
                // Television devices get their own profile
                if (!((Context) ListUtils.read(localMap, local)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                    DragInput.DEFAULT.getClass();
                    profile = DragInput.DEFAULT;
                } else {
                    profile = DragInput.PIVOT;
                }
                return profile;

            case 14:
                return ChessRules.squareName((Integer) obj);

            case 15:
                String str = (String) obj;
                str.getClass();
                // The string is split on '|' and the first part names the route; for example,
                // "play|id|NAME||42" gives a PlayRoute with id, Difficulty.valueOf("NAME"), no
                // date because part four is empty, and 42 as the long.
                List split = Strings.split(str, new char[]{'|'});
                switch ((String) split.get(0)) {

                    case "archive":
                        // A string with fewer parts than its case reads makes split.get throw
                        // rather than falling back to the default route.
                        return new ArchiveRoute((String) split.get(1), null, false, false);

                    case "achievements":
                        // Only a second part equal to "true" sets the flag; any other text gives
                        // false.
                        return new AchievementsRoute(ObjectUtils.areEqual(IterableUtils.getOrNull(1, split), "true"));

                    case "play": {
                        String str3 = (String) split.get(1);
                        Difficulty difficulty2 = Difficulty.valueOf((String) split.get(2));
                        // Part four is parsed into a date only when it is not empty, and part five
                        // must parse as a long or Long.parseLong throws NumberFormatException.
                        String str4 = (String) (((String) split.get(3)).length() > 0 ? split.get(3) : null);
                        DateValue playDate = str4 != null ? DateValue.Companion.parse(str4) : null;
                        return new PlayRoute(str3, difficulty2, playDate != null ? new CalendarDate(playDate.value) : null, Long.parseLong((String) split.get(4)), false, null, false, false);
                    }

                    case "stats":
                        return StatsRoute.INSTANCE;

                    case "settings":
                        return SettingsRoute.INSTANCE;

                    default:
                        break;

                }
                // Any first part not matched above returns DefaultRoute.
                return DefaultRoute.INSTANCE;

            case 16:
                PlacementScope scope3 = (PlacementScope) obj;
                return unit;

            case 17:
                NullableSource receiver3 = (NullableSource) obj;
                receiver3.getClass();
                AccessibilityCompat.setContentDescription(receiver3, "Today's pick");
                return unit;

            case 18:
                NullableSource receiver4 = (NullableSource) obj;
                receiver4.getClass();
                return unit;

            case 19:
                Canvas2 canvas2 = (Canvas2) obj;
                canvas2.getClass();
                // Drawing is laid out on a 48 x 48 grid and scaled to the canvas
                float scale = SizeUtils.minDimension(canvas2.getSize()) / 48.0f;
                // For example, when SizeUtils.minDimension returns 96, scale is 2 and the filled
                // triangle starts at (10, 86).
                DrawPath path = Paths.create();
                path.moveTo(5.0f * scale, 43.0f * scale);
                path.lineTo(18.0f * scale, 14.0f * scale);
                path.lineTo(34.0f * scale, 30.0f * scale);
                path.close();
                Canvas2.drawPath(canvas2, path, Colors.fromArgb(4294947584L), 0.0f, null, 60);
                long lineColor = Colors.fromArgb(4293212469L);
                long lineStart = Drawing.offset(scale, 11.5f, 28.5f);
                long lineEnd = Drawing.offset(scale, 26.5f, 23.0f);
                float strokeWidth = 3.0f * scale;
                // The first two drawLine calls share strokeWidth, which is 3 grid units; the third
                // uses 2.5 grid units.
                Canvas2.drawLine(canvas2, lineColor, lineStart, lineEnd, strokeWidth, 0, 496);
                Canvas2.drawLine(canvas2, Colors.fromArgb(4280191205L), Drawing.offset(scale, 8.5f, 36.0f), Drawing.offset(scale, 30.0f, 28.0f), strokeWidth, 0, 496);
                Canvas2.drawLine(canvas2, Colors.fromArgb(4287453696L), Drawing.offset(scale, 18.0f, 14.0f), Drawing.offset(scale, 34.0f, 30.0f), scale * 2.5f, 1, 480);
                Drawing.drawScaledLine(canvas2, scale, Colors.fromArgb(4293212469L), 28.0f, 6.0f, 38.0f, 3.0f);
                Drawing.drawScaledLine(canvas2, scale, Colors.fromArgb(4282622023L), 36.0f, 20.0f, 45.0f, 14.0f);
                Drawing.drawScaledLine(canvas2, scale, Colors.fromArgb(4287505578L), 24.0f, 10.0f, 20.0f, 3.0f);
                Canvas2.drawCircle(canvas2, Colors.fromArgb(4280191205L), 2.2f * scale, Drawing.offset(scale, 34.0f, 9.0f), null, 120);
                Canvas2.drawCircle(canvas2, Colors.fromArgb(4293212469L), scale * 1.8f, Drawing.offset(scale, 30.0f, 2.5f), null, 120);
                long dotColor = Colors.fromArgb(4282622023L);
                long dotTopLeft = Drawing.offset(scale, 40.0f, 6.0f);
                float dotSide = scale * 3.5f;
                long sideBits = Float.floatToRawIntBits(dotSide);
                // Square size packed as two float bit patterns in one long
                Canvas2.drawRect(canvas2, dotColor, dotTopLeft, Float.floatToRawIntBits(dotSide) & 0xffffffffL | sideBits << 32, null, 120);
                return unit;

            case 20:
                // Holding Snapshots.lock for the whole loop keeps any other code that locks it
                // from changing the list mid-pass; size is read once, so listeners added during
                // the loop are not called in this pass.
                synchronized (Snapshots.lock) {
                    List list = Snapshots.observers;
                    int size = list.size();
                    for (int i = 0; i < size; i++) {
                        ((ChangeListener) list.get(i)).invoke(obj);
                    }
                }
                return unit;

            case 21:
                int index = (Integer) obj;
                // The index selects from RouteKind.VALUES through IterableUtils.getOrNull, and the
                // result is wrapped unchanged.
                return new RouteWrapper((RouteKind) IterableUtils.getOrNull(index, RouteKind.VALUES));

            case 22:
                KeyedRecord record = (KeyedRecord) obj;
                record.getClass();
                return record.key;

            // Cases 23 to 28 test a single character for a hyphen, 'T' in either case, a colon or
            // a decimal digit.
            case 23:
                return Boolean.valueOf(((Character) obj).charValue() == '-');

            case 24:
                return Boolean.valueOf(((Character) obj).charValue() == '-');

            case 25:
                Character ch = (Character) obj;
                return Boolean.valueOf(ch.charValue() == 'T' || ch.charValue() == 't');

            case 26:
                Character ch2 = (Character) obj;
                return Boolean.valueOf(ch2.charValue() == ':');

            case 27:
                Character ch3 = (Character) obj;
                return Boolean.valueOf(ch3.charValue() == ':');

            case 28:
                // ':' follows '9' in ASCII, so the half-open range covers exactly '0' to '9'.
                return Boolean.valueOf('0' <= ((Character) obj).charValue() && ((Character) obj).charValue() < ':');

            // Each JSON element kind is registered behind a DeferredDescriptor (LazyFactory in the other naming), so
            // its descriptor is built only when first requested (as DispatchToken kind 19).
            default:
                // Any byte outside 0 to 28 lands here, including negative values.
                ElementBuilder registry = (ElementBuilder) obj;
                registry.getClass();
                LevelFactory primitive = new LevelFactory((byte) 0);
                registry.register("JsonPrimitive", new DeferredDescriptor(primitive));
                LevelFactory nullValue = new LevelFactory((byte) 1);
                registry.register("JsonNull", new DeferredDescriptor(nullValue));
                LevelFactory literal = new LevelFactory((byte) 2);
                registry.register("JsonLiteral", new DeferredDescriptor(literal));
                LevelFactory object = new LevelFactory((byte) 3);
                registry.register("JsonObject", new DeferredDescriptor(object));
                LevelFactory array = new LevelFactory((byte) 4);
                registry.register("JsonArray", new DeferredDescriptor(array));
                return unit;
        }
    }
}
