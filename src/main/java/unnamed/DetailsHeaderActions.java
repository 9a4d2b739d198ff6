/*
 * Renders the details header's play button, labelled "Смотреть". playRequester is attached to its
 * modifier through zs2.t, and a click sets playState to true.
 */
package unnamed;

import android.content.Context;

/** The details header's actions: "Смотреть", focused by {@code playRequester}; its click asks to play ({@code playState} true). */
public final class DetailsHeaderActions implements Lambda2 {
    public final mj0 playRequester;
    public final ri1 playState;

    /**
     * DetailsHeaderContent passes its onClick in as playRequester and its firstState as playState,
     * so the click flips firstState.
     */
    public DetailsHeaderActions(boolean compact, float width, mj0 playRequester, i00 scope, q41 listState, boolean showProgress, mj0 onEdit, mj0 onDelete,
            boolean showHeader, HeaderTheme theme, DetailsHeaderInfo item, HeaderColors colors, Context context, ri1 playState, ri1 secondState, ri1 thirdState,
            ri1 fourthState, ri1 fifthState, ri1 sixthState, ri1 seventhState) {
        this.playRequester = playRequester;
        this.playState = playState;
    }

    @Override
    public Object f(Object composer, Object changed) {
        // changed is not consulted, so the button is emitted on every call to f.
        Widgets.button((Lambda0) () -> {
            playState.setValue(Boolean.TRUE);
            return au2.a;
        }, zs2.t(sd1.a, playRequester), true, (Lambda3) (scope, c, flags) -> {
            Widgets.text("Смотреть", (Composer) c);
            return au2.a;
        }, (Composer) composer);
        return au2.a;
    }
}
