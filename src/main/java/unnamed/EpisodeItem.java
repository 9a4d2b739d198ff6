/*
 * Renders one entry of a lazy list of episodes as a clickable TV button. The item at the given
 * index is read from items as a ReleaseInfo, matched against currentKey and downloadedKeys by show
 * id and episode number, and given an optional display title. A modifier chain then adds optional
 * padding, a focus handler, a fixed 220 size, selection and narrow-layout modifiers and an episode
 * click handler. Three handler objects come from the composer through P and are rebuilt only on
 * change flags or the lw.a sentinel. The button's content is an EpisodeContent built from these
 * values.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class EpisodeItem
        implements Lambda4 {
    public final List items;
    public final pp1 currentKey;
    public final EpisodeGroup show;
    public final Set downloadedKeys;
    public final boolean hasProgress;
    public final boolean isWide;
    public final IntValueState playerState;
    public final mj0 onSelect;
    public final vd1 phoneModifier;
    public final mj0 onPlay;
    public final mj0 onDownload;
    public final Lambda2 onEpisodeClick;
    public final pp1 focusKey;

    public EpisodeItem(
            List items,
            pp1 currentKey,
            EpisodeGroup show,
            Set downloadedKeys,
            boolean hasProgress,
            boolean isWide,
            IntValueState playerState,
            mj0 onSelect,
            vd1 phoneModifier,
            mj0 onPlay,
            mj0 onDownload,
            Lambda2 onEpisodeClick,
            pp1 focusKey) {
        this.items = items;
        this.currentKey = currentKey;
        this.show = show;
        this.downloadedKeys = downloadedKeys;
        this.hasProgress = hasProgress;
        this.isWide = isWide;
        this.playerState = playerState;
        this.onSelect = onSelect;
        this.phoneModifier = phoneModifier;
        this.onPlay = onPlay;
        this.onDownload = onDownload;
        this.onEpisodeClick = onEpisodeClick;
        this.focusKey = focusKey;
    }

    @Override
    public final Object h(
            Object lazyScopeArg,
            Object indexArg,
            Object composerArg,
            Object changedArg) {
        LazyItemScope lazyScope =
                (LazyItemScope) lazyScopeArg;
        int index =
                ((Number) indexArg).intValue();
        en0 composer =
                (en0) composerArg;
        int changed =
                ((Number) changedArg).intValue();

        EpisodeGroup show = this.show;
        int showId = show.id;

        int changedBits = changed;
        // Bits 0x06 and 0x30 are filled in only when the caller left them zero: lazyScope adds
        // 0x04 or 0x02, and index adds 0x20 or 0x10. With changed = 0 and both checks false,
        // changedBits becomes 0x12, and 0x12 & 0x93 = 0x12, not 0x92, so S gets true as its second
        // argument.
        if ((changed & 0x06) == 0) {
            changedBits |=
                    composer.f(lazyScope) ? 0x04 : 0x02;
        }
        if ((changed & 0x30) == 0) {
            changedBits |=
                    composer.d(index) ? 0x20 : 0x10;
        }

        if (composer.S(
                changedBits & 0x01,
                (changedBits & 0x93) != 0x92)) {

            // index must be within items, or get throws IndexOutOfBoundsException; the element
            // must be a ReleaseInfo (an episode entry).
            ReleaseInfo entry =
                    (ReleaseInfo) this.items.get(index);

            composer.a0(-1803279771);

            // isCurrent and isDownloaded both key on pp1(showId, entry.number): the group's season and
            // the episode number, so two entries with the same number in one season match alike.
            boolean isCurrent =
                    ux0.m(
                            this.currentKey,
                            new pp1(showId, entry.number));

            Set downloadedKeys = this.downloadedKeys;
            pp1 downloadKey =
                    new pp1(showId, entry.number);
            boolean isDownloaded =
                    downloadedKeys
                            .contains(downloadKey);

            String title =
                    oi2.B0(entry.title).toString();
            // displayTitle stays null for a title that fails the oi2 checks, matches the oi2.b0
            // tests for "серия" or "эпизод", or starts with "Episode" ignoring case. In those
            // cases EpisodeContent receives null instead of the trimmed title.
            String displayTitle = null;
            if (!oi2.k0(title)
                    && !oi2.b0(title, "серия", true)
                    && !oi2.b0(title, "эпизод", true)
                    && !kotlin.text.StringsKt.startsWith(title, "Episode", true)) {
                displayTitle = title;
            }

            Object focusObj = composer.P();
            ud2 emptyRef =
                    lw.a;
            // P returning the lw.a sentinel means nothing is stored yet: a false state from kx0.G
            // is created and passed to l0. The same focusState object is then shared by ItemAction
            // and EpisodeContent.
            if (focusObj == emptyRef) {
                focusObj =
                        kx0.G(Boolean.FALSE);
                composer.l0(focusObj);
            }
            ri1 focusState =
                    (ri1) focusObj;

            vd1 base = sd1.a;
            vd1 modifier = base;
            // Padding is added only when hasProgress is set. The second ElementPadding value is 96
            // on wide layouts and 44 otherwise.
            if (this.hasProgress) {
                float growScale =
                        this.isWide ? 96f : 44f;
                StaticCompositionLocal defaults = CardLocals.a;
                ElementPadding focusSpec =
                        new ElementPadding(
                                16f, growScale, 0f);
                modifier =
                        new PaddingElement(
                                focusSpec);
            }

            IntValueState playerState = this.playerState;
            boolean playerStateChanged =
                    composer.f(playerState);
            // This evaluates as (changedBits & 0x70) ^ 0x30. With 0x20 set and 0x40 clear, it
            // gives 0x10, so d(index) is skipped and the == 32 test yields true. With 0x10 it
            // gives 0x20, which fails both tests. With only 0x40 set it gives 0x70, so d(index)
            // decides.
            int compositeChanged = changedBits & 0x70 ^ 0x30;
            boolean stateUpdate =
                    (compositeChanged > 32 && composer.d(index)
                            || (changedBits & 0x30) == 32)
                            | playerStateChanged;

            Object handler = composer.P();
            // ItemAction captures index, focusState and playerState, so it is rebuilt when the
            // index test or playerState check is true. Otherwise the handler returned by P is
            // reused.
            if (stateUpdate
                    || handler == emptyRef) {
                handler = new ItemAction(
                        index, focusState, playerState);
                composer.l0(
                        handler);
            }
            modifier = OnFocusChanged.C(modifier,
                    (Lambda1) handler);

            modifier = be2.f(
                    modifier, 220f);

            // Only the item whose index equals playerState.g() gets the zs2.t modifier tied to
            // onSelect; other items append the plain base.
            modifier = modifier
                    .d(index == playerState.g()
                    ? zs2.t(base, this.onSelect) : base);

            // phoneModifier is appended only when isWide is false.
            modifier = modifier
                    .d(!this.isWide
                    ? this.phoneModifier : base);

            // The non-short-circuit | makes every composer check run on each pass. Any true term
            // rebuilds EpisodeClick with the current isWide, callbacks, index and show.
            boolean stateUpdate2 =
                    composer.g(this.isWide)
                            | composer.f(this.onPlay)
                            | composer.f(this.onDownload)
                            | (compositeChanged > 32 && composer.d(index)
                            || (changedBits & 0x30) == 32)
                            | composer.h(show);

            Object episodeHandler =
                    composer.P();
            if (stateUpdate2
                    || episodeHandler == emptyRef) {
                episodeHandler = new EpisodeClick(
                        this.isWide,
                        this.onPlay,
                        this.onDownload,
                        index, show);
                composer.l0(
                        episodeHandler);
            }
            modifier = zm1.m(modifier,
                    (Lambda1) episodeHandler);

            ButtonDefaultsType cardDefaults =
                    hn.a;
            long containerColor =
                    jt.f;
            // The same containerColor fills three slots, each paired with AppTheme.c(composer).h.
            ButtonColors cardColors =
                    hn.b(
                            containerColor,
                            AppTheme.c(composer).h,
                            containerColor,
                            AppTheme.c(composer).h,
                            containerColor,
                            AppTheme.c(composer).h,
                            0L, 0L,
                            composer, 0xC0);

            ButtonShape shape =
                    hn.d(
                            RoundedCornerShapes.a(8f), 30);

            ButtonScale elevation =
                    hn.c(
                            1f, 0.97f, 25);

            PaddingSides contentPadding =
                    new PaddingSides(
                            0f, 0f, 0f, 0f);

            Lambda2 onEpisodeClick =
                    this.onEpisodeClick;
            // ItemClickHandler holds onEpisodeClick, show and entry, so exactly these three are
            // checked before the stored handler is reused.
            boolean stateUpdate4 =
                    composer.f(onEpisodeClick)
                            | composer.h(show)
                            | composer.h(entry);

            Object clickHandler =
                    composer.P();
            if (stateUpdate4
                    || clickHandler == emptyRef) {
                clickHandler = new ItemClickHandler(
                        onEpisodeClick, show, entry);
                composer.l0(
                        clickHandler);
            }

            Lambda0 onClickCallback =
                    (Lambda0) clickHandler;

            pp1 focusKey = this.focusKey;

            // The button receives the modifier chain, the 1 to 0.97 scale, the 8-unit rounded
            // shape, the card colors and zero padding. Its content lambda, keyed by -1269246649,
            // draws EpisodeContent with the per-item flags computed above.
            TvButton.b(
                    onClickCallback,
                    modifier,
                    null,
                    false,
                    elevation,
                    shape,
                    cardColors,
                    null,
                    contentPadding,
                    tx0.M(
                            -1269246649,
                            new EpisodeContent(
                                    isCurrent,
                                    displayTitle,
                                    entry,
                                    focusState,
                                    isDownloaded,
                                    focusKey,
                                    show),
                            composer),
                    composer,
                    905969664,
                    140);

            composer.p(false);
        } else {
            // When S returns false, only V is called and the unit value is returned without
            // reading items.
            composer.V();
        }

        return au2.a;
    }
}
