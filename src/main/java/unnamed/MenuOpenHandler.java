package unnamed;

/** Opens one of the player's menus (0 episodes, 1 audio, 2 subtitles, 3 quality): the open menu is kept in {@code openMenu}. */
public final class MenuOpenHandler implements ClickListener {
    public final ConditionCheck returnFocus;
    public final Navigator bufferedProvider;
    public final MutableState openMenu;
    public final MutableState menuState;
    public final byte kind;

    public MenuOpenHandler(ConditionCheck returnFocus, Navigator bufferedProvider, MutableState openMenu, MutableState menuState, byte kind) {
        this.returnFocus = returnFocus;
        this.bufferedProvider = bufferedProvider;
        this.openMenu = openMenu;
        this.menuState = menuState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        openMenu.setValue((int) kind);
        return au2.a;
    }
}
