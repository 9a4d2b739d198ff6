package unnamed;

import android.text.Spannable;

/** Stand-in for the renamed UnprecedentedSpannable: the spannable emoji spans are set on. */

public final class EmojiSpannable {
    public final Spannable spannable;

    public EmojiSpannable(Spannable spannable) {
        this.spannable = spannable;
    }

    public void setSpan(Object what, int start, int end, int flags) {
        spannable.setSpan(what, start, end, flags);
    }
}
