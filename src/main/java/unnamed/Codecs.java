package unnamed;

/**
 * The text savers (annotated strings, paragraph and span styles and their parts) by name, and
 * encode = save(value, saver, scope): a null value saves as FALSE, anything else as what the
 * saver's save half gives. The save halves are ValueMapper2's and ValueDispatcher's kinds (the
 * value each casts names the saver); their restore halves stand nowhere in the sources, so these
 * savers are their save functions.
 */
public abstract class Codecs {
    public static final un0 PARAGRAPH_INT_CODEC_2 = new ValueMapper2((byte) 0); // text direction
    public static final un0 INT_CODEC_3 = new ValueMapper2((byte) 1); // hyphens
    public static final un0 FONT_STYLE_CODEC = new ValueMapper2((byte) 2);
    public static final un0 TEXT_DECORATION_CODEC = new ValueMapper2((byte) 3);
    public static final un0 TEXT_UNIT_CODEC = new ValueMapper2((byte) 4);
    public static final un0 CLICKABLE_ITEM_CODEC = new ValueMapper2((byte) 5);
    public static final un0 TIME_CODEC = new ValueMapper2((byte) 6); // text unit type
    public static final un0 OFFSET_CODEC = new ValueMapper2((byte) 7);
    public static final un0 ANNOTATED_RANGE_CODEC = new ValueMapper2((byte) 8);
    public static final un0 LOCALE_LIST_CODEC = new ValueMapper2((byte) 9);
    public static final un0 ITEM_CODEC = new ValueMapper2((byte) 10); // one locale
    public static final un0 THREE_FLOATS_CODEC = new ValueMapper2((byte) 11); // line height style
    public static final un0 FLOAT_CODEC = new ValueMapper2((byte) 12);
    public static final un0 INT_CODEC = new ValueMapper2((byte) 13);
    public static final un0 INT_CODEC_2 = new ValueMapper2((byte) 14);
    public static final un0 VERBATIM_CODEC = new ValueMapper2((byte) 15);
    public static final un0 PARAGRAPH_CODEC = new ValueMapper2((byte) 16);
    public static final un0 URL_CODEC = new ValueMapper2((byte) 17);
    public static final un0 SPAN_CODEC = new ValueMapper2((byte) 18);
    public static final un0 CLICKABLE_CODEC = new ValueMapper2((byte) 19); // link styles
    /** Values saved as they are. */
    public static final un0 BASE_CODEC = new ValueDispatcher((byte) 18);
    public static final un0 FONT_SYNTHESIS_CODEC = BASE_CODEC;
    public static final un0 RANGE_LIST_CODEC = new ValueDispatcher((byte) 26);
    public static final un0 GEOMETRIC_TRANSFORM_CODEC = new ValueDispatcher((byte) 21);
    public static final un0 DIMENSION_CODEC = new ValueDispatcher((byte) 22); // text indent
    public static final un0 FONT_WEIGHT_CODEC = new ValueDispatcher((byte) 23);
    public static final un0 LINK_CODEC = new ValueDispatcher((byte) 24);
    public static final un0 BASELINE_SHIFT_CODEC = new ValueDispatcher((byte) 25);
    public static final un0 SHADOW_CODEC = new ValueDispatcher((byte) 28);
    /** A colour: unspecified saves as FALSE, any other as its packed value. */
    public static final un0 COLOUR_CODEC = (un0) (scope, value) ->
            ((Color2) value).value == Color2.UNSPECIFIED ? (Object) Boolean.FALSE : (Object) ((Color2) value).value;
    public static final un0 COLOR_CODEC = COLOUR_CODEC;
    /** A text alignment: its int. */
    public static final un0 PARAGRAPH_INT_CODEC = (un0) (scope, value) -> ((IntHolder8) value).value;

    public static Object encode(Object value, Object saver, Object scope) {
        if (value == null) {
            return Boolean.FALSE;
        }
        if (saver instanceof Assignment) {
            return ((Assignment) saver).save(scope, value);
        }
        if (saver instanceof PairSaver) {
            return ((PairSaver) saver).save(scope, value);
        }
        return Composer.call(saver, scope, value);
    }
}
