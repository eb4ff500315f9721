/*
 * Holds one immutable set of character-style values and combines or compares them. The constructor
 * sets every field once, filling the aliased fields and the Foreground wrapper from the same
 * arguments, so an alias never disagrees with its source. merge builds a new instance field by
 * field, preferring the other style's specified values. isEquivalentTo compares only layout fields
 * and equalsStyle adds the drawing ones. equals and hashCode rest on that full comparison, so
 * equal styles hash alike.
 */
package unnamed;

import java.util.Objects;

/**
 * The character part of a text style: colour, size, weight, style, family, spacing, background, decoration, shadow.
 * Packed longs: colours as Color2 packs them, sizes and spacing as text units (see TextUnitUtils). Several fields
 * carry the same value under the names different files read (weight/fontWeight, holders/fontFamily, textSize/fontSize).
 */
public class SpanStyleData {
    /** The foreground: one colour. */
    public static final class Foreground {
        /**
         * The same packed long the outer style got; EMPTY passes 16, the value merge treats as
         * unspecified.
         */
        public final long color;

        public Foreground(long color) {
            this.color = color;
        }

        public long colour() {
            return this.color;
        }

        /** The foreground's brush: none for a colour (the colour paints). */
        public xu2 f() {
            return null;
        }

        /** The foreground's alpha: the colour's. */
        public float b() {
            return Color2.alpha(this.color);
        }
    }

    public final long color;
    public final Foreground foreground;
    public final long fontSize;
    /**
     * This is fontSize boxed to a Long for readers that take it as an Object; it is never merged,
     * compared or hashed.
     */
    public final Object textSize;
    /** The font size under its short name. */
    public final long b;
    public final FontWeight fontWeight;
    /**
     * The same reference as fontWeight; merge and equality read only fontWeight.
     */
    public final FontWeight weight;
    public final FontStyleSpan fontStyle;
    public final Object fontSynthesis;
    public final SharedHolders fontFamily;
    public final SharedHolders holders;
    public final Object fontFeatureSettings;
    /**
     * The same string as fontFeatureSettings, but typed as String; merge, equality and hashing
     * read this field, not the Object-typed one.
     */
    public final String featureSettings;
    public final long letterSpacing;
    public final BaselineShiftSpan baselineShift;
    public final Object textGeometricTransform;
    public final Object localeList;
    public final long background;
    public final TextDecorationSpan textDecoration;
    public final Object shadow;
    /**
     * This is non-null only when shadow is itself a ShadowOffset; equality compares shadow, never
     * this field.
     */
    public final ShadowOffset shadowOffset;
    public final Object drawStyle;

    public SpanStyleData(long color, long fontSize, FontWeight fontWeight, FontStyleSpan fontStyle, Object fontSynthesis, SharedHolders fontFamily,
                         String fontFeatureSettings, long letterSpacing, BaselineShiftSpan baselineShift, Object textGeometricTransform,
                         Object localeList, long background, TextDecorationSpan textDecoration, Object shadow, Object drawStyle) {
        this.color = color;
        this.foreground = new Foreground(color);
        this.fontSize = fontSize;
        this.textSize = fontSize;
        this.b = fontSize;
        this.fontWeight = fontWeight;
        this.weight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.holders = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.featureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.shadowOffset = shadow instanceof ShadowOffset ? (ShadowOffset) shadow : null;
        this.drawStyle = drawStyle;
    }

    /** Nothing set: unspecified colour, sizes and background. */
    public static final SpanStyleData EMPTY = new SpanStyleData(16L, TextUnitUtils.UNSPECIFIED, null, null, null, null, null, TextUnitUtils.UNSPECIFIED, null, null, null, 16L, null, null, null);

    /** This style with every specified value of other laid over it (unspecified colours are 16, text units 0). */
    public SpanStyleData merge(SpanStyleData o) {
        // A null overlay changes nothing, so this same instance comes back rather than a copy.
        if (o == null) {
            return this;
        }
        // Each argument takes o's value if specified, else this style's. For example, with
        // this.color = C, o.color = 16 and o.fontWeight = W, the result keeps C and takes W. Going
        // through the constructor refills every alias in the new instance.
        return new SpanStyleData(o.color != 16L ? o.color : color, !TextUnitUtils.isUnspecified(o.fontSize) ? o.fontSize : fontSize,
                o.fontWeight != null ? o.fontWeight : fontWeight, o.fontStyle != null ? o.fontStyle : fontStyle,
                o.fontSynthesis != null ? o.fontSynthesis : fontSynthesis, o.fontFamily != null ? o.fontFamily : fontFamily,
                o.featureSettings != null ? o.featureSettings : featureSettings, !TextUnitUtils.isUnspecified(o.letterSpacing) ? o.letterSpacing : letterSpacing,
                o.baselineShift != null ? o.baselineShift : baselineShift,
                o.textGeometricTransform != null ? o.textGeometricTransform : textGeometricTransform,
                o.localeList != null ? o.localeList : localeList, o.background != 16L ? o.background : background,
                o.textDecoration != null ? o.textDecoration : textDecoration, o.shadow != null ? o.shadow : shadow,
                o.drawStyle != null ? o.drawStyle : drawStyle);
    }

    /** Same values for everything that changes the layout (all but colour, decoration, shadow, background, draw style). */
    public boolean isEquivalentTo(SpanStyleData o) {
        if (this == o) {
            return true;
        }
        // o must be non-null unless it is this instance. Sizes and letter spacing compare as raw
        // packed longs, so they match only bit for bit.
        return fontSize == o.fontSize && Objects.equals(fontWeight, o.fontWeight) && Objects.equals(fontStyle, o.fontStyle)
                && Objects.equals(fontSynthesis, o.fontSynthesis) && Objects.equals(fontFamily, o.fontFamily)
                && Objects.equals(featureSettings, o.featureSettings) && letterSpacing == o.letterSpacing
                && Objects.equals(baselineShift, o.baselineShift) && Objects.equals(textGeometricTransform, o.textGeometricTransform)
                && Objects.equals(localeList, o.localeList);
    }

    /** Same values for everything, layout and drawing. */
    public boolean equalsStyle(SpanStyleData o) {
        // The layout comparison runs first, then the drawing fields are checked.
        return isEquivalentTo(o) && color == o.color && background == o.background && Objects.equals(textDecoration, o.textDecoration)
                && Objects.equals(shadow, o.shadow) && Objects.equals(drawStyle, o.drawStyle);
    }

    @Override
    public boolean equals(Object o) {
        // The instanceof test turns null and other types into false, so equalsStyle never receives
        // null.
        return o instanceof SpanStyleData && equalsStyle((SpanStyleData) o);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fifteen fields equalsStyle compares, so styles equal under equals
        // share a hash code; aliases and shadowOffset are left out.
        return Objects.hash(color, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, featureSettings, letterSpacing,
                baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle);
    }

    @Override
    public String toString() {
        // Synthesis, feature settings, baseline shift, transform, locales and draw style are not
        // printed, so two unequal styles can print alike.
        return "SpanStyle(color=" + Color2.describe(color) + ", fontSize=" + TextUnitUtils.format(fontSize) + ", fontWeight=" + fontWeight
                + ", fontStyle=" + fontStyle + ", fontFamily=" + fontFamily + ", letterSpacing=" + TextUnitUtils.format(letterSpacing)
                + ", background=" + Color2.describe(background) + ", textDecoration=" + textDecoration + ", shadow=" + shadow + ')';
    }
}
