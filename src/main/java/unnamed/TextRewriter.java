/*
 * Works on a board whose cells are a character string, using the position sets held by the
 * ConfigState owner. Mode 0 rewrites the cells according to the owner's name and returns a copied
 * board only if the text changed. Every other mode instead checks the board against the same sets
 * and returns a Boolean. Positions are used directly as indexes into the cell characters.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class TextRewriter implements qn0 {
    public final byte mode;
    public final ConfigState owner;

    public TextRewriter(ConfigState configState, byte b) {
        this.mode = b;
        this.owner = configState;
    }

    @Override
    public final Object i(Object arg) {
        // The check starts as true and is switched off by the first failing position, so empty
        // sets pass.
        boolean result = true;
        switch(this.mode) {
            case 0: {
                ((ItemState)arg).getClass();
                MinesBoard state = (MinesBoard)((ItemState)arg);
                this.owner.getClass();
                String text = state.cells;
                char[] chars = text.toCharArray();
                // Under the name "mistake", only secondary positions are touched and 'f' is turned
                // back into '.'. For example, cells "..f." with secondary {2} become "....".
                if(this.owner.name.equals("mistake")) {
                    // Clear the 'f' marks on the secondary positions.
                    for(Object index: this.owner.secondary) {
                        int position = ((Number)index).intValue();
                        if(chars[position] == 'f') {
                            chars[position] = '.';
                        }
                    }
                }
                else {
                    Iterator secondaryIterator = this.owner.secondary.iterator();
                    while(secondaryIterator.hasNext()) {
                        Object index = secondaryIterator.next();
                        int position = ((Number)index).intValue();
                        // Other names mark every still-'.' secondary position with 'f' unless it
                        // is listed in shownMines. After that, StateFactory2.applyRule runs once
                        // per primary position on the partly updated characters.
                        if(chars[position] == '.' && !state.shownMines.contains(position)) {
                            chars[position] = 'f';
                        }
                    }
                    Iterator primaryIterator = this.owner.primary.iterator();
                    while(primaryIterator.hasNext()) {
                        Object index = primaryIterator.next();
                        int position = ((Number)index).intValue();
                        StateFactory2.applyRule(state.width, state.height, state.layout, chars, position);
                    }
                }
                String updated = new String(chars);
                // An unchanged string returns the same board object, so the move count only rises
                // by one when a cell actually changed.
                return !updated.equals(text) ? MinesBoard.copyWith$default(state, updated, null, state.moves + 1, 47) : state;
            }
            default: {
                ((ItemState)arg).getClass();
                MinesBoard state = (MinesBoard)((ItemState)arg);
                this.owner.getClass();
                Set primary = this.owner.primary;
                Set secondary = this.owner.secondary;
                // Under "mistake" the board passes only if no secondary position is flagged. For
                // other names, a non-empty primary set must be fully revealed; otherwise each
                // secondary position must be flagged or listed in shownMines.
                if(this.owner.name.equals("mistake")) {
                    // No secondary position may be marked.
                    for(Object index: secondary) {
                        if(state.isFlagged(((Number)index).intValue())) {
                            result = false;
                            break;
                        }
                    }
                }
                else if(!primary.isEmpty()) {
                    // Every primary position must be resolved.
                    for(Object index: primary) {
                        if(!state.isRevealed(((Number)index).intValue())) {
                            result = false;
                            break;
                        }
                    }
                }
                else {
                    // Every secondary position must be marked or excluded.
                    for(Object index: secondary) {
                        int position = ((Number)index).intValue();
                        if(!state.isFlagged(position) && !state.shownMines.contains(position)) {
                            result = false;
                            break;
                        }
                    }
                }
                return result;
            }
        }
    }
}
