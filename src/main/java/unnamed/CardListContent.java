/*
 * Draws one lazy-list item in one of two modes, chosen by the constructor. Mode 0 shows a level
 * progress entry for the integer id at the given index; its click handler is an IndexedAction, and
 * its content is a LetterCountLabel. Mode 1 builds a rounded, padded card for a PuzzleTechniques
 * section: a title, then one row per technique with a learned marker, the capitalised title, a
 * Guide button and, when the section's puzzle lists that technique, a Practise button. Both modes
 * derive dirty bits from the changed argument before the branch that draws.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class CardListContent implements DrawFunction {
    /**
     * Selects the branch in invoke: the constructor taking un0 sets 1, and the one taking
     * LevelProgressCompanion sets 0.
     */
    public final byte mode;
    /**
     * Holds integer level ids in mode 0 and PuzzleTechniques sections in mode 1; invoke reads the
     * element at the given index.
     */
    public final List items;
    public final BoardTheme colors;
    public final qn0 onSelect;
    /**
     * Holds the LevelProgressCompanion in mode 0 and the practise callback (un0) in mode 1; each
     * branch casts it to its own type.
     */
    public final Object state;

    /**
     * Mode 1 constructor; the practise callback is stored in state.
     */
    public CardListContent(List list, BoardTheme boardTheme, qn0 onSelect, un0 onPractise) {
        this.mode = 1;
        this.items = list;
        this.colors = boardTheme;
        this.onSelect = onSelect;
        this.state = onPractise;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        fe3 unit = fe3.a;
        r22 empty = vv.a;
        switch (this.mode) {
            case 0: {
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                mo0 composer = (mo0) composerArg;
                int changed = ((Number) changedArg).intValue();
                int dirty;
                // Scope bits 4 or 2 come from composer.g(scope) only when the caller left mask 6
                // clear; index bits 32 or 16 come from composer.e(index) only when mask 0x30 is
                // clear.
                if ((changed & 6) == 0) {
                    dirty = (composer.g(scope) ? 4 : 2) | changed;
                } else {
                    dirty = changed;
                }
                if ((changed & 0x30) == 0) {
                    dirty |= composer.e(index) ? 32 : 16;
                }
                // Example: changed 0, with g true and e false, gives dirty 4|16 = 20, and 20 &
                // 0x93 = 16, so the second argument is true; changed 146 leaves dirty at 146,
                // which makes it false.
                if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
                    int itemId = ((Number) items.get(index)).intValue();
                    composer.X(-1734382718);
                    LevelProgressCompanion progress = (LevelProgressCompanion) state;
                    // The bitwise OR evaluates both checks; a new IndexedAction is built only when
                    // this flag is true or the fetched value is the empty marker, otherwise the
                    // fetched object is used as the click handler.
                    boolean invalid = composer.g(onSelect) | composer.e(itemId);
                    Object rememberedValue = composer.L();
                    if (invalid || rememberedValue == empty) {
                        rememberedValue = new IndexedAction(onSelect, itemId, (byte) 0);
                        composer.g0(rememberedValue);
                    }
                    fn0 onClick = (fn0) rememberedValue;
                    // The label content gets the same progress companion, item id and theme as the
                    // item itself.
                    ComposableContent content = ListUtils2.composableLambda(-1163748803,
                            new LetterCountLabel((LevelProgressCompanion) state, itemId, colors), composer);
                    LevelProgressDefaults companion = LevelProgressCompanion.Companion;
                    LevelCards.progressItem(progress, itemId, onClick, content, composer, 3072);
                    composer.q(false);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                NodeProperty setModifier = LayoutDefaults.setModifier;
                NodeAction applyKeyHash = LayoutDefaults.applyKeyHash;
                NodeProperty setKeyHash = LayoutDefaults.setKeyHash;
                NodeProperty setLocals = LayoutDefaults.setLocals;
                NodeProperty setMeasurePolicy = LayoutDefaults.setMeasurePolicy;
                ItemScope scope = (ItemScope) scopeArg;
                int index = ((Number) indexArg).intValue();
                mo0 composer = (mo0) composerArg;
                int changed = ((Number) changedArg).intValue();
                un0 onPractise = (un0) state;
                int dirty;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.g(scope) ? 4 : 2);
                } else {
                    dirty = changed;
                }
                // Same flag derivation as in mode 0, written as one expression.
                int dirtyWithIndex = (changed & 0x30) == 0 ? dirty | (composer.e(index) ? 32 : 16) : dirty;
                if (composer.O(dirtyWithIndex & 1, (dirtyWithIndex & 0x93) != 146)) {
                    PuzzleTechniques section = (PuzzleTechniques) items.get(index);
                    composer.X(-1478852021);
                    PuzzleRegistry store = GraphUtils2.registry;
                    String key = section.puzzleId;
                    // When no puzzle is found, the practisable list is empty, so no row in this
                    // card gets a Practise button.
                    PuzzleBoard practiseSet = GraphUtils2.puzzleById(key);
                    List entryIds;
                    if (practiseSet != null) {
                        entryIds = practiseSet.techniques;
                    } else {
                        entryIds = null;
                    }
                    List practisable = entryIds == null ? EmptyLists.EMPTY : entryIds;
                    BaseModifier base = BaseModifier.INSTANCE;
                    // Builds the card modifier from the inside out: full width, clipped to 16-unit
                    // rounded corners, filled with the surface colour, then padded by 14.
                    Modifier4 cardModifier = FlowUtils2.padding(
                            Backgrounds.background(
                                    LayoutHelpers.clip(SizeModifiers.fillMaxWidth(base, 1.0F), CornerShapes.rounded(16.0F)),
                                    colors.surface, BasicShapes.DEFAULT_SHAPE),
                            14.0F);
                    // Children of the card are spaced 6 units apart.
                    ColumnPolicy columnPolicy = ColumnPolicies.measurePolicy(
                            new SpacedArrangement(6.0F, true, new AlignmentFunction((byte) 17)),
                            LayoutDefaults.itemColumnAlignment, composer, 6);
                    int keyHash = Long.hashCode(composer.T);
                    LocalsMap locals = composer.m();
                    Modifier4 materialized = FlowUtils2.materialize(composer, cardModifier);
                    // Each a0() is paired with a later q(true), and each numbered X call with a
                    // later q(false), nested like brackets; this card's a0() closes at the q(true)
                    // after the loop.
                    composer.a0();
                    boolean inserting = composer.S;
                    NodeFactory factory = NodeFactories.LAYOUT_NODE;
                    if (inserting) {
                        composer.l(factory);
                    } else {
                        composer.j0();
                    }
                    NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                    NodeUpdater.set(setLocals, composer, locals);
                    TextBuilder.applyKeyHash(keyHash, composer, setKeyHash, composer, applyKeyHash);
                    NodeUpdater.set(setModifier, composer, materialized);
                    GameType named = GameRegistry.findById(key);
                    // Falls back to the raw puzzle id when GameRegistry has no game for it.
                    String title = named != null ? named.displayName() : key;
                    TextStyleSpec titleStyle = ((TextStyles) composer.k(TypographyLocals.CURRENT)).title;
                    TextComposables.Text(title, null, colors.onSurface, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                            titleStyle, composer, 0, 0, 131066);
                    composer.X(-239010130);
                    ArrayList entries = section.techniques;
                    int size = entries.size();
                    int position = 0;
                    // Index-based loop over the section's techniques; each pass builds an options
                    // row and then a buttons row.
                    while (position < size) {
                        Object element = entries.get(position);
                        position++;
                        TechniqueItem entry = (TechniqueItem) element;
                        RowAlignment rowAlignment = LayoutDefaults.optionRowAlignment;
                        AlignmentValue rowArrangement = LayoutHelpers.rowArrangement;
                        RowPolicy rowPolicy = RowPolicies.measurePolicy(rowArrangement, rowAlignment, composer, 48);
                        int rowKeyHash = Long.hashCode(composer.T);
                        LocalsMap rowLocals = composer.m();
                        Modifier4 rowMaterialized = FlowUtils2.materialize(composer, base);
                        composer.a0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                        NodeUpdater.set(setLocals, composer, rowLocals);
                        TextBuilder.applyKeyHash(rowKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, rowMaterialized);
                        // Learned techniques get an 18-unit check icon tinted primary, and the
                        // others get an 18-unit spacer, so every label starts at the same offset.
                        if (entry.learned) {
                            composer.X(422522437);
                            VectorIcon shownIcon = ThemeUtils.checkIcon();
                            long tint = colors.primary;
                            IconView.icon(shownIcon, "Shown", SizeModifiers.size(base, 18.0F), tint, composer, 432, 0);
                            composer.q(false);
                        } else {
                            composer.X(1122012319);
                            Spacers.spacer(composer, SizeModifiers.size(base, 18.0F));
                            composer.q(false);
                        }
                        Spacers.spacer(composer, SizeModifiers.width(base, 8.0F));
                        String label = entry.title;
                        // Capitalise the first letter of the entry title.
                        if (label.length() > 0) {
                            String first = String.valueOf(label.charAt(0));
                            // Locale.ROOT makes the result independent of the device language;
                            // "x-wing" becomes "X-wing", and an empty title skips this step.
                            String upper = first.toUpperCase(Locale.ROOT);
                            label = upper + label.substring(1);
                        }
                        TextStyleSpec bodyStyle = ((TextStyles) composer.k(TypographyLocals.CURRENT)).body;
                        // Learned entries also take the primary colour for their label text.
                        long labelColor = entry.learned ? colors.primary : colors.onSurface;
                        TextComposables.Text(label, new WeightModifier(1.0F, true), labelColor, null, 0L, null, 0L, null, null, 0L,
                                0, false, 0, 0, bodyStyle, composer, 0, 0, 131064);
                        composer.q(true);
                        Modifier4 buttonsModifier = FlowUtils2.paddingWithDefaults(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
                        RowPolicy buttonsPolicy = RowPolicies.measurePolicy(rowArrangement,
                                LayoutDefaults.buttonRowAlignment, composer, 0);
                        int buttonsKeyHash = Long.hashCode(composer.T);
                        LocalsMap buttonsLocals = composer.m();
                        Modifier4 buttonsMaterialized = FlowUtils2.materialize(composer, buttonsModifier);
                        composer.a0();
                        if (composer.S) {
                            composer.l(factory);
                        } else {
                            composer.j0();
                        }
                        NodeUpdater.set(setMeasurePolicy, composer, buttonsPolicy);
                        NodeUpdater.set(setLocals, composer, buttonsLocals);
                        TextBuilder.applyKeyHash(buttonsKeyHash, composer, setKeyHash, composer, applyKeyHash);
                        NodeUpdater.set(setModifier, composer, buttonsMaterialized);
                        // The Guide handler is an EntryAction with mode 1, rebuilt when any of the
                        // three checks is true or the fetched value is the empty marker; Practise
                        // below follows the same pattern with onPractise and mode 2.
                        boolean guideInvalid = composer.g(onSelect) | composer.i(section) | composer.i(entry);
                        Object guideAction = composer.L();
                        if (guideInvalid || guideAction == empty) {
                            guideAction = new EntryAction(onSelect, section, entry, (byte) 1);
                            composer.g0(guideAction);
                        }
                        ActionButtons.textButton("Guide", (fn0) guideAction, composer, 6);
                        // Practise appears only for entries whose key is in the section puzzle's
                        // technique list; each branch opens its own numbered X, and both are
                        // closed by the q(false) that follows.
                        if (practisable.contains(entry.key)) {
                            composer.X(1306143412);
                            boolean practiseInvalid = composer.g(onPractise) | composer.i(section) | composer.i(entry);
                            Object practiseAction = composer.L();
                            if (practiseInvalid || practiseAction == empty) {
                                practiseAction = new EntryAction(onPractise, section, entry, (byte) 2);
                                composer.g0(practiseAction);
                            }
                            ActionButtons.textButton("Practise", (fn0) practiseAction, composer, 6);
                        } else {
                            composer.X(1835795848);
                        }
                        composer.q(false);
                        composer.q(true);
                    }
                    // These three calls close, in order, the X(-239010130) before the loop, the
                    // card's a0(), and the X(-1478852021) at the start of this branch.
                    composer.q(false);
                    composer.q(true);
                    composer.q(false);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }

    /**
     * Mode 0 constructor for level progress items; its parameter order differs from the mode 1
     * constructor's.
     */
    public CardListContent(List list, LevelProgressCompanion levelProgressCompanion, qn0 onSelect, BoardTheme boardTheme) {
        this.mode = 0;
        this.items = list;
        this.state = levelProgressCompanion;
        this.onSelect = onSelect;
        this.colors = boardTheme;
    }
}
