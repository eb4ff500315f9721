package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A code breaker tutorial highlight: while the current row differs from target, the first slot that
 * differs (2000 + slot) glows with the colour it needs (3000 + colour) as the soft mark; once the
 * row is target, the Submit button (4000) glows.
 */
public final class GuessEffect implements ActionFunction {
    public final List target;
    public final byte kind;

    public GuessEffect(List target, byte kind) {
        target.getClass();
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object state) {
        TowerState board = (TowerState) state;
        List current = board.current;
        Set strong = new LinkedHashSet();
        Set soft = new LinkedHashSet();
        for (int slot = 0; slot < this.target.size(); slot++) {
            Object want = this.target.get(slot);
            Object have = slot < current.size() ? current.get(slot) : null;
            if (!want.equals(have)) {
                strong.add(Integer.valueOf(slot + 2000));
                soft.add(Integer.valueOf(((Number) want).intValue() + 3000));
                return new BoardHighlight(strong, soft, false);
            }
        }
        strong.add(Integer.valueOf(4000));
        return new BoardHighlight(strong, soft, false);
    }
}
