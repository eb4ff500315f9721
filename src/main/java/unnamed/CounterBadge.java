/*
 * Builds the modifier for one item of a badge list from three parts: a highlight taken from the
 * shared BoardHighlight, an optional border for selected ids, and a click handler. The item id
 * picks the highlight state and the border rule. The key decides the marked colouring, whether
 * clicking is allowed and which ActionRunner is remembered in the composer. The returned chain is
 * highlight, then border, then clickable.
 */
package unnamed;

import java.util.Set;

// Composable per item
public final class CounterBadge implements DrawFunction {
   public final BoardHighlight indicator;
   public final long durationMillis;
   public final LazyValue2 shape;
   public final Set selectedIds;
   public final boolean animated;
   public final BoardInfo colors;
   public final ClueState tabs;
   public final Colour palette;
   public final boolean enabled;
   public final PuzzleSubstate04 scaleState;
   public final SuspendFunction1 onClick;

   public CounterBadge(BoardHighlight indicator, long durationMillis, LazyValue2 shape, Set selectedIds, boolean animated, BoardInfo colors, ClueState tabs, Colour palette, boolean enabled, PuzzleSubstate04 scaleState, SuspendFunction1 onClick) {
      super();
      this.indicator = indicator;
      this.durationMillis = durationMillis;
      this.shape = shape;
      this.selectedIds = selectedIds;
      this.animated = animated;
      this.colors = colors;
      this.tabs = tabs;
      this.palette = palette;
      this.enabled = enabled;
      this.scaleState = scaleState;
      this.onClick = onClick;
   }

   @Override
   public final Object invoke(Object id, Object key, Object composer, Object changed) {
      Integer idValue = (Integer)id;
      int index = idValue;
      Integer keyValue = (Integer)key;
      int keyIndex = keyValue;
      mo0 composerValue = (mo0)composer;
      int changedFlags = (Integer)changed;
      // This call with a fixed key is paired with q(false) just before the return; any new exit
      // path added in between must make the same closing call.
      composerValue.X(1438321356);
      BoardHighlight indicator = this.indicator;
      boolean keyDirty = true;
      // One highlight state for this id drives both the disabled alpha and the highlight layer
      // built on the line below.
      HighlightState state = BoardModifiers.stateFor(indicator, index, true);
      Modifier4 borderModifier = NoOpModifier.INSTANCE;
      Modifier4 badgeModifier = BoardModifiers.withHighlight(BoardModifiers.applyDisabledAlpha(borderModifier, state), state, this.durationMillis, this.shape, 4.0F, 48);
      // Only selected ids get a border: the animated style uses highlightColor with ih2.b(4.0F);
      // otherwise the colour follows membership of the key in tabs.markedNumbers, with ih2.b(6.0F).
      if (this.selectedIds.contains(idValue)) {
         if (this.animated) {
            borderModifier = FloatMath.border(borderModifier, 2.0F, this.colors.highlightColor, ih2.b(4.0F));
         } else {
            boolean selected = this.tabs.markedNumbers.contains(keyValue);
            Colour palette = this.palette;
            borderModifier = FloatMath.border(borderModifier, 2.0F, selected ? palette.activeColor : palette.inactiveColor, ih2.b(6.0F));
         }
      }

      // The border modifier is appended after the highlight chain, so it is applied after the
      // alpha and highlight modifiers.
      Modifier4 combined = badgeModifier.then(borderModifier);
      boolean enabled = this.enabled;
      PuzzleSubstate04 scaleState = this.scaleState;
      // Clicking is allowed only when the badge is enabled and the key is not in
      // scaleState.disabledKeys.
      boolean clickable = enabled && !scaleState.disabledKeys.contains(keyValue);
      SuspendFunction1 onClick = this.onClick;
      // The non-short-circuit | makes g and i run on every call. The key part reads bits 0x70 of
      // changedFlags: 0x20 counts as changed and 0x30 does not; when the value xor 0x30 exceeds
      // 32, as with 0x40 giving 0x70, the result follows e(keyIndex).
      boolean inputsChanged = composerValue.g(onClick) | composerValue.i(scaleState)
            | (((changedFlags & 0x70 ^ 0x30) <= 32 || !composerValue.e(keyIndex)) && (changedFlags & 0x30) != 32 ? false : keyDirty);
      Object remembered = composerValue.L();
      // A new ActionRunner is built and stored when any input changed or nothing is stored yet
      // (Empty.INSTANCE); otherwise the stored runner is reused across calls.
      if (inputsChanged || remembered == Empty.INSTANCE) {
         remembered = new ActionRunner(onClick, scaleState, keyIndex, (byte)0);
         composerValue.g0(remembered);
      }

      Modifier4 result = IndexUtils.clickable(combined, clickable, null, null, (fn0)remembered, 14);
      composerValue.q(false);
      return result;
   }
}
