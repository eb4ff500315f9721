package unnamed;

import java.util.ArrayList;

/**
 * Index mappers by kind: 2 turns index n (0 until colours^length) into the code it numbers: length
 * digits in base colours, the lowest first (LazyResult's Mastermind candidate codes).
 */
public final class SourceMapper implements ChangeListener {
    public final int length;
    public final int colours;
    public final byte kind;

    public SourceMapper(int length, int colours, byte kind) {
        this.length = length;
        this.colours = colours;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object index) {
        if (this.kind != 2) {
            throw new IllegalStateException("SourceMapper kind " + kind);
        }
        int n = ((Number) index).intValue();
        ArrayList code = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            code.add(n % colours);
            n /= colours;
        }
        return code;
    }
}
