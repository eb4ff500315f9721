package unnamed;

import java.util.List;

/**
 * Restore halves of the text-style savers (the save halves are ValueMapper2 20-24), told apart by
 * kind: each rebuilds the value from what its save half kept.
 * 11: paragraph data from [value, saved emoji mode]; 12: emoji mode from its int;
 * 13: IntHolder6 from its int; 14: IntTriple from [saved kind, option]; 15: IntHolder7 from its int.
 */
public final class KeyMapper implements qn0 {
    public final byte kind;

    public KeyMapper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object saved) {
        switch (this.kind) {
            case 11: {
                List list = (List) saved;
                PlatformParagraphData data = new PlatformParagraphData();
                data.value = list.get(0);
                Object mode = list.get(1);
                data.emojiMode = mode == null ? null : ((EmojiMode) FlowUtils2.SCALE_SPEC.restore(mode)).value;
                return data;
            }
            case 12:
                return new EmojiMode(((Number) saved).intValue());
            case 13:
                return new IntHolder6(((Number) saved).intValue());
            case 14: {
                List list = (List) saved;
                Object kind = list.get(0);
                IntHolder7 restoredKind = kind == null ? null : (IntHolder7) FlowUtils2.ENTRY_CODEC.restore(kind);
                return new IntTriple(restoredKind.value, list.get(1));
            }
            case 15:
                return new IntHolder7(((Number) saved).intValue());
            default:
                throw new IllegalStateException("KeyMapper: no restore for kind " + this.kind);
        }
    }
}
