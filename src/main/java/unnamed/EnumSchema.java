package unnamed;

import java.util.List;

/** An enum's serial form (SwitchTask's last kind names one of its entries in a decoding error). */
public final class EnumSchema {
    public final List entries;

    public EnumSchema(List entries) {
        this.entries = entries;
    }
}
