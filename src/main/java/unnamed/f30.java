/*
 * Reads a font-family XML resource into an mm0 list of font entries. D skips to the first element
 * and gives up with null unless that element is font-family. It then walks every element nested
 * inside it until the matching end tag, and turns each font element into an entry. Two helpers
 * read each attribute from the android namespace first and fall back to the app namespace.
 */
package unnamed;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import java.io.IOException;
import java.util.ArrayList;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class f30 {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    private static final String APP_NS = "http://schemas.android.com/apk/res-auto";

    /**
     * Parses a font-family XML resource: its font children (font, fontWeight, fontStyle from the android or the
     * app namespace); null when the document has no font-family tag.
     */
    public static mm0 D(XmlResourceParser parser, Resources resources) throws XmlPullParserException, IOException {
        int type;
        // Skips the document start, text and other non-element events until the first element or
        // the end of the document.
        do {
            type = parser.next();
        } while (type != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT);
        if (type != XmlPullParser.START_TAG || !"font-family".equals(parser.getName())) {
            return null;
        }
        ArrayList<mm0.Entry> entries = new ArrayList<>();
        // The depth of font-family; the loop ends at the END_TAG back at this depth, so font tags
        // nested deeper are still read.
        int depth = parser.getDepth();
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG || !"font".equals(parser.getName())) {
                continue;
            }
            int resId = attributeResource(parser, "font");
            int weight = attributeInt(parser, "fontWeight", 400);
            // attributeInt maps italic to 1, so only italic or the number 1 marks the entry
            // italic.
            boolean italic = attributeInt(parser, "fontStyle", 0) == 1;
            // A font tag with no resource id in either namespace is dropped, so a font-family with
            // none gives an empty mm0, not null.
            if (resId != 0) {
                entries.add(new mm0.Entry(resId, weight, italic));
            }
        }
        return new mm0(entries);
    }

    private static int attributeResource(XmlResourceParser parser, String name) {
        int id = parser.getAttributeResourceValue(ANDROID_NS, name, 0);
        // A result of 0 means the attribute is absent, so the app namespace is asked only when
        // android gives nothing.
        return id != 0 ? id : parser.getAttributeResourceValue(APP_NS, name, 0);
    }

    private static int attributeInt(XmlResourceParser parser, String name, int fallback) {
        String value = parser.getAttributeValue(ANDROID_NS, name);
        if (value == null) {
            value = parser.getAttributeValue(APP_NS, name);
        }
        if (value == null) {
            return fallback;
        }
        // The words accepted for fontStyle; fontWeight="700" parses to 700, and any unparsable
        // text returns the fallback (400 for weight, 0 for style).
        if ("italic".equals(value)) {
            return 1;
        }
        if ("normal".equals(value)) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
