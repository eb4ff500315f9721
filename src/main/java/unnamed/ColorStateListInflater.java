/*
 * Builds a ColorStateList from a selector XML resource: inflate moves the parser to the first
 * start tag and hands off to parseSelector, which reads each direct item child of that element.
 * For each item it resolves a color, which may be a plain value, a themed value, or the default
 * color of a nested selector resource inflated recursively. It then applies an alpha multiplier
 * and, when a valid L* is given, searches for a color with that lightness before putting the alpha
 * back. The item's remaining attributes become its state spec. Colors and specs grow in parallel
 * arrays that are trimmed to size for the result, and one per-thread TypedValue is reused by every
 * call on a thread.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.TypedValue;
import android.util.Xml;

import com.joebywan.daybook.R;

import java.io.IOException;
import java.lang.reflect.Array;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Has only static members; its single field is per-thread scratch storage shared by every parse on
 * that thread, nested inflations included.
 */
public abstract class ColorStateListInflater {
    // Reusable TypedValue instance for parsing.
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    /**
     * Creates a ColorStateList from an XML document using given a set of
     * {@link Resources} and a {@link Resources.Theme}.
     *
     * @param r the resources
     * @param parser the parser for the XML document defining the ColorStateList
     * @param theme the theme to use when resolving values, may be {@code null}
     * @return a new ColorStateList object
     */
    public static ColorStateList inflate(Resources r, XmlResourceParser parser,
                                         Resources.Theme theme) throws IOException, XmlPullParserException {
        // For an XmlResourceParser this attribute view reflects whichever element the parser
        // currently sits on, so parseSelector can read each item's attributes through it as the
        // parser advances.
        final AttributeSet attrs = Xml.asAttributeSet(parser);
        int type;
        // Skips any leading non-element events; a document with no elements stops here on
        // END_DOCUMENT instead.
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
            // Seek parser to start tag.
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        // parseSelector expects the parser to sit on the root start tag, which the seek above
        // guarantees.
        return parseSelector(r, parser, attrs, theme);
    }

    // Parses a <selector> element and its <item> children into a ColorStateList.
    public static ColorStateList parseSelector(Resources r, XmlResourceParser parser,
                                               AttributeSet attrs, Resources.Theme theme) throws IOException, XmlPullParserException {
        // The root element must be named selector; any other root is rejected with the parser
        // position in the message.
        final String name = parser.getName();
        if (!name.equals("selector")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + name);
        }

        // Both arrays start with room for 20 items and are grown together further down, so the
        // same index always pairs a color with its state spec.
        int listAllocated = 20;
        int listSize = 0;
        int[] colorList = new int[listAllocated];
        int[][] stateSpecList = new int[listAllocated][];

        // Items are direct children of the selector, one level deeper: a selector at depth 1 has
        // its items at depth 2.
        final int innerDepth = parser.getDepth() + 1;

        int type;
        int depth;
        // Stops at the end of the document or at the END_TAG below innerDepth, which is the
        // selector's own closing tag.
        while (((type = parser.next()) != XmlPullParser.END_DOCUMENT)
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            // Only item start tags that are direct children are handled; text, end tags, deeper
            // elements and other tag names are passed over.
            if ((type != XmlPullParser.START_TAG) || (depth > innerDepth)
                    || (!parser.getName().equals("item"))) {
                continue;
            }

            float alphaMod = 1.0f;
            float lStar;

            // Extract the theme attributes, if any.
            final TypedArray a;
            // With a theme, ?attr references in the item can be resolved; without one, only plain
            // resource values are read.
            if (theme == null) {
                a = r.obtainAttributes(attrs, ed2.a);
            } else {
                a = theme.obtainStyledAttributes(attrs, ed2.a, 0, 0);
            }

            // Index 0 is the color attribute; -1 means it was not given as a resource reference,
            // so the plain color read below applies.
            int color = a.getResourceId(0, -1);
            if (color != -1) {
                // Obtain the color from theme, may be a nested ColorStateList.
                final ThreadLocal<TypedValue> typedValueCache = ColorStateListInflater.typedValueCache;
                // The TypedValue is created lazily once per thread and reused, so no object is
                // allocated for each item.
                TypedValue value = typedValueCache.get();
                if (value == null) {
                    value = new TypedValue();
                    typedValueCache.set(value);
                }
                // Passing true follows reference chains, so value.type describes the final
                // resource rather than a reference to it.
                r.getValue(color, value, true);
                // A color-int type means the reference ends in a single color, which the
                // TypedArray can read directly.
                if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT
                        && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                    color = a.getColor(0, 0xFFFF00FF);
                } else {
                    XmlResourceParser nested = null;
                    try {
                        // Otherwise the reference is parsed as an XML color state list,
                        // recursively through inflate, and only its default color is kept.
                        nested = r.getXml(color);
                        color = inflate(r, nested, theme).getDefaultColor();
                    } catch (Exception e) {
                        // Not a usable nested color state list; fall back to the plain color.
                        color = a.getColor(0, 0xFFFF00FF);
                    } finally {
                        // The nested parser is closed on success and on failure alike.
                        if (nested != null) {
                            nested.close();
                        }
                    }
                }
            } else {
                color = a.getColor(0, 0xFFFF00FF);
            }

            // Extract the alpha value from the specified resource.
            if (a.hasValue(1)) {
                // Index 1 takes precedence over index 3 when both are present; with neither,
                // alphaMod stays 1.0.
                alphaMod = a.getFloat(1, 1.0f);
            } else if (a.hasValue(3)) {
                alphaMod = a.getFloat(3, 1.0f);
            }

            // On API 31+ prefer the platform lStar attribute when it is present.
            if (Build.VERSION.SDK_INT >= 31 && a.hasValue(2)) {
                // With neither lStar index present the default -1 is kept, which lies outside the
                // valid 0 to 100 range and so turns the tonal search off.
                lStar = a.getFloat(2, -1f);
            } else {
                lStar = a.getFloat(4, -1f);
            }
            // The TypedArray is released here, so every read from it has to come before this call.
            a.recycle();

            // Parse all unrecognized attributes as state specifiers.
            int j = 0;
            final int numAttrs = attrs.getAttributeCount();
            // Sized for every attribute; j counts the entries actually kept and the array is
            // trimmed afterwards.
            int[] stateSpec = new int[numAttrs];
            for (int i = 0; i < numAttrs; i++) {
                final int stateResId = attrs.getAttributeNameResource(i);
                // The color, alpha and lStar attributes are values rather than states, so they
                // never enter the spec.
                if (stateResId != android.R.attr.color &&
                        stateResId != android.R.attr.alpha &&
                        stateResId != R.attr.alpha &&
                        stateResId != R.attr.lStar) {
                    // A true state is stored as its positive id and a false state as the negative
                    // id; state_pressed="false" yields -state_pressed.
                    stateSpec[j++] = attrs.getAttributeBooleanValue(i, false)
                            ? stateResId : -stateResId;
                }
            }
            // Cuts the spec down to the j recorded entries.
            stateSpec = StateSet.trimStateSet(stateSpec, j);

            float low = 0.0f;
            // Both ends are inclusive, so 0 and 100 count as valid requests.
            boolean lStarValid = lStar >= 0f && lStar <= 100f;
            // When the alpha multiplier is 1.0 and no valid L* was given, the resolved color is
            // used unchanged.
            if (alphaMod != 1.0f || lStarValid) {
                // Apply alpha modulation.
                final int baseColor = color;
                // Rounds to the nearest value: alpha 255 with alphaMod 0.5 gives 128; a result
                // outside 0 to 255 is clamped.
                int a1 = (int) (Color.alpha(baseColor) * alphaMod + 0.5f);
                a1 = a1 < 0 ? 0 : a1 > 255 ? 255 : a1;

                // Breaking out of this label jumps straight to the alpha step below, so a color
                // found early still gets its alpha.
                tonal:
                if (lStarValid) {
                    // Search for a color with the requested L* that keeps the hue and as much chroma as possible.
                    xl cam = xl.a(color);
                    float hue = cam.a;
                    float high = cam.b;
                    jh3 viewingConditions = jh3.k;
                    // A chroma below 1, or an L* that rounds to 0 or 100, skips the search and
                    // uses rr2.J(lStar) directly.
                    if (!(high < 1.0) && !(Math.round(lStar) <= 0.0) && !(Math.round(lStar) >= 100.0)) {
                        float clampedHue;
                        // The hue is clamped into the range 0 to 360.
                        if (hue < 0.0f) {
                            clampedHue = 0.0f;
                        } else {
                            clampedHue = Math.min(360.0f, hue);
                        }
                        float midChroma = high;
                        boolean firstPass = true;
                        xl best = null;
                        // The outer loop narrows the chroma interval [low, high] until it is
                        // narrower than 0.4; low starts at 0 and high at the color's own chroma.
                        while (Math.abs(low - high) >= 0.4f) {
                            float bestLStarDelta = 1000.0f;
                            float lowTone = 0.0f;
                            float highTone = 100.0f;
                            float bestEuclideanDistance = 1000.0f;
                            xl answer = null;
                            // The inner loop bisects tone over 0 to 100 at the current midChroma
                            // until the bounds are within 0.01 of each other.
                            while (Math.abs(lowTone - highTone) > 0.01f) {
                                float possibleTone = TextBuilder.midpoint(highTone, lowTone, 2.0f, lowTone);
                                int currentArgb = xl.b(possibleTone, midChroma, clampedHue).c(jh3.k);
                                // L* of the candidate color.
                                float red = rr2.Q(Color.red(currentArgb));
                                float green = rr2.Q(Color.green(currentArgb));
                                float blue = rr2.Q(Color.blue(currentArgb));
                                float[] yRow = rr2.e[1];
                                float y = (blue * yRow[2] + (green * yRow[1] + red * yRow[0])) / 100.0f;
                                float currentLStar;
                                // Standard CIE L* from relative luminance y: linear below the
                                // 0.008856 threshold, cube root above it, so y = 1 gives 116 - 16
                                // = 100.
                                if (y <= 0.008856452f) {
                                    currentLStar = y * 903.2963f;
                                } else {
                                    currentLStar = (float) Math.cbrt(y) * 116.0f - 16.0f;
                                }
                                float currentLStarDelta = Math.abs(lStar - currentLStar);
                                // A candidate counts only if its L* is within 0.2 of the target
                                // and its round trip at the clamped hue drifts by no more than
                                // 1.0.
                                if (currentLStarDelta < 0.2f) {
                                    xl possibleAnswer = xl.a(currentArgb);
                                    xl roundTrip = xl.b(possibleAnswer.c, possibleAnswer.b, clampedHue);
                                    float deltaJ = possibleAnswer.d - roundTrip.d;
                                    float deltaA = possibleAnswer.e - roundTrip.e;
                                    float deltaB = possibleAnswer.f - roundTrip.f;
                                    float currentEuclideanDistance = (float) (Math.pow(
                                            Math.sqrt(deltaB * deltaB + (deltaA * deltaA + deltaJ * deltaJ)), 0.63) * 1.41);
                                    if (currentEuclideanDistance <= 1.0f) {
                                        answer = possibleAnswer;
                                        bestEuclideanDistance = currentEuclideanDistance;
                                        bestLStarDelta = currentLStarDelta;
                                    }
                                }
                                // An exact hit on both measures ends the tone search early.
                                if (bestLStarDelta == 0.0f && bestEuclideanDistance == 0.0f) {
                                    break;
                                }
                                // Assumes L* rises with tone: a candidate that is too dark raises
                                // the lower bound, otherwise the upper bound comes down.
                                if (currentLStar < lStar) {
                                    lowTone = possibleTone;
                                } else {
                                    highTone = possibleTone;
                                }
                            }
                            // The first pass tries the full original chroma; a match there is
                            // taken at once without bisecting chroma.
                            if (firstPass) {
                                if (answer != null) {
                                    color = answer.c(viewingConditions);
                                    break tonal;
                                }
                                // After the first pass fails, chroma bisection starts from the
                                // midpoint of [0, original chroma].
                                midChroma = TextBuilder.midpoint(high, low, 2.0f, low);
                                firstPass = false;
                            } else {
                                // No match means the chroma is too high, so high comes down; a
                                // match is kept as best and low goes up to look for more chroma.
                                if (answer == null) {
                                    high = midChroma;
                                } else {
                                    best = answer;
                                    low = midChroma;
                                }
                                midChroma = TextBuilder.midpoint(high, low, 2.0f, low);
                            }
                        }
                        // If no chroma level ever matched, the color falls back to rr2.J(lStar).
                        if (best == null) {
                            color = rr2.J(lStar);
                        } else {
                            color = best.c(viewingConditions);
                        }
                    } else {
                        color = rr2.J(lStar);
                    }
                }

                // Keeps the RGB bits and replaces the alpha byte: a1 = 128 on 0xFF336699 gives
                // 0x80336699.
                color = (color & 0x00FFFFFF) | (a1 << 24);
            }

            int newSize = listSize + 1;
            // Grows only when full; because both arrays start at 20, the first growth happens at
            // listSize 20 and doubles them to 40.
            if (newSize > colorList.length) {
                int[] grownColors = new int[listSize <= 4 ? 8 : listSize << 1];
                System.arraycopy(colorList, 0, grownColors, 0, listSize);
                colorList = grownColors;
            }
            colorList[listSize] = color;
            // The spec array grows by the same rule so both arrays stay index-aligned.
            if (newSize > stateSpecList.length) {
                int[][] grownSpecs = (int[][]) Array.newInstance(stateSpecList.getClass().getComponentType(),
                        listSize <= 4 ? 8 : listSize << 1);
                System.arraycopy(stateSpecList, 0, grownSpecs, 0, listSize);
                stateSpecList = grownSpecs;
            }
            stateSpecList[listSize] = stateSpec;
            listSize = newSize;
        }

        // Trims both arrays to the items actually read; a selector with no items yields empty
        // arrays.
        final int[] colors = new int[listSize];
        final int[][] stateSpecs = new int[listSize][];
        System.arraycopy(colorList, 0, colors, 0, listSize);
        System.arraycopy(stateSpecList, 0, stateSpecs, 0, listSize);

        // Entry i pairs stateSpecs[i] with colors[i], in document order.
        return new ColorStateList(stateSpecs, colors);
    }
}
