/*
 * Composes an episode card's texts in a fixed order: the episode label first, then the title, then
 * up to two marks, each added only when its condition holds.
 */
package unnamed;

/** An episode card's content: "Серия N", the title when it says more, and the marks of the current and the watched episode. */
public final class EpisodeContent implements Lambda3 {
    public final boolean isCurrent;
    public final String displayTitle;
    public final ReleaseInfo entry;
    public final ri1 focusState;
    public final boolean isDownloaded;
    public final pp1 focusKey;
    public final EpisodeGroup show;

    public EpisodeContent(boolean isCurrent, String displayTitle, ReleaseInfo entry, ri1 focusState, boolean isDownloaded, pp1 focusKey, EpisodeGroup show) {
        this.isCurrent = isCurrent;
        this.displayTitle = displayTitle;
        this.entry = entry;
        this.focusState = focusState;
        this.isDownloaded = isDownloaded;
        this.focusKey = focusKey;
        this.show = show;
    }

    @Override
    public Object d(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // The label is always composed; for example, entry number 3 gives "Серия 3".
        Widgets.text("Серия " + entry.number, composer);
        // Only null skips the title line; an empty string is still composed.
        if (displayTitle != null) Widgets.text(displayTitle, composer);
        if (isCurrent) Widgets.text("Сейчас", composer);
        // This mark is keyed on isDownloaded, and both marks appear together when both flags are
        // true.
        if (isDownloaded) Widgets.text("Просмотрено", composer);
        return au2.a;
    }
}
