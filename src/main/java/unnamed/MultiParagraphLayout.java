package unnamed;

import java.util.ArrayList;

public class MultiParagraphLayout {
    public ArrayList paragraphs;
    public ArrayList placeholderRects;
    public Object /* used: text*/ layoutInput;
    public boolean didExceedMaxLines;
    public int lineCount;
    public Object /* used: hasStaleResolvedFonts()*/ intrinsics;
    public double width;
    public double height;
    public void checkOffset(int p0){
        throw new UnsupportedOperationException("MultiParagraphLayout.checkOffset");
    }
    public void checkLineOffset(int p0){
        throw new UnsupportedOperationException("MultiParagraphLayout.checkLineOffset");
    }
}
