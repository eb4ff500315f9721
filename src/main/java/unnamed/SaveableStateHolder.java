/*
 * Acts as a saveable-state registry by forwarding a, d and f to a RegistryDelegate built from the
 * restored map, and also wraps content composition for keyed entries. Before it delegates e(), it
 * walks the keys held in slots and drops from entries.savedValues any key whose valueHolder.j
 * lookup is null. invoke composes an entry's content through entries and then ties a disposable
 * effect to the key.
 */
package unnamed;

import java.util.Map;

public final class SaveableStateHolder implements SaveableStateRegistry, ContentInvoker {
    public final RegistryDelegate delegate;
    public final RestorableContent entries;
    public final SubscriptionNode slots;

    public SaveableStateHolder(
        final SaveableStateRegistry parent,
        final Map restored,
        final RestorableContent entries
    ) {
        // Mapper2 wraps the parent registry with selector 11 and becomes the delegate's second
        // argument.
        final var canBeSaved = new Mapper2(parent, (byte) 11);

        final var defaults = SubscriptionDefaults.INSTANCE;

        delegate = new RegistryDelegate(restored, canBeSaved);

        this.entries = entries;

        final var emptySlots = SubscriptionNodes.EMPTY;

        slots = new SubscriptionNode();
    }

    @Override
    public final AppInitializer a(
        final String s,
        final Supplier supplier
    ) {
        return this.delegate.a(s, supplier);
    }

    @Override
    public final boolean d(final Object o) {
        return this.delegate.d(o);
    }

    @Override
    public final Object f(final String s) {
        return this.delegate.f(s);
    }

    @Override
    public final Map e() {
        final var g = this.slots;
        final var keys = g.keys;
        final var metadata = g.metadata;

        // metadata packs one byte per slot, eight per long. i is the last group scanned because
        // the final word is left out, so a length of 3 scans groups 0 and 1.
        int i = metadata.length - 2;
        if (i >= 0) {
            int group = 0;

            while (true) {
                long l = metadata[group];

                // The mask has the top bit of every byte set. A group is skipped when every byte
                // has its top bit set and its lowest bit clear.
                if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                    // 8 - (~(group - i) >>> 31) gives 8 for groups before i and 7 for group i,
                    // after which the loop ends.
                    final int slotCount = 8 - (~(group - i) >>> 31);

                    for (int slot = 0; slot < slotCount; slot++) {
                        // A byte below 128 marks a filled slot whose key sits at group * 8 + slot,
                        // so group 1, slot 2 reads keys[10].
                        if ((l & 255L) < 128L) {
                            final var key =
                                keys[(group << 3) + slot];

                            final var f = this.entries;

                            // Forget the saved value of a key that no longer has a live entry
                            if (f.valueHolder.j(key) == null) {
                                f.savedValues.remove(key);
                            }
                        }
                        // Shift to the next slot's byte.
                        l >>= 8;
                    }

                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == i) {
                    break;
                }

                ++group;
            }
        }

        // The purge always runs before the delegate's e() is called.
        return this.delegate.e();
    }

    /** The saved values of all keys (e(), the saver's save). */
    public final Map toMap() {
        // Returns the same map that e() builds, with the purge included.
        return e();
    }

    @Override
    public final void invoke(
        final Object key,
        final Callback content,
        final Composer mo,
        final int changed
    ) {
        mo.Y(-858296452);

        int $dirty = changed;

        // Slots of $dirty are 4 or 2 for key, 32 or 16 for content, and 256 or 128 for this. Each
        // is filled only when the caller left it zero.
        if ((changed & 6) == 0) {
            $dirty = changed | (mo.i(key) ? 4 : 2);
        }

        if ((changed & 0x30) == 0) {
            $dirty |= (mo.i(content) ? 32 : 16);
        }

        if ((changed & 0x180) == 0) {
            $dirty |= (mo.i(this) ? 256 : 128);
        }

        // 147 masks bit 0 and the low bit of each code, so the flag is false only for the pattern
        // 146 (2 + 16 + 128).
        if (mo.O($dirty & 1, ($dirty & 147) != 146)) {
            // $dirty & 126 passes only the key and content slots (bits 1-6) on to entries.
            this.entries.invoke(key, content, mo, $dirty & 126);

            final var invalid = mo.i(this)
                | mo.i(key);

            var effect = mo.L();

            // A new SwitchPredicate bound to this holder and the key is built when mo.i(this) or
            // mo.i(key) is true, or when nothing is cached yet.
            if (invalid || effect == Empty.INSTANCE) {
                effect = new SwitchPredicate(this, key, (byte) 6);

                mo.g0((Object) effect);
            }

            ListUtils2.disposableEffect(key, (SuspendFunction1) effect, mo);
        } else {
            mo.R();
        }

        // The callback is set whether or not the body ran, and it captures the caller's original
        // changed rather than $dirty.
        final var endRestartGroup = mo.s();

        if (endRestartGroup != null) {
            endRestartGroup.callback = new DispatchLambda2(this, key, content, changed, (byte) 8);
        }
    }

}
