package unnamed;

import android.view.View;

/** The insets effect (kind 5): counts the player controls among the view's insets users while they are shown. */
public final class ViewEffect implements KeyEventListener {
    public final ViewOwner owner;
    public final View view;

    public ViewEffect(ViewOwner owner, View view, byte kind) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public Object invoke(Object scope) {
        owner.accessors++;
        return (Runnable) () -> owner.accessors--;
    }
}
