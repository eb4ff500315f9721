/*
 * Static building blocks for text and hash codes. The text helpers append their pieces to a new or
 * given StringBuilder in argument order, except wrap and describe, which put their first argument
 * between the strings after it. The hash helpers each do one step of (hash + fieldHash) *
 * multiplier, so chained calls fold a data class's fields into one int. applyKeyHash and its two
 * forwarding aliases store a hash as the composer's remembered value and then apply a setter with
 * a value.
 */
package unnamed;

import java.util.ArrayList;

/**
 * More text-template steps (see Strings: parts in reading order, a value given ahead of the
 * text pieces going between them) and data-class hash steps.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static StringBuilder buildSentence(Object a, Object b, Object c, Object d, Object e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static String wrap(Object value, String before, String after) {
        // wrap(7, "[", "]") gives "[7]": value is the first argument but is printed between before
        // and after.
        return new StringBuilder().append(before).append(value).append(after).toString();
    }

    /** Adds value to the list and returns the next loop index. */
    public static int addAndAdvance(int value, ArrayList list, int index, int step) {
        // Returning the next index lets a loop step in one call: index 4 with step 2 gives 6.
        list.add(Integer.valueOf(value));
        return index + step;
    }

    /**
     * The body of a node's key-hash update once the caller has seen it is new or changed:
     * remember hash, then run setter(node, value) on the current node.
     */
    public static void applyKeyHash(int hash, Composer composer, int value, Object setter) {
        // The hash is stored before the setter runs; updateKeyHash and applyCompositeHash only
        // forward here, so a change to this body changes all three.
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    public static void updateKeyHash(int hash, Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static void applyCompositeHash(int hash, Composer composer, int value, Object setter) {
        applyKeyHash(hash, composer, value, setter);
    }

    public static IllegalStateException illegalState(String message) {
        return new IllegalStateException(message);
    }

    public static <T extends Comparable> T min(T a, T b) {
        // On a tie, where compareTo gives 0, a is returned.
        return a.compareTo(b) <= 0 ? a : b;
    }

    /** minOf(maxHeight, maxWidth) of a BoxWithConstraints (BoardCellContent): the height comes as a raw dp float. */
    public static DpValue minOf(float a, DpValue b) {
        // A tie returns b itself rather than a new DpValue: a = 40 against b.value 48 gives new
        // DpValue(40), while a = 56 gives b.
        return a <= b.value ? new DpValue(a) : b;
    }

    public static String appendLast(StringBuilder v0, float v1, char v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String appendTo(StringBuilder v0, float v1, char v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String appendWithSuffix(StringBuilder v0, String v1, char v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String build(StringBuilder v0, String v1, char v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static StringBuilder builderOf(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static int combineHash(int v0, int v1, long v2) {
        // Here v0 is the running hash and v1 the multiplier: with v0 = 1, v1 = 31 and v2 = 5 the
        // result is (1 + 5) * 31 = 186, and larger values wrap as int arithmetic.
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static String concat(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String concat(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concat3(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concatText(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String describe(int v0, String v1, String v2) {
        // describe(2, "Found ", " clues") gives "Found 2 clues": the int comes first in the
        // arguments but second in the text.
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    public static StringBuilder describeClash(String v0, int v1, String v2, int v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static String describeIf(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String describeSingle(String v0, int v1, String v2, int v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String format(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static int hashFloat(float v0, int v1, int v2) {
        // Float.hashCode is the float's bit pattern, so 0.0f and -0.0f add different values;
        // mixFloat has the same body.
        return (v1 + Float.hashCode(v0)) * v2;
    }

    public static int hashMix(int v0, int v1, boolean v2) {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so hashMix(0, 31, true) is 1231
        // * 31 = 38161.
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    public static int hashStep(int v0, int v1, int v2) {
        // Here v1 is the running hash and v0 the field: hashStep(3, 1, 31) = (1 + 3) * 31 = 124.
        return (v1 + v0) * v2;
    }

    public static String join(String v0, int v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    public static String join(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static int mixFloat(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    public static int mixInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    public static int mixLong(int v0, int v1, long v2) {
        return (v0 + Long.hashCode(v2)) * v1;
    }

    public static String rowColumn(String v0, int v1, String v2, int v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    public static StringBuilder startBuilder(String v0, int v1, String v2, int v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    public static String withNumber(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    public static String buildText(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    public static String finish(StringBuilder v0, Object v1, Object v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String finishBuilder(StringBuilder v0, Object v1, Object v2) {
        return v0.append(v1).append(v2).toString();
    }

    public static String joinText(Object v0, Object v1, Object v2, Object v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    /** Appends the colour as Color(r, g, b, a, space) (Color.toString) and then the next label. */
    public static StringBuilder appendColor(long color, StringBuilder builder, String next) {
        // The formatted colour and next are appended with no separator, and the same builder is
        // returned for further appends.
        builder.append(Color2.formatColor(color));
        builder.append(next);
        return builder;
    }
}
