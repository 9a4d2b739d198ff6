package unnamed;

/**
 * A one-argument lambda (Function1) of the cards: item clicks and focus handlers extend it. Built with an index, it is
 * an episode card's focus handler: the card's focus is kept in {@code focusState} and a focused card's index in
 * {@code playerState}.
 */
public class ItemAction implements Lambda1 {
    public final int index;
    public final ri1 focusState;
    public final IntValueState playerState;

    protected ItemAction() {
        this(-1, null, null);
    }

    public ItemAction(int index, ri1 focusState, IntValueState playerState) {
        this.index = index;
        this.focusState = focusState;
        this.playerState = playerState;
    }

    @Override
    public Object a(Object state) {
        boolean focused = ((FocusState) state).a();
        focusState.setValue(focused);
        if (focused) ((MutableIntState) playerState).setIntValue(index);
        return au2.a;
    }
}
