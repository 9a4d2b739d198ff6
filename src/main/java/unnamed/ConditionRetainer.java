package unnamed;

/** A catalog card's focus handler: the focused card's requester is kept in {@code selected}, for focus to return to. */
public final class ConditionRetainer extends ItemAction {
    public final MutableState selected;
    public final ConditionCheck requester;
    public final MutableState pageState;

    public ConditionRetainer(MutableState selected, ConditionCheck requester, MutableState pageState) {
        this.selected = selected;
        this.requester = requester;
        this.pageState = pageState;
    }

    @Override
    public Object a(Object state) {
        if (((FocusState) state).a()) selected.setValue(requester);
        return au2.a;
    }
}
