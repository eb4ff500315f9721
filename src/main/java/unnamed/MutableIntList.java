package unnamed;

import java.util.Arrays;

/** A growable list of ints (MutableIntList): a the content, b the size. */
public class MutableIntList {
    public int[] a;
    public int b;

    public MutableIntList() {
        this(16);
    }

    public MutableIntList(int capacity) {
        this.a = capacity == 0 ? new int[0] : new int[capacity];
    }

    /** add */
    public final void a(int value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, Math.max(b + 1, a.length * 3 / 2 + 1));
        }
        a[b] = value;
        b++;
    }

    /** get */
    public final int c(int index) {
        if (index < 0 || index >= b) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (b - 1));
        }
        return a[index];
    }

    /** last */
    public final int d() {
        if (b == 0) {
            throw new java.util.NoSuchElementException("IntList is empty.");
        }
        return a[b - 1];
    }

    /** removeAt: returns the removed value */
    public final int e(int index) {
        int value = c(index);
        if (index != b - 1) {
            System.arraycopy(a, index + 1, a, index, b - index - 1);
        }
        b--;
        return value;
    }

    /** set: returns the previous value */
    public final int f(int index, int value) {
        int previous = c(index);
        a[index] = value;
        return previous;
    }

    /**
     * The Text composable under this short name (the parameters R8 kept): text, modifier, color,
     * fontSize, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines,
     * minLines, style. defaults keeps the full Text's bit layout (fontWeight bit 5, letterSpacing
     * 7, textAlign 9, lineHeight 10, overflow 11, softWrap 12, maxLines 13, minLines 14, style
     * 16); the change masks are not carried over (BasicText compares the values itself).
     */
    public static void b(String text, Object modifier, long color, long fontSize, Object fontWeight, long letterSpacing,
            Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            Object composer, int changed, int changed1, int defaults) {
        int mask = 8 | 0x200; // colour producer and span are always left out
        int[][] bits = {{1, 1}, {2, 2}, {3, 4}, {5, 6}, {7, 8}, {9, 10}, {10, 11}, {11, 12}, {12, 13}, {13, 14}, {14, 15}, {16, 17}};
        for (int[] b : bits) {
            if ((defaults & (1 << b[0])) != 0) {
                mask |= 1 << b[1];
            }
        }
        Style textStyle = null;
        if (style instanceof Style) {
            textStyle = (Style) style;
        } else if (style instanceof TextStyle) {
            textStyle = (Style) TextStyle.Default.merge((TextStyle) style);
        }
        TextComposables.BasicText(text, modifier == null ? null : Modifier4.wrap(modifier), color, null, fontSize,
                (FontWeight) fontWeight, letterSpacing, null, (TextAlignment) textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, textStyle, (Composer) composer, changed & 1, 0, mask);
    }
}
