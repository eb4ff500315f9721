/*
 * Describes four edges as NodeKeys, in one of two modes chosen by the constructor. Kind 0 combines
 * an array of RulerRects and keeps the array as source. Kind 1 keeps a name as source and builds
 * its keys from null. The edge getters return the stored fields in both modes, and toString uses
 * source to print either the combined list or the name.
 */
package unnamed;

import java.io.Serializable;

public final class RulerRect {
    public final byte kind;
    public final Serializable source;
    public final NodeKey leftRuler;
    public final NodeKey rightRuler;
    public final NodeKey topRuler;
    public final NodeKey bottomRuler;

    /**
     * Each edge gathers the matching edge of every element. Left and top are combined with
     * NodeKeyArray and flag 1, right and bottom with NodeKeyArrayAll and flag 0, the same flags as
     * the named constructor. The array and its elements must be non-null.
     */
    public RulerRect(RulerRect[] rulers) {
        this.kind = 0;
        this.source = rulers;
        int length = rulers.length;
        NodeKey[] lefts = new NodeKey[length];
        for (int i = 0; i < length; i++) {
            lefts[i] = ((RulerRect[]) this.source)[i].left();
        }
        NodeKeyArray leftCombined = new NodeKeyArray(lefts, (byte) 1);
        this.leftRuler = new NodeKey(leftCombined, (byte) 1);
        int length1 = ((RulerRect[]) this.source).length;
        NodeKey[] rights = new NodeKey[length1];
        for (int i = 0; i < length1; i++) {
            rights[i] = ((RulerRect[]) this.source)[i].right();
        }
        this.rightRuler = new NodeKey(new NodeKeyArrayAll(rights, (byte) 1), (byte) 0);
        int length2 = ((RulerRect[]) this.source).length;
        NodeKey[] tops = new NodeKey[length2];
        for (int i = 0; i < length2; i++) {
            tops[i] = ((RulerRect[]) this.source)[i].top();
        }
        NodeKeyArray topCombined = new NodeKeyArray(tops, (byte) 0);
        this.topRuler = new NodeKey(topCombined, (byte) 1);
        int length3 = ((RulerRect[]) this.source).length;
        NodeKey[] bottoms = new NodeKey[length3];
        for (int i = 0; i < length3; i++) {
            bottoms[i] = ((RulerRect[]) this.source)[i].bottom();
        }
        this.bottomRuler = new NodeKey(new NodeKeyArrayAll(bottoms, (byte) 0), (byte) 0);
    }

    public final NodeKey left() {
        byte kind = this.kind;
        return leftRuler;
    }

    public final NodeKey right() {
        byte kind = this.kind;
        return rightRuler;
    }

    public final NodeKey top() {
        byte kind = this.kind;
        return topRuler;
    }

    public final NodeKey bottom() {
        byte kind = this.kind;
        return bottomRuler;
    }

    @Override
    public final String toString() {
        byte kind = this.kind;
        Serializable source = this.source;
        switch (kind) {
            case 0: {
                RulerRect[] rulers = (RulerRect[]) source;
                StringBuilder builder = new StringBuilder();
                builder.append("innermostOf(");
                int count = 0;
                for (RulerRect ruler : rulers) {
                    // A separator goes before each element after the first, so two elements print
                    // as innermostOf(a, b) and an empty array as innermostOf().
                    if (++count > 1) {
                        builder.append(", ");
                    }
                    StringJoins.appendElement(builder, ruler, null);
                }
                builder.append(")");
                return builder.toString();
            }
            default:
                // Any kind other than 0 casts source to String; only the named constructor sets
                // kind 1 with a String source.
                return BoardGeometry.concat("RectRulers(", (String) source, ")");
        }
    }

    public RulerRect(String name) {
        this.kind = 1;
        this.source = name;
        this.leftRuler = new NodeKey(null, (byte) 1);
        this.rightRuler = new NodeKey(null, (byte) 0);
        this.topRuler = new NodeKey(null, (byte) 1);
        this.bottomRuler = new NodeKey(null, (byte) 0);
    }
}
