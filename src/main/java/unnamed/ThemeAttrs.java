/*
 * Holds three fixed integer arrays, filled once by the static initializer and read through public
 * static fields. The class is abstract and has no instance members.
 */
package unnamed;

public abstract class ThemeAttrs {
    public static final int[] paddingAttrs;
    public static final int[] layoutAttrs;
    public static final int[] spacingAttrs;

    static {
        paddingAttrs = new int[]{
                2130771977,
                2130771978,
                2130771979,
                2130771980,
                2130771981,
                2130771982,
                2130771983,
                2130771984
        };
        layoutAttrs = new int[]{
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130771976,
                2130771985,
                2130771986,
                2130771987,
                2130772006
        };
        // Every entry here also appears in paddingAttrs or layoutAttrs.
        spacingAttrs = new int[]{2130771983, 2130771984, 2130771986};
    }
}
