/*
 * Works on the shared selection state. Returning true consumes the key event, and false leaves it
 * to other handlers.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.List;
import java.util.Map;

/** Left and right on the first option row step the selection through the alternatives. */
public final class OptionListKeyHandler implements Lambda1 {
    public final List alternatives;
    public final i00 scope;
    public final ri1 selection;
    public final q41 navigator;
    public final Map badges;

    public OptionListKeyHandler(List alternatives, i00 scope, ri1 selection, q41 navigator, Map badges) {
        this.alternatives = alternatives;
        this.scope = scope;
        this.selection = selection;
        this.navigator = navigator;
        this.badges = badges;
    }

    @Override
    public Object a(Object event) {
        KeyEvent key = ((ComposeKeyEvent) event).a;
        int step = key.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT ? 1 : key.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT ? -1 : 0;
        // Other keys, and events whose kx0.z value is not 2, are not consumed.
        if (step == 0 || kx0.z(key) != 2) return false;
        // floorMod wraps: with 3 alternatives, left from index 0 gives 2. A selection absent from
        // the list counts as -1, so right lands on 0. An empty list would throw here.
        int index = Math.floorMod(alternatives.indexOf(selection.getValue()) + step, alternatives.size());
        selection.setValue(alternatives.get(index));
        return true;
    }
}
