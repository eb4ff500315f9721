/*
 * Two composables and a few modifier helpers for panels. Label shows a title in a colour, taken
 * from BoardInfo by default, over a description in the supporting colour. Chip builds a column
 * with a header row (click wrapper, titles, optional subtitle extra, actions) followed by the
 * caller's content. Both methods fold each argument into a bitmask, skip their body when every
 * argument is unchanged, and register a callback holding their arguments on the scope that
 * composer.s() returns. withBackground, background and c add colour fills, and Screen hands
 * everything to ScreenScaffold.screen.
 */
package unnamed;

public abstract class ActionComposables {
    /**
     * withBackground clips to this shape, which ih2.b builds from 16.
     */
    public final static hh2 iconSize = ih2.b(16.0f);

    public final static void Label(String title, String desc, long color, mo0 composer, int changed, int defaults) {
        // Bits of dirty record which arguments changed since the last composition.
        int dirty;
        composer.Y(-458667999);
        // title owns bits 1-3 of dirty. When the caller passed nothing for it (bits 6 clear),
        // composer.g compares title with the stored value: 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.g(title) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // desc owns bits 4-6 of dirty, so 32 means changed and 16 means unchanged.
        if ((changed & 48) == 0) {
            dirty |= composer.g(desc) ? 32 : 16;
        }
        // The colour slot is bits 7-9 of dirty. A defaulted colour counts as unchanged (128), and
        // only a compared and different colour gives 256.
        if ((defaults & 4) != 0 || !composer.f(color)) {
            dirty |= 128;
        } else {
            dirty |= 256;
        }
        // 147 masks bit 0 and the low bit of each of the three slots, and 146 means all three read
        // "unchanged". For example, 2 + 16 + 128 = 146 lets composer.O skip the body.
        if (composer.O(dirty & 1, (dirty & 147) != 146)) {
            composer.T();
            // The default colour is re-read from BoardInfo only when bit 0 of changed is clear or
            // composer.y() is true. Otherwise composer.R() skips that part.
            if ((changed & 1) == 0 || composer.y()) {
                if ((defaults & 4) != 0) {
                    color = ((BoardInfo) composer.k(ConfigKey.BOARD_INFO)).labelColor;
                    // 0xFFFFFC7F clears bits 7-9, the colour's slot, so a colour that came from
                    // BoardInfo is not reported as caller-supplied.
                    dirty &= 0xFFFFFC7F;
                }
            } else {
                composer.R();
                if ((defaults & 4) != 0) {
                    dirty &= 0xFFFFFC7F;
                }
            }
            composer.r();
            // 910 is 14 | 896: title's slot and the colour's slot, which are already in the first
            // and third argument positions that BasicText reads.
            TextComposables.BasicText(title, null, color, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((fc3) composer.k(TypographyLookup.TypographyLocal)).h, composer, dirty & 910, 0, 131066);
            c53 bodyStyle = ((fc3) composer.k(TypographyLookup.TypographyLocal)).k;
            // Shifting right by 3 moves desc's slot (bits 4-6) into the first argument's slot. The
            // supporting colour is fixed, so it gets no flags.
            TextComposables.BasicText(desc, null, ((BoardInfo) composer.k(ConfigKey.BOARD_INFO)).supportingColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, bodyStyle, composer, (dirty >> 3) & 14, 0, 131066);
        } else {
            composer.R();
        }
        // If the composer returns a scope, a StringComposable holding the same five arguments
        // becomes its callback, so Label can run again with them.
        ScopeUpdater gestureState = composer.s();
        if (gestureState != null) {
            gestureState.callback = new StringComposable(title, desc, color, changed, defaults);
        }
    }

    /**
     * Six argument slots of three bits each, from bit 1 upward: title, desc, onClick, actions,
     * subtitleExtra, content.
     */
    public final static void Chip(String title, String desc, fn0 onClick, CellFunction actions, Color3 subtitleExtra, Color3 content, mo0 composer, int changed, int defaults) {
        // Bits of dirty record which arguments changed since the last composition.
        int dirty;
        composer.Y(1461350736);
        if ((changed & 6) == 0) {
            dirty = (composer.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.g(desc) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.i(onClick) ? 256 : 128;
        }
        // A defaulted actions sets both low bits of its slot (1024 | 2048) instead of being
        // compared. subtitleExtra is handled the same way just below.
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= composer.i(actions) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.i(subtitleExtra) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.i(content) ? 131072 : 65536;
        }
        // 74899 is bit 0 plus the low bit of all six slots, and 74898 is every slot at
        // "unchanged". Any difference runs the body.
        if (composer.O(dirty & 1, (dirty & 74899) != 74898)) {
            if ((defaults & 8) != 0) {
                // Defaults are filled in only inside the body, so the actions and subtitleExtra
                // actually used are the ones the restart callback captures.
                actions = FloatMath.DEFAULT_LEADING;
            }
            if ((defaults & 16) != 0) {
                subtitleExtra = null;
            }
            BoardInfo boardInfo0 = (BoardInfo) composer.k(ConfigKey.BOARD_INFO);
            // Outer column filling the available space on the container colour, inside the safe drawing insets.
            Modifier4 modifier4 = Draw.windowInsetsPadding(UtilsKt.applyColor(Size2.DEFAULT, boardInfo0.containerColor, FloatMath.DEFAULT_SHAPE), WindowInsetsSource.safeDrawing(composer));
            // The outer column's measure policy and the composite hash are read before the node
            // starts, because the setters below need them.
            pt columnPolicy = nt.a(IndexUtils.CENTER, LineSolver.TOP_START, composer, 48);
            int columnHash = Long.hashCode(composer.T);
            s32 columnLocals = composer.m();
            Modifier4 columnModifier = FlowUtils2.rememberScopedModifier(composer, modifier4);
            Layout2.NODE.getClass();
            composer.a0();
            // composer.S selects creating a new layout node through the factory; otherwise j0
            // reuses the existing node. Every later setter applies to that node.
            if (composer.S) {
                composer.l(LayoutNodes.FACTORY);
            } else {
                composer.j0();
            }
            // Policy, locals, hash, applier and modifier are written in the same order for every
            // node in this method.
            k23.r(LineSolver.SET_MEASURE_POLICY, composer, columnPolicy);
            k23.r(LineSolver.SET_LOCAL_MAP, composer, columnLocals);
            Integer boxedHash = columnHash;
            k23.r(LineSolver.SET_HASH, composer, boxedHash);
            k23.o(composer, LineSolver.SET_APPLIER);
            k23.r(LineSolver.SET_MODIFIER, composer, columnModifier);
            // Header row: click target, titles and actions.
            Modifier4 rowModifier = Size2.fillWeight(NoOpModifier.INSTANCE, 1.0f);
            // The header row's policy centres its children vertically.
            Row2 rowPolicy = wh2.a(IndexUtils.CENTER_VERTICAL, LineSolver.CENTER_HORIZONTAL, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            s32 rowLocals = composer.m();
            Modifier4 rowScoped = FlowUtils2.rememberScopedModifier(composer, rowModifier);
            composer.a0();
            if (composer.S) {
                composer.l(LayoutNodes.FACTORY);
            } else {
                composer.j0();
            }
            k23.r(LineSolver.SET_MEASURE_POLICY, composer, rowPolicy);
            k23.r(LineSolver.SET_LOCAL_MAP, composer, rowLocals);
            NodeUpdaters.updateCompositeHash(rowHash, composer, LineSolver.SET_HASH, composer, LineSolver.SET_APPLIER);
            k23.r(LineSolver.SET_MODIFIER, composer, rowScoped);
            // Shifting right by 6 brings onClick's slot (bits 7-9) to bits 1-3, and actions' slot
            // (bits 10-12) to bits 4-6 for use further down.
            int shifted = dirty >> 6;
            UiHelpers2.wrapContent(onClick, composer, shifted & 14);
            // The text column takes weight 1 in the row, so it fills the room left beside the
            // click wrapper and the actions.
            Modifier4 textModifier = FlowUtils2.paddingEdges(WeightModifier.applyWeight(NoOpModifier.INSTANCE, 1.0f), 18.0f, 12.0f, 18.0f, 8.0f);
            pt textPolicy = nt.a(IndexUtils.CENTER, LineSolver.CENTER, composer, 0);
            int textHash = Long.hashCode(composer.T);
            s32 textLocals = composer.m();
            Modifier4 textScoped = FlowUtils2.rememberScopedModifier(composer, textModifier);
            composer.a0();
            if (composer.S) {
                composer.l(LayoutNodes.FACTORY);
            } else {
                composer.j0();
            }
            k23.r(LineSolver.SET_MEASURE_POLICY, composer, textPolicy);
            k23.r(LineSolver.SET_LOCAL_MAP, composer, textLocals);
            NodeUpdaters.updateCompositeHash(textHash, composer, LineSolver.SET_HASH, composer, LineSolver.SET_APPLIER);
            k23.r(LineSolver.SET_MODIFIER, composer, textScoped);
            // The title always uses BoardInfo's textColor and typography style g, passing only
            // title's slot.
            TextComposables.BasicText(title, null, boardInfo0.textColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((Typography) composer.k(TypographyLookup.TypographyLocal)).g, composer, dirty & 14, 0, 131066);
            // Each branch opens a group with its own key and closes it with q(false), so the
            // composer keeps the with-subtitle and without-subtitle layouts apart.
            if (desc != null) {
                composer.X(-1384178033);
                Row2 subtitlePolicy = wh2.a(IndexUtils.CENTER_VERTICAL, LineSolver.CENTER_HORIZONTAL, composer, 48);
                int subtitleHash = Long.hashCode(composer.T);
                s32 subtitleLocals = composer.m();
                Modifier4 subtitleModifier = FlowUtils2.rememberScopedModifier(composer, NoOpModifier.INSTANCE);
                composer.a0();
                if (composer.S) {
                    composer.l(LayoutNodes.FACTORY);
                } else {
                    composer.j0();
                }
                k23.r(LineSolver.SET_MEASURE_POLICY, composer, subtitlePolicy);
                k23.r(LineSolver.SET_LOCAL_MAP, composer, subtitleLocals);
                NodeUpdaters.updateCompositeHash(subtitleHash, composer, LineSolver.SET_HASH, composer, LineSolver.SET_APPLIER);
                k23.r(LineSolver.SET_MODIFIER, composer, subtitleModifier);
                // (dirty >> 3) & 14 is desc's slot moved into first position.
                TextComposables.BasicText(desc, null, boardInfo0.supportingColor, null, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, ((fc3) composer.k(TypographyLookup.TypographyLocal)).m, composer, dirty >> 3 & 14, 0, 131066);
                // subtitleExtra is drawn only when desc is present, 10 below it, with its own slot
                // (bits 13-15) moved to bits 1-3.
                if (subtitleExtra != null) {
                    composer.X(-2044539085);
                    SpacerComposables.spacer(composer, Size2.height(NoOpModifier.INSTANCE, 10.0f));
                    subtitleExtra.render(composer, dirty >> 12 & 14);
                    composer.q(false);
                } else {
                    composer.X(-2044433375);
                    composer.q(false);
                }
                // q(true) ends the subtitle row node and q(false) ends the group opened for desc.
                composer.q(true);
                composer.q(false);
            } else {
                composer.X(40475874);
                composer.q(false);
            }
            // This ends the text column. The actions below still land inside the header row.
            composer.q(true);
            // 6 marks the first argument (the row scope) as unchanged, and shifted & 0x70 is
            // actions' slot placed second.
            Integer actionsChanged = 6 | shifted & 0x70;
            actions.invoke(SingletonHolder.INSTANCE, composer, actionsChanged);
            // This ends the header row, so the content becomes the column's next child.
            composer.q(true);
            // Shifting right by 12 moves content's slot (bits 16-18) to bits 4-6, the second
            // argument position after the column scope.
            Integer contentChanged = 6 | dirty >> 12 & 0x70;
            content.invoke(ColumnScopes.INSTANCE, composer, contentChanged);
            composer.q(true);
        } else {
            composer.R();
        }
        // This works like Label: a ScaffoldInvoker holding all eight arguments becomes the scope's
        // callback.
        ScopeUpdater gestureState0 = composer.s();
        if (gestureState0 != null) {
            gestureState0.callback = new ScaffoldInvoker(title, desc, onClick, actions, subtitleExtra, content, changed, defaults);
        }
    }

    public final static Modifier4 withBackground(Modifier4 modifier, long color) {
        // The clip comes before the fill, so the colour is painted only inside the iconSize shape.
        Modifier4 modifier2 = IndexUtils.clip(modifier, iconSize);
        return UtilsKt.applyColor(modifier2, color, FloatMath.DEFAULT_SHAPE);
    }

    /** Modifier.background(color): the colour over the full rectangle. */
    public static Modifier4 background(Object modifier, long color) {
        return BackgroundModifiers.background(modifier, color, RectShape.INSTANCE);
    }

    /** = background(modifier, color) under its short name. */
    public static Modifier4 c(Object modifier, long color) {
        return background(modifier, color);
    }

    /**
     * A full screen (ScreenScaffold.screen): back link, title and subtitle, optional header and
     * actions, then the content in a scrolling column.
     */
    public static void Screen(String title, String subtitle, fn0 onBack, Object header, Object actions, Object content,
                              Composer composer, int changed, int defaults) {
        // header and content are cast to ComposableBlock and composer to mo0, so other types fail
        // with ClassCastException.
        ScreenScaffold.screen(title, subtitle, onBack, (ComposableBlock) header, actions, (ComposableBlock) content,
                (mo0) composer, changed, defaults);
    }
}
