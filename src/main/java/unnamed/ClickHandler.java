package unnamed;

/** A player button's focus listener (kinds 20-28): while the button is focused its caption is shown under the buttons. */
public final class ClickHandler implements KeyEventListener {
    private static final String[] CAPTIONS = {"Следующая серия", "Серии", "Озвучка", "Субтитры", "Качество", "Предыдущая серия",
            "Назад 10 сек", "Пауза / смотреть", "Вперёд 10 сек"};
    public final MutableState focusedLabelState;
    public final byte kind;

    public ClickHandler(MutableState focusedLabelState, byte kind) {
        this.focusedLabelState = focusedLabelState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object state) {
        if (((FocusState) state).a()) focusedLabelState.setValue(CAPTIONS[kind - 20]);
        else if (CAPTIONS[kind - 20].equals(focusedLabelState.getValue())) focusedLabelState.setValue(null);
        return au2.a;
    }
}
