/*
 * Collects static helpers for text assembly, hash-code steps, protobuf size sums and plain string
 * tasks. Text builders return either a finished String or a StringBuilder left open, and the forms
 * that take a StringBuilder append to it and finish it, so the two kinds can be chained. Hash
 * steps take their arguments in one of two orders, value first or running hash first, so a chain
 * must match each signature. No helper keeps state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers the compiled string templates and data-class methods call. The text builders append
 * their parts in reading order: a value given ahead of the text pieces goes between them, so
 * wrap(3, "Digit(digit=", ")") gives "Digit(digit=3)". The hash steps return
 * (hash + value's hash) * factor, one step of a data class hashCode.
 */
public final class Strings {
    private Strings() {
    }

    /**
     * Boxes the int part of any Number, so a Double 2.9 is stored as Integer 2 and a Long beyond
     * int range wraps.
     */
    public static void addIntValue(Number value, ArrayList list) {
        list.add(Integer.valueOf(value.intValue()));
    }

    /**
     * Same as addIntValue: truncates to int before boxing.
     */
    public static void addNumber(Number value, ArrayList list) {
        list.add(Integer.valueOf(value.intValue()));
    }

    /**
     * Same truncating add as addIntValue.
     */
    public static void addValue(Number value, ArrayList list) {
        list.add(Integer.valueOf(value.intValue()));
    }

    /** The running size plus one length-delimited field: tag, varint length prefix, bytes. */
    public static int addLengthDelimitedSize(int length, int size, int tagSize, int total) {
        // This is the varint byte count of length, at 7 bits per byte: 127 takes 1 byte, 300 takes
        // 2, 2^21 takes 4, and a negative length takes 5. For example, length 300, size 300,
        // tagSize 1 and total 10 give 313.
        int prefix = (length & ~0x7F) == 0 ? 1 : (length & ~0x3FFF) == 0 ? 2 : (length & ~0x1FFFFF) == 0 ? 3 : (length & ~0xFFFFFFF) == 0 ? 4 : 5;
        return total + tagSize + prefix + size;
    }

    /** A packed text unit (type bits in the high word, float value in the low word) times factor. */
    public static long h(float factor, long unit, long typeBits) {
        // The low 32 bits of unit are read as float bits; the high word is dropped here and
        // rebuilt from typeBits.
        float value = Float.intBitsToFloat((int) (unit & 0xFFFFFFFFL));
        // typeBits is ORed in unmasked, so it must hold only high-word bits; with a low word
        // holding 2.0f and factor 1.5, the new low word holds 3.0f.
        return typeBits | (Float.floatToRawIntBits(value * factor) & 0xFFFFFFFFL);
    }

    /**
     * Delegates to h with the same arguments.
     */
    public static long scaleUnit(float factor, long unit, long typeBits) {
        return h(factor, unit, typeBits);
    }

    /** Splits at any of the delimiters; empty pieces are kept. */
    public static List split(String text, char[] delimiters) {
        // Works like StringSplitter.split on a String: n delimiter hits give n + 1 parts, so
        // "a;b;" with ';' gives "a", "b", "".
        ArrayList parts = new ArrayList();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // The first matching delimiter ends the inner scan, so repeated delimiters in the
            // array change nothing.
            for (char delimiter : delimiters) {
                if (c == delimiter) {
                    parts.add(text.substring(start, i));
                    start = i + 1;
                    break;
                }
            }
        }
        // The tail after the last delimiter is always added, so empty text gives a list holding
        // one empty string.
        parts.add(text.substring(start));
        return parts;
    }

    public static List chars(String text) {
        // Sized to the text, so the list never grows while it fills.
        ArrayList list = new ArrayList(text.length());
        for (int i = 0; i < text.length(); i++) {
            // Each UTF-16 unit is boxed on its own, so a surrogate pair becomes two entries.
            list.add(Character.valueOf(text.charAt(i)));
        }
        return list;
    }

    /**
     * Empty text counts as blank; the first character that Character.isWhitespace rejects ends the
     * check with false.
     */
    public static boolean isBlank(String text) {
        for (int i = 0; i < text.length(); i++) {
            if (!Character.isWhitespace(text.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    public static String repeat(String text, int times) {
        // Zero times gives the empty string; a negative count throws before any building.
        if (times < 0) {
            throw new IllegalArgumentException("Count 'n' must be non-negative, but was " + times + '.');
        }
        // The capacity is the exact final length, so "ab" repeated three times reserves 6.
        StringBuilder builder = new StringBuilder(text.length() * times);
        for (int i = 0; i < times; i++) {
            builder.append(text);
        }
        return builder.toString();
    }

    /**
     * The end is length - 1, so empty text yields start 0 and end -1.
     */
    public static ClosedIntRange indices(String text) {
        return new ClosedIntRange(0, text.length() - 1, 1);
    }

    /** The error for a value no branch of an exhaustive when handles. */
    public static RuntimeException unexpected(Object value) {
        // The exception is returned, not thrown, and the caller throws it; the value goes through
        // string concatenation, so null prints as "null".
        return new IllegalStateException("Unexpected value: " + value);
    }

    /**
     * Same as unexpected, but with "entry" in the message.
     */
    public static RuntimeException unexpectedEntry(Object entry) {
        return new IllegalStateException("Unexpected entry: " + entry);
    }

    /**
     * Appends the int and then the text to the caller's builder, which keeps the additions, and
     * returns its whole content: a builder holding "n=" with 4 and ")" gives "n=4)".
     */
    public static String appendClose(StringBuilder v0, int v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Same as appendClose.
     */
    public static String appendInt(StringBuilder v0, int v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Same as appendClose.
     */
    public static String appendNumberEnd(StringBuilder v0, int v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Places each int after the text before it, so (1, 2, "(", ", ", ")") builds "(1, 2)"; the
     * builder is returned open for more appends.
     */
    public static StringBuilder appendPair(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Takes the value first, then the running hash, then the factor: b(5, 10, 31) is (10 + 5) * 31
     * = 465.
     */
    public static int b(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Floats print through Float.toString, so ("x=", 1, ", y=", 2.5, "") gives "x=1.0, y=2.5",
     * left open.
     */
    public static StringBuilder build(String v0, float v1, String v2, float v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder buildHeader(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Plain five-part concatenation, where a null part appears as "null".
     */
    public static String buildLead(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder buildPrefix(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Same as buildLead.
     */
    public static String buildSentence(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Four-part form of buildLead.
     */
    public static String buildSentence(String v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    /**
     * Same as build.
     */
    public static StringBuilder builder(String v0, float v1, String v2, float v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Appends five text parts in order and returns the builder open.
     */
    public static StringBuilder builder5(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Same as builder5.
     */
    public static StringBuilder builderOf(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * This int overload has the same layout as appendPair.
     */
    public static StringBuilder builderOf(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder builderOfTwo(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Same as build.
     */
    public static StringBuilder builderWithFloats(String v0, float v1, String v2, float v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder builderWithInts(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Uses appendPair's layout and finishes it as a String.
     */
    public static String cellTemplate(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Takes the running hash first, then the factor, then the list; a null list adds 0, so (7, 31,
     * null) gives 217.
     */
    public static int combine(int v0, int v1, List v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Boolean.hashCode adds 1231 for true and 1237 for false, so (0, 31, true) gives 38161.
     */
    public static int combineBoolean(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * Same argument order and sum as b.
     */
    public static int combineInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Appends the int's decimal form: ("page ", 3) gives "page 3".
     */
    public static String concat(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /**
     * The int comes first in the arguments and is placed between the two texts, as in wrap.
     */
    public static String concat(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    public static String concat(String v0, String v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    public static String concat(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Uses appendPair's layout and finishes it as a String.
     */
    public static String concat(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Delegates to concat4.
     */
    public static String concat(String v0, String v1, String v2, String v3) {
        return concat4(v0, v1, v2, v3);
    }

    public static String concat4(String v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    public static String concatFive(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Same as concat(String, int).
     */
    public static String concatInt(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /**
     * Same as concat(String, int).
     */
    public static String concatNumber(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /**
     * The object is appended through String.valueOf, so null shows as "null".
     */
    public static String concatValue(String v0, Object v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder countTemplate(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder describe(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * The int goes between the two texts: (5, "length ", " chars") gives "length 5 chars".
     */
    public static String describeLength(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String describeWord(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String enclose(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Same as combineBoolean.
     */
    public static int f(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * Appends three texts to the caller's builder and returns its whole content.
     */
    public static String finish(StringBuilder v0, String v1, String v2, String v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    /**
     * Same as finish.
     */
    public static String finishBuilder(StringBuilder v0, String v1, String v2, String v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String format(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String format(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Joins five texts in order.
     */
    public static String format(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Same as concatValue.
     */
    public static String format(String v0, Object v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String formatAlternative(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String formatCount(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String formatInts(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String formatNumbers(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String formatPair(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Uses appendPair's layout: (1, 9, "[", "..", "]") gives "[1..9]".
     */
    public static String formatRange(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String formatWith(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Takes the value first as a float; Float.hashCode is its bit pattern, so 1.0f adds 1065353216
     * before the multiply, and int overflow wraps.
     */
    public static int hash(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    /**
     * Same as combineBoolean.
     */
    public static int hashBoolean(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * Same as hash.
     */
    public static int hashFloat(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    /**
     * Same as b.
     */
    public static int hashInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * The byte is sign-extended, so (byte) -1 adds -1 and (-1, 10, 31) gives 279.
     */
    public static int hashInt(byte v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Same as b.
     */
    public static int hashStep(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Takes the running hash first, and a null string adds 0: (0, 31, "a") gives 97 * 31 = 3007.
     */
    public static int hashString(int v0, int v1, String v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as hash.
     */
    public static int hashWith(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    /**
     * Same as combineBoolean.
     */
    public static int hashWithFlag(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * Same as concatValue.
     */
    public static String join3(String v0, Object v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /**
     * Joins five texts in order.
     */
    public static String join5(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * The int goes after the first text, then the other two follow: (2, "x", "y", "z") gives
     * "x2yz".
     */
    public static String joinNumber(int v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v1).append(v0).append(v2).append(v3).toString();
    }

    /**
     * Same layout as appendPair, left open.
     */
    public static StringBuilder joinProgress(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Uses appendPair's layout as a String.
     */
    public static String joinTemplate(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String k(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Same as b.
     */
    public static int mix(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Same as hash.
     */
    public static int mixHash(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    /**
     * Same as b.
     */
    public static int mixHash(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Same as combineBoolean.
     */
    public static int mixHash(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * Same as hashString.
     */
    public static int mixHash(int v0, int v1, String v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as b.
     */
    public static int mixInt(int v0, int v1, int v2) {
        return (v1 + v0) * v2;
    }

    /**
     * Same as combine.
     */
    public static int mixList(int v0, int v1, List v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as hashString.
     */
    public static int mixString(int v0, int v1, String v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same layout as wrap.
     */
    public static String numberBetween(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String numbered(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Joins five texts in order.
     */
    public static String p(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Same as appendClose.
     */
    public static String q(StringBuilder v0, int v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Appends five texts and returns the builder open.
     */
    public static StringBuilder start(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder startBuilder(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Same as build.
     */
    public static StringBuilder startBuilder(String v0, float v1, String v2, float v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder startIntBuilder(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Appends five texts and returns the builder open.
     */
    public static StringBuilder startRecord(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Appends five texts and returns the builder open.
     */
    public static StringBuilder startTextBuilder(String v0, String v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Same as concatValue.
     */
    public static String surround(String v0, Object v1, String v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /**
     * Same layout as wrap.
     */
    public static String surround(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Same layout as appendPair.
     */
    public static StringBuilder t(int v0, int v1, String v2, String v3, String v4) {
        return new StringBuilder().append(v2).append(v0).append(v3).append(v1).append(v4);
    }

    /**
     * Same as concat(String, int).
     */
    public static String withNumber(String v0, int v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /**
     * The int goes between the texts: (7, "[", "]") gives "[7]".
     */
    public static String wrap(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Same as wrap.
     */
    public static String wrapInt(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Same as wrap.
     */
    public static String wrapNumber(int v0, String v1, String v2) {
        return new StringBuilder().append(v1).append(v0).append(v2).toString();
    }

    /**
     * Works like wrap with one more trailing text: (1, "a", "b", "c") gives "a1bc".
     */
    public static String wrapThen(int v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v1).append(v0).append(v2).append(v3).toString();
    }

    /**
     * Appends three values, each through String.valueOf, to the caller's builder and returns its
     * whole text.
     */
    public static String appendEnd3(StringBuilder v0, Object v1, Object v2, Object v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    /**
     * Four-value form of appendEnd3.
     */
    public static String appendEnd4(StringBuilder v0, Object v1, Object v2, Object v3, Object v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Same as appendEnd4.
     */
    public static String appendFour(StringBuilder v0, Object v1, Object v2, Object v3, Object v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Two-value form of appendEnd3.
     */
    public static String appendSuffix(StringBuilder v0, Object v1, Object v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Same as appendEnd3.
     */
    public static String appendThree(StringBuilder v0, Object v1, Object v2, Object v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    /**
     * Same as appendEnd4.
     */
    public static String appendToString(StringBuilder v0, Object v1, Object v2, Object v3, Object v4) {
        return v0.append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Joins five values in order, with nulls shown as "null".
     */
    public static String buildSentenceWithCount(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Same as hash.
     */
    public static int combineFloat(float v0, int v1, int v2) {
        return (v1 + Float.hashCode(v0)) * v2;
    }

    /**
     * Takes the value first as any object, with null adding 0: (null, 5, 31) gives 155.
     */
    public static int combineObject(Object v0, int v1, int v2) {
        return (v1 + (v0 == null ? 0 : v0.hashCode())) * v2;
    }

    /**
     * Joins three values in order.
     */
    public static String concat3(Object v0, Object v1, Object v2) {
        return new StringBuilder().append(v0).append(v1).append(v2).toString();
    }

    /**
     * Joins five values in order.
     */
    public static String concat5(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Joins four values in order.
     */
    public static String concatFour(Object v0, Object v1, Object v2, Object v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    /**
     * Joins five values in order.
     */
    public static String concatParts(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4).toString();
    }

    /**
     * Appends five values and returns the builder open.
     */
    public static StringBuilder concatTemplate(Object v0, Object v1, Object v2, Object v3, Object v4) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).append(v4);
    }

    /**
     * Takes the running hash first, then the factor, then any object; a null object adds 0.
     */
    public static int e(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as appendEnd3.
     */
    public static String finish3(StringBuilder v0, Object v1, Object v2, Object v3) {
        return v0.append(v1).append(v2).append(v3).toString();
    }

    /**
     * Same as appendSuffix.
     */
    public static String finishString(StringBuilder v0, Object v1, Object v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Same as appendSuffix.
     */
    public static String finishWithInt(StringBuilder v0, Object v1, Object v2) {
        return v0.append(v1).append(v2).toString();
    }

    /**
     * Same as e.
     */
    public static int hashList(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as e.
     */
    public static int hashObject(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as concatFour.
     */
    public static String join4(Object v0, Object v1, Object v2, Object v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    /**
     * Same as concatFour.
     */
    public static String joinFour(Object v0, Object v1, Object v2, Object v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    /**
     * Same as concatFour.
     */
    public static String joinWithInt(Object v0, Object v1, Object v2, Object v3) {
        return new StringBuilder().append(v0).append(v1).append(v2).append(v3).toString();
    }

    /**
     * Joins two values in order, with nulls shown as "null".
     */
    public static String m(Object v0, Object v1) {
        return new StringBuilder().append(v0).append(v1).toString();
    }

    /**
     * Same as combineBoolean.
     */
    public static int mixBoolean(int v0, int v1, boolean v2) {
        return (v0 + Boolean.hashCode(v2)) * v1;
    }

    /**
     * Same as e.
     */
    public static int mixObject(int v0, int v1, Object v2) {
        return (v0 + (v2 == null ? 0 : v2.hashCode())) * v1;
    }

    /**
     * Same as joinNumber.
     */
    public static String numberedWith(int v0, String v1, String v2, String v3) {
        return new StringBuilder().append(v1).append(v0).append(v2).append(v3).toString();
    }

    /**
     * Same as appendClose.
     */
    public static String wrapNumber(StringBuilder v0, int v1, String v2) {
        return v0.append(v1).append(v2).toString();
    }

}
