package unnamed;

import java.util.List;
import java.util.Map;

/**
 * The catalog grid's list content: the items of {@code items} in rows of {@link #COLUMNS} cards (PageRowRenderer);
 * a card's click goes to {@code onOpen}, the first card's events of each row to {@code onPrevious}.
 */
public final class ControlsAction implements KeyEventListener {
    public static final int COLUMNS = 6;
    public final int firstRow;
    public final CoroutineScope scrollHost;
    public final ConditionCheck top;
    public final ConditionCheck end;
    public final KeyEventListener onPrevious;
    public final KeyEventListener onOpen;
    public final MutableState items;
    public final MutableState focused;
    public final Map requesters;

    public ControlsAction(int firstRow, CoroutineScope scrollHost, ConditionCheck top, ConditionCheck end, KeyEventListener onPrevious,
            KeyEventListener onOpen, MutableState items, MutableState focused, Map requesters) {
        this.firstRow = firstRow;
        this.scrollHost = scrollHost;
        this.top = top;
        this.end = end;
        this.onPrevious = onPrevious;
        this.onOpen = onOpen;
        this.items = items;
        this.focused = focused;
        this.requesters = requesters;
    }

    @Override
    public Object invoke(Object scope) {
        java.util.ArrayList rows = bt.a0((List) items.getValue(), COLUMNS);
        ((ItemScope) scope).items(rows.size(), new PageRowRenderer(rows, COLUMNS, top, requesters, new ItemAction() {
            @Override
            public Object a(Object value) {
                return onPrevious.invoke(value);
            }
        }, onOpen, focused, focused, items));
        return au2.a;
    }
}
