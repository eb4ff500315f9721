/*
 * Two untyped public slots, value and emojiMode, with no behavior.
 */
package unnamed;

public class PlatformParagraphData {
    public Object value;
    public Object emojiMode;
}
