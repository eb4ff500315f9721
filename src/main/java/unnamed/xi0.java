package unnamed;

import java.util.Map;

/**
 * One-argument functions under a short name, picked by kind. Only kind 20 has a caller: v21's
 * toString, which prints a JSON object's entry as "key":value (the key quoted and escaped).
 * GUESS: from that call (joined by "," inside braces); other kinds are not written.
 */
public final class xi0 implements qn0 {
    public final byte kind;

    public xi0(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object i(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        StringBuilder sb = new StringBuilder();
        JsonStringEscaper.appendQuoted(sb, (String) entry.getKey());
        sb.append(':').append(entry.getValue());
        return sb.toString();
    }
}
