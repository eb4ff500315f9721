/*
 * Answers geometry queries on text laid out as a list of paragraphs. Each query locates the
 * paragraph holding a global offset, line or y position, converts to that paragraph's local offset
 * or line, asks its ParagraphLayout or Android Layout, then shifts the answer back by the
 * paragraph's top, start line or start offset. First and last baselines are fixed once in the
 * constructor, and getWordBoundary creates a word iterator on first use and caches it on the
 * paragraph layout. Equality and hashing cover the input, layout, packed size, both baselines and
 * the placeholder rectangles.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

import java.util.ArrayList;
import java.util.Locale;

public final class TextLayoutResult2 {

    public final n43 layoutInput;
    public final MultiParagraphLayout multiParagraph;
    public final long packedSize;
    /** = packedSize (the name the board drawers read). */
    public final long size;
    public final float firstBaseline;
    public final float lastBaseline;
    public final ArrayList placeholderRects;

    public TextLayoutResult2(n43 layoutInput, MultiParagraphLayout multiParagraph, long packedSize) {
        this.layoutInput = layoutInput;
        this.multiParagraph = multiParagraph;
        this.packedSize = packedSize;
        this.size = packedSize;

        ArrayList paragraphs = multiParagraph.paragraphs;
        boolean empty = paragraphs.isEmpty();
        float lastBaseline = 0.0f;
        this.firstBaseline = empty ? 0.0f : ((s02) paragraphs.get(0)).holder.layout.getLineBaseline(0) + 0.0f;
        if (!paragraphs.isEmpty()) {
            s02 lastParagraph = (s02) CollectionUtils.last(paragraphs);
            ParagraphLayout layout = lastParagraph.holder.layout;
            lastBaseline = layout.getLineBaseline(layout.lineCount - 1) + 0.0f + lastParagraph.top;
        }
        this.lastBaseline = lastBaseline;
        this.placeholderRects = multiParagraph.placeholderRects;
    }

    /**
     * Direction of the character at offset, read from Layout.isRtlCharAt on the paragraph-local
     * offset.
     */
    public final Kind getBidiRunDirection(int offset) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkOffset(offset);
        int length = ((AnnotatedText) mp.layoutInput.text).text.length();
        ArrayList paragraphs = mp.paragraphs;
        // An offset equal to the text length, the position after the last character, goes straight
        // to the last paragraph instead of being searched for; e.g. text length 10 and offset 10
        // use the final paragraph.
        s02 info = (s02) paragraphs.get(offset == length
                ? paragraphs.size() - 1
                : Ranges.findParagraphIndex(offset, paragraphs));
        ParagraphHolder paragraph = info.holder;
        int localOffset = info.toLocalOffset(offset);
        if (paragraph.layout.layout.isRtlCharAt(localOffset)) {
            return Kind.Rtl;
        }
        return Kind.Ltr;
    }

    /**
     * Box of the single character at offset in whole-text coordinates. Only [0, length) is
     * accepted, so an offset equal to the length, which the direction queries take, is reported as
     * out of bounds here; the local offset is then checked against the paragraph's own length.
     */
    public final Rect2 getBoundingBox(int offset) {
        MultiParagraphLayout mp = this.multiParagraph;
        String textStr = ((AnnotatedText) mp.layoutInput.text).text;
        int textLength = textStr.length();
        if (offset < 0 || offset >= textLength) {
            ly0.a("offset(" + offset + ") is out of bounds [0, " + textLength + ")");
        }
        int paragraphIndex = Ranges.findParagraphIndex(offset, mp.paragraphs);
        s02 info = (s02) mp.paragraphs.get(paragraphIndex);
        ParagraphHolder paragraph = info.holder;
        int localOffset = info.toLocalOffset(offset);
        CharSequence paraText = paragraph.text;
        int paraLength = paraText.length();
        if (localOffset < 0 || localOffset >= paraLength) {
            ly0.a("offset(" + localOffset + ") is out of bounds [0," + paraLength + ")");
        }
        ParagraphLayout layout = paragraph.layout;
        int line = layout.getLineForOffset(localOffset);
        float lineTop = layout.getLineTop(line);
        float lineBottom = layout.getLineBottom(line);
        Layout renderContext = layout.layout;
        // Layout reports 1 for a left-to-right paragraph; any other value counts as right-to-left
        // here.
        boolean isLtr = renderContext.getParagraphDirection(line) == 1;
        boolean isRtlChar = renderContext.isRtlCharAt(localOffset);
        float left, right;
        // Edges come from primary or secondary horizontals by paragraph and character direction:
        // when the two directions match, primary(offset) and primary(offset + 1) are used, as
        // right and left for right-to-left; when they differ, secondary horizontals are used,
        // swapped when the character is right-to-left in a left-to-right paragraph.
        if (isLtr && !isRtlChar) {
            left = layout.getPrimaryHorizontal(localOffset, false);
            right = layout.getPrimaryHorizontal(localOffset + 1, true);
        } else if (isLtr) {
            right = layout.getSecondaryHorizontal(localOffset, false);
            left = layout.getSecondaryHorizontal(localOffset + 1, true);
        } else if (isRtlChar) {
            right = layout.getPrimaryHorizontal(localOffset, false);
            left = layout.getPrimaryHorizontal(localOffset + 1, true);
        } else {
            left = layout.getSecondaryHorizontal(localOffset, false);
            right = layout.getSecondaryHorizontal(localOffset + 1, true);
        }
        RectF originalRect = new RectF(left, lineTop, right, lineBottom);
        float top = originalRect.top + 0f;
        float bottom = originalRect.bottom + 0f;
        float paraTop = info.top;
        // The paragraph top goes to its raw bits and back unchanged, then moves the line top and
        // bottom from paragraph to whole-text y; left and right need no shift.
        long packedPara = Float.floatToRawIntBits(paraTop) & 0xFFFFFFFFL;
        int paraTopInt = (int) packedPara;
        float paraTopFloat = Float.intBitsToFloat(paraTopInt);
        top += paraTopFloat;
        bottom += paraTopFloat;
        float rectLeft = originalRect.left + 0f;
        float rectRight = originalRect.right + 0f;
        Rect2 result = new Rect2(rectLeft, top, rectRight, bottom);
        return result;
    }

    public final boolean hasVisualOverflow() {
        MultiParagraphLayout mp = this.multiParagraph;
        boolean exceeded = mp.didExceedMaxLines;
        long packed = this.packedSize;
        // packedSize keeps width in the high 32 bits and height in the low 32. Overflow is
        // reported when lines were cut by the max-line limit or the laid-out height or width
        // exceeds the packed one; e.g. packed height 100 with content height 120 gives true.
        int packedHeight = (int) (packed & 0xFFFFFFFFL);
        int packedWidth = (int) (packed >> 32);
        boolean height = (packedHeight < mp.height);
        return exceeded || height || packedWidth < mp.width;
    }

    public final float getLineBottom(int lineIndex) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkLineOffset(lineIndex);
        int paragraphIndex = Ranges.findParagraphIndexOf(lineIndex, mp.paragraphs);
        s02 info = (s02) mp.paragraphs.get(paragraphIndex);
        ParagraphHolder paragraph = info.holder;
        int localLineIndex = lineIndex - info.startLine;
        ParagraphLayout layout = paragraph.layout;
        float baseBottom = layout.getLineBottom(localLineIndex);
        float totalBottom = baseBottom + info.top;
        return totalBottom;
    }

    public final int getLineForVerticalPosition(float vertical) {
        ArrayList paragraphs = this.multiParagraph.paragraphs;
        int paragraphIndex = Ranges.findParagraphForY(paragraphs, vertical);
        s02 info = (s02) paragraphs.get(paragraphIndex);
        int length = info.endOffset - info.startOffset;
        int startLine = info.startLine;
        // A paragraph with no characters answers with its start line without consulting its
        // Layout.
        if (length == 0) {
            return startLine;
        }
        ParagraphHolder paragraph = info.holder;
        float relativeY = vertical - info.top;
        ParagraphLayout layout = paragraph.layout;
        // The y relative to the paragraph top is truncated to int and the layout's paddingTop
        // removed before Layout.getLineForVertical; e.g. relative y 37.8 with padding 2 asks for
        // 35. The answer is clamped to the last line, or 0 when there are no lines.
        int lineInParagraph = (int) (relativeY - 0f);
        Layout renderContext = layout.layout;
        int lineCount = layout.lineCount;
        int paddingTop = layout.paddingTop;
        int targetLine = lineCount <= 0 ? 0
                : Math.min(renderContext.getLineForVertical(lineInParagraph - paddingTop), lineCount - 1);
        return startLine + targetLine;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextLayoutResult2)) {
            return false;
        }
        TextLayoutResult2 otherResult = (TextLayoutResult2) other;
        if (!this.layoutInput.equals(otherResult.layoutInput)) {
            return false;
        }
        // multiParagraph is compared by identity, the other fields by value, with packedSize going
        // through PackedSize.areEqual.
        if (this.multiParagraph != otherResult.multiParagraph) {
            return false;
        }
        if (!PackedSize.areEqual(this.packedSize, otherResult.packedSize)) {
            return false;
        }
        if (this.firstBaseline != otherResult.firstBaseline) {
            return false;
        }
        if (this.lastBaseline != otherResult.lastBaseline) {
            return false;
        }
        return this.placeholderRects.equals(otherResult.placeholderRects);
    }

    public final int getLineStart(int lineIndex) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkLineOffset(lineIndex);
        int paragraphIndex = Ranges.findParagraphIndexOf(lineIndex, mp.paragraphs);
        s02 info = (s02) mp.paragraphs.get(paragraphIndex);
        ParagraphHolder paragraph = info.holder;
        int localLineIndex = lineIndex - info.startLine;
        ParagraphLayout layout = paragraph.layout;
        int localStart = layout.layout.getLineStart(localLineIndex);
        // Local line start plus the paragraph's startOffset gives the global offset; e.g. local 3
        // in a paragraph starting at 20 gives 23.
        int globalStart = localStart + info.startOffset;
        return globalStart;
    }

    public final float getLineTop(int lineIndex) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkLineOffset(lineIndex);
        int paragraphIndex = Ranges.findParagraphIndexOf(lineIndex, mp.paragraphs);
        s02 info = (s02) mp.paragraphs.get(paragraphIndex);
        ParagraphHolder paragraph = info.holder;
        // Same line mapping as getLineBottom, shifted by the paragraph's top.
        int localLineIndex = lineIndex - info.startLine;
        ParagraphLayout layout = paragraph.layout;
        float lineTop = layout.getLineTop(localLineIndex);
        float total = lineTop + info.top;
        return total;
    }

    public final Kind getParagraphDirection(int offset) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkOffset(offset);
        int length = ((AnnotatedText) mp.layoutInput.text).text.length();
        ArrayList paragraphs = mp.paragraphs;
        // As in getBidiRunDirection, an offset equal to the text length maps to the last
        // paragraph; direction is then read for the line holding the local offset.
        s02 info = (s02) paragraphs.get(offset == length
                ? paragraphs.size() - 1
                : Ranges.findParagraphIndex(offset, paragraphs));
        ParagraphHolder paragraph = info.holder;
        int localOffset = info.toLocalOffset(offset);
        ParagraphLayout layout = paragraph.layout;
        int layoutLine = layout.getLineForOffset(localOffset);
        int paragraphDirection = layout.layout.getParagraphDirection(layoutLine);
        Kind kind = paragraphDirection == 1 ? Kind.Ltr : Kind.Rtl;
        return kind;
    }

    @Override
    public final int hashCode() {
        // Folds layoutInput, multiParagraph, packedSize, firstBaseline, lastBaseline and
        // placeholderRects in that order, multiplying by 31 at each step.
        return this.placeholderRects.hashCode()
                + Strings.combineFloat(
                    this.lastBaseline,
                    Strings.combineFloat(
                        this.firstBaseline,
                        TextBuilder.combineLong(
                            (this.multiParagraph.hashCode() + this.layoutInput.hashCode() * 31) * 31,
                            31,
                            this.packedSize),
                        31),
                    31);
    }

    /**
     * Returns the word range around offset as a packed pair, start in the high 32 bits and end in
     * the low 32, both as whole-text offsets.
     */
    public final long getWordBoundary(int offset) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkOffset(offset);
        AnnotatedText input = (AnnotatedText) mp.layoutInput.text;
        int index = offset == input.text.length()
                ? mp.paragraphs.size() - 1
                : Ranges.findParagraphIndex(offset, mp.paragraphs);
        s02 info = (s02) mp.paragraphs.get(index);
        ParagraphHolder paragraph = info.holder;
        int localOffset = info.toLocalOffset(offset);
        ParagraphLayout layout = paragraph.layout;
        Layout rawLayout = layout.layout;
        WordPuzzle wordPuzzle = (WordPuzzle) layout.wordIterator;
        // The iterator is built once from the layout's text, its length and the text locale, then
        // stored on the layout so later calls for the same paragraph reuse it.
        if (wordPuzzle == null) {
            CharSequence text = rawLayout.getText();
            int length = rawLayout.getText().length();
            Locale locale = layout.params.getTextLocale();
            wordPuzzle = new WordPuzzle(text, length, locale);
            layout.wordIterator = wordPuzzle;
        }
        // START (-1) means no boundary was found; each side then falls back to the local offset,
        // so with neither found the range is empty at the offset.
        int START = -1;
        int start;
        {
            // When the step back from the offset lands on a word character, candidates walk back
            // by previousWordStart until one is a word character with none before it, or -1.
            // Otherwise, at a word character the start is the offset itself if isBoundary2 holds
            // and isWordStart does not, else previousWordStart; at a non-word character it is
            // previousWordStart when isWordStart holds and START otherwise.
            boolean charBeforeStart = wordPuzzle.isWordChar(wordPuzzle.previousWordStart(localOffset));
            if (charBeforeStart) {
                wordPuzzle.checkOffset(localOffset);
                int candidate = localOffset;
                while (candidate != -1) {
                    boolean charAtCandidate = wordPuzzle.isWordChar(candidate);
                    if (!charAtCandidate) {
                        candidate = wordPuzzle.previousWordStart(candidate);
                        continue;
                    }
                    boolean charBeforeCandidate = wordPuzzle.isWordCharBefore(candidate);
                    if (!charBeforeCandidate) {
                        break;
                    }
                    candidate = wordPuzzle.previousWordStart(candidate);
                }
                start = candidate;
            } else {
                wordPuzzle.checkOffset(localOffset);
                boolean charHere = wordPuzzle.isWordCharAt(localOffset);
                if (charHere) {
                    if (wordPuzzle.isBoundary2(localOffset) && !wordPuzzle.isWordStart(localOffset)) {
                        start = localOffset;
                    } else {
                        start = wordPuzzle.previousWordStart(localOffset);
                    }
                } else {
                    boolean wordStart = wordPuzzle.isWordStart(localOffset);
                    if (wordStart) {
                        start = wordPuzzle.previousWordStart(localOffset);
                    } else {
                        start = START;
                    }
                }
            }
            if (start == START) {
                start = localOffset;
            }
        }
        int end;
        {
            // The end search mirrors this forward: candidates advance by nextWordEnd until one is
            // not a word character but has one before it, or -1; the other branches use
            // nextWordEnd, the offset itself or START.
            boolean charBeforeEnd = wordPuzzle.isWordCharBefore(wordPuzzle.nextWordEnd(localOffset));
            if (charBeforeEnd) {
                wordPuzzle.checkOffset(localOffset);
                int candidate = localOffset;
                while (candidate != START
                        && (wordPuzzle.isWordChar(candidate) || !wordPuzzle.isWordCharBefore(candidate))) {
                    candidate = wordPuzzle.nextWordEnd(candidate);
                }
                end = candidate;
            } else {
                wordPuzzle.checkOffset(localOffset);
                boolean atWordStart = wordPuzzle.isWordStart(localOffset);
                if (atWordStart) {
                    if (wordPuzzle.isBoundary2(localOffset) && !wordPuzzle.isWordCharAt(localOffset)) {
                        end = localOffset;
                    } else {
                        end = wordPuzzle.nextWordEnd(localOffset);
                    }
                } else {
                    boolean charAtOffset = wordPuzzle.isWordCharAt(localOffset);
                    if (charAtOffset) {
                        end = wordPuzzle.nextWordEnd(localOffset);
                    } else {
                        end = START;
                    }
                }
            }
            if (end == START) {
                end = localOffset;
            }
        }
        // The local range is packed, split again, and both ends shifted by the paragraph's
        // startOffset; e.g. local 2..5 in a paragraph starting at 40 gives 42..45.
        long packed = ComposeHelpers.packRange(start, end);
        int rangeCompanion = u43.c;
        int sx = (int) (packed >> 32);
        int ex = (int) (packed & 0xFFFFFFFFL);
        int paraStart = info.startOffset;
        long resultRange = ComposeHelpers.packRange(sx + paraStart, ex + paraStart);
        return resultRange;
    }

    public final boolean isEllipsized(int lineIndex) {
        MultiParagraphLayout mp = this.multiParagraph;
        mp.checkLineOffset(lineIndex);
        int paragraphIndex = Ranges.findParagraphIndexOf(lineIndex, mp.paragraphs);
        s02 info = (s02) mp.paragraphs.get(paragraphIndex);
        ParagraphHolder paragraph = info.holder;
        int localLineIndex = lineIndex - info.startLine;
        Layout renderContext = paragraph.layout.layout;
        ThreadLocal threadLocal = ThreadLocalHolder.threadLocal;
        // True when Layout reports any ellipsized characters on the paragraph-local line.
        int count = renderContext.getEllipsisCount(localLineIndex);
        return count > 0;
    }

    @Override
    public final String toString() {
        // The packed size is printed through PackedSize.formatPacked rather than as the raw long.
        String size = PackedSize.formatPacked(this.packedSize);
        return "TextLayoutResult(layoutInput=" + this.layoutInput + ", multiParagraph=" + this.multiParagraph + ", size=" + size + ", firstBaseline=" + this.firstBaseline + ", lastBaseline=" + this.lastBaseline + ", placeholderRects=" + this.placeholderRects + ")";
    }
}
