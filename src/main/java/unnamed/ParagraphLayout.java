package unnamed;

import android.text.Layout;

public class ParagraphLayout {
    public int lineCount;
    public Layout layout;
    public int paddingTop;
    public WordPuzzle wordIterator;
    public Object /* used: getTextLocale()*/ params;
    public int getLineForOffset(int p0){
        throw new UnsupportedOperationException("ParagraphLayout.getLineForOffset");
    }
    public float getLineTop(int p0){
        throw new UnsupportedOperationException("ParagraphLayout.getLineTop");
    }
    public float getLineBottom(int p0){
        throw new UnsupportedOperationException("ParagraphLayout.getLineBottom");
    }
    public float getPrimaryHorizontal(int p0, boolean p1){
        throw new UnsupportedOperationException("ParagraphLayout.getPrimaryHorizontal");
    }
    public float getSecondaryHorizontal(int p0, boolean p1){
        throw new UnsupportedOperationException("ParagraphLayout.getSecondaryHorizontal");
    }
}
