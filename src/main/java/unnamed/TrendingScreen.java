/*
 * Renders the main catalogue page as a scrolling column: invoke builds the column node, then emits
 * up to four sections in fixed order and a closing spacer. In compact mode the films list comes
 * first; then the trending films, trending series and free films rows follow, each drawn only when
 * its list is not empty. Outside compact mode filmsModifier is handed to the first of these rows
 * that is drawn, and every section gets its own StateBinding over scrollState and
 * RepositoryBinding over rowSelection. Constructor arguments are stored as given and only read
 * during invoke.
 */
package unnamed;

import java.util.List;

public final class TrendingScreen implements Function2 {
    public final boolean compact;
    public final List films;
    public final JobBody onFilmClick;
    public final SlotLambda onFilmLongClick;
    public final SlotLambda filmsModifier;
    public final ContentLambda filmsItemContent;
    public final RowSelectionHolder rowSelection;
    public final List trendingFilms;
    public final JobBody onItemClick;
    public final ContentLambda trendingFilmsItemContent;
    public final SlotLambda trendingFilmsModifier;
    public final List trendingSeries;
    public final ContentLambda trendingSeriesItemContent;
    public final SlotLambda trendingSeriesModifier;
    public final List freeFilms;
    public final SlotLambda freeFilmsModifier;
    public final MutableIntState scrollState;

    public TrendingScreen(boolean compact, List films, JobBody onFilmClick, SlotLambda onFilmLongClick,
            SlotLambda filmsModifier, ContentLambda filmsItemContent, RowSelectionHolder rowSelection, List trendingFilms,
            JobBody onItemClick, ContentLambda trendingFilmsItemContent, SlotLambda trendingFilmsModifier,
            List trendingSeries, ContentLambda trendingSeriesItemContent, SlotLambda trendingSeriesModifier,
            List freeFilms, SlotLambda freeFilmsModifier, MutableIntState scrollState) {
        this.compact = compact;
        this.films = films;
        this.onFilmClick = onFilmClick;
        this.onFilmLongClick = onFilmLongClick;
        this.filmsModifier = filmsModifier;
        this.filmsItemContent = filmsItemContent;
        this.rowSelection = rowSelection;
        this.trendingFilms = trendingFilms;
        this.onItemClick = onItemClick;
        this.trendingFilmsItemContent = trendingFilmsItemContent;
        this.trendingFilmsModifier = trendingFilmsModifier;
        this.trendingSeries = trendingSeries;
        this.trendingSeriesItemContent = trendingSeriesItemContent;
        this.trendingSeriesModifier = trendingSeriesModifier;
        this.freeFilms = freeFilms;
        this.freeFilmsModifier = freeFilmsModifier;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object remembered;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Gets the low bit of the change flags and whether the two low bits differ from 2, e.g. 2
        // gives (0, false) and 3 gives (1, true); the else branch calls V() instead of drawing.
        if (composer.S(intValue & 1, (intValue & 3) != 2)) {
            // Starts from SizeModifiers.fillMax, adds vertical scrolling with a state from
            // rememberScrollState, then padding with the arguments 0 and 24.
            Modifier2 modifierModifier = PaddingModifiers.padding(
                    ScrollModifiers.verticalScroll(SizeModifiers.fillMax, ScrollModifiers.rememberScrollState(composer), true),
                    0F, 24, 1);
            Alignment2 alignmentA = ColumnLayout.arrange(
                    new RoundedCorners(28, new CornerSize((byte) 1)),
                    Arrangement.alignment, composer, 6);
            int iHashCode = Long.hashCode(composer.T);
            LayoutNode layoutNodeL = composer.l();
            Modifier2 modifierG = NanoUtils.materialize(composer, modifierModifier);
            Theme.instance.getClass();
            NodeKey nodeKey = ComposeNodeKeys.create;
            composer.e0();
            // Branches on the composer's S flag: k is given ComposeNodeKeys.create and the other
            // path calls o0; both continue to the same setters, so the node gets the policy,
            // locals, key hash, init and modifier in that order.
            if (composer.S) {
                composer.k(nodeKey);
            } else {
                composer.o0();
            }
            ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, alignmentA);
            ComposeUpdater.set(ComposeNodeKeys.setLocals, composer, layoutNodeL);
            ComposeUpdater.setHash(composer, iHashCode, ComposeNodeKeys.setKeyHash);
            ComposeUpdater.run(composer, ComposeNodeKeys.init);
            ComposeUpdater.set(ComposeNodeKeys.setModifier, composer, modifierG);

            boolean isCompact = this.compact;
            SlotLambda slotLambda = this.filmsModifier;
            ContentLambda contentLambda = this.filmsItemContent;
            RowSelectionHolder rowSelection = this.rowSelection;
            MutableIntState mutableIntState = this.scrollState;
            // Every remembered value below is compared with this sentinel; a new binding is built
            // only when P() returns it, and any other returned value is cast and reused.
            EmptyRef emptyRef = EmptyRefHolder.empty;

            // The films list section is drawn only in compact mode; the non-compact branch emits
            // nothing between its a0 and p(false) calls.
            if (isCompact) {
                composer.a0(646388889);

                // ReleaseFilter is built only on the sentinel path and captures no outside state,
                // so one instance serves as the films section's extra JobBody.
                Object value = composer.P();
                if (value == emptyRef) {
                    value = new ReleaseFilter((byte) 1);
                    composer.l0(value);
                }
                JobBody jobBody = (JobBody) value;

                value = composer.P();
                if (value == emptyRef) {
                    value = new StateBinding(mutableIntState, (byte) 0);
                    composer.l0(value);
                }
                ContentLambda contentLambda2 = (ContentLambda) value;

                // This binding is rebuilt whenever f(rowSelection) is true, as well as on the
                // first pass. The other sections do the same, each with its own tag.
                boolean changed = composer.f(rowSelection);
                value = composer.P();
                if (changed || value == emptyRef) {
                    value = new RepositoryBinding(rowSelection, (byte) 15);
                    composer.l0(value);
                }
                // Gets films with their click and long-click handlers, filmsModifier,
                // filmsItemContent, the ReleaseFilter, the StateBinding built with 0 and the
                // RepositoryBinding; 0F and 12585984 are passed through as they are.
                PaddingModifiers.listSection(
                        this.films, this.onFilmClick, null, jobBody, this.onFilmLongClick,
                        slotLambda, contentLambda, contentLambda2, (JobBody) value,
                        0F, composer, 12585984);
            } else {
                // Every empty branch in this method uses the same key 641568203, while each drawn
                // section uses its own.
                composer.a0(641568203);
            }
            composer.p(false);

            // list is read again further down: when it is empty, filmsModifier can pass to the
            // series or free films row instead.
            boolean trendingFilmsEmpty = this.trendingFilms.isEmpty();
            List list = this.trendingFilms;
            JobBody jobBody2 = this.onItemClick;
            // Both trending rows and the free films row share onItemClick as their click handler;
            // onFilmClick goes only to the compact films section.
            if (trendingFilmsEmpty) {
                composer.a0(641568203);
            } else {
                composer.a0(647057869);
                ImageVector2 imageVectorP = Conversions.trendingFilmsIcon();
                // In compact mode filmsModifier already went to the films section, so this row
                // gets null; otherwise, being the first of the rows, it always takes it.
                SlotLambda slotLambda2 = isCompact ? null : slotLambda;

                remembered = composer.P();
                if (remembered == emptyRef) {
                    // Each section builds its StateBinding over the same scrollState but with a
                    // different byte, 1 here, so the four remembered bindings are separate
                    // objects.
                    remembered = new StateBinding(mutableIntState, (byte) 1);
                    composer.l0(remembered);
                }
                ContentLambda contentLambda3 = (ContentLambda) remembered;

                boolean changed = composer.f(rowSelection);
                remembered = composer.P();
                if (changed || remembered == emptyRef) {
                    remembered = new RepositoryBinding(rowSelection, (byte) 16);
                    composer.l0(remembered);
                }
                // The title is a fixed literal and the icon comes from
                // Conversions.trendingFilmsIcon; the trailing 6 and 25224 are the same for the
                // series row.
                ContentRow.render("Фильмы в тренде", list, jobBody2, null, imageVectorP,
                        this.trendingFilmsItemContent, this.trendingFilmsModifier, slotLambda2, contentLambda,
                        contentLambda3, (JobBody) remembered, 0F, 0F,
                        composer, 6, 25224);
            }
            composer.p(false);

            boolean trendingSeriesEmpty = this.trendingSeries.isEmpty();
            mutableIntState = this.scrollState;
            List list2 = this.trendingSeries;
            if (trendingSeriesEmpty) {
                composer.a0(641568203);
            } else {
                composer.a0(647800474);
                ImageVector2 imageVectorS = Conversions.trendingSeriesIcon();
                // Takes filmsModifier only outside compact mode and only when the row above was
                // skipped because the trending films list was empty.
                SlotLambda slotLambda3 = (list.isEmpty() && !isCompact) ? slotLambda : null;

                remembered = composer.P();
                if (remembered == emptyRef) {
                    remembered = new StateBinding(mutableIntState, (byte) 2);
                    composer.l0(remembered);
                }
                ContentLambda contentLambda4 = (ContentLambda) remembered;

                boolean changed = composer.f(rowSelection);
                remembered = composer.P();
                if (changed || remembered == emptyRef) {
                    remembered = new RepositoryBinding(rowSelection, (byte) 17);
                    composer.l0(remembered);
                }
                // Like the films row above, the series row gets onItemClick and filmsItemContent,
                // but it has its own item content and modifier.
                ContentRow.render("Сериалы в тренде", list2, jobBody2, null, imageVectorS,
                        this.trendingSeriesItemContent, this.trendingSeriesModifier, slotLambda3, contentLambda,
                        contentLambda4, (JobBody) remembered, 0F,
                        0F, composer, 6, 25224);
            }
            composer.p(false);

            List list3 = this.freeFilms;
            // The free films row follows the two trending rows whenever freeFilms has items,
            // whether or not those rows were drawn.
            if (list3.isEmpty()) {
                composer.a0(641568203);
            } else {
                composer.a0(648558269);
                ImageVector2 imageVector2 = IconCache.movieFilter;
                // The MovieFilter icon is built once: while IconCache.movieFilter is null, a
                // VectorBuilder receives one path of fixed PathBuilder coordinates filled with a
                // black SolidColor, and the result is stored back in the cache for later passes.
                if (imageVector2 == null) {
                    VectorBuilder vectorBuilder = new VectorBuilder("Filled.MovieFilter", 24F, 24F, 24F, 24F,
                            0L, 0, false, 96);
                    int defaultColor = DefaultColors.defaultValue;
                    SolidColor solidColor = new SolidColor(ColorUtils.black);
                    PathBuilder pathBuilder = new PathBuilder((byte) 1);
                    pathBuilder.q(18F, 4F);
                    pathBuilder.p(2F, 3F);
                    pathBuilder.n(-3F);
                    pathBuilder.p(-2F, -3F);
                    pathBuilder.n(-2F);
                    pathBuilder.p(2F, 3F);
                    pathBuilder.n(-3F);
                    pathBuilder.p(-2F, -3F);
                    pathBuilder.o(8F, 4F);
                    pathBuilder.p(2F, 3F);
                    pathBuilder.o(7F, 7F);
                    pathBuilder.o(5F, 4F);
                    pathBuilder.o(4F, 4F);
                    pathBuilder.k(-1.1F, 0F, -1.99F, 0.9F, -1.99F, 2F);
                    pathBuilder.o(2F, 18F);
                    pathBuilder.k(0F, 1.1F, 0.9F, 2F, 2F, 2F);
                    pathBuilder.n(16F);
                    pathBuilder.k(1.1F, 0F, 2F, -0.9F, 2F, -2F);
                    pathBuilder.o(22F, 4F);
                    pathBuilder.n(-4F);
                    pathBuilder.i();
                    pathBuilder.q(11.25F, 15.25F);
                    pathBuilder.o(10F, 18F);
                    pathBuilder.p(-1.25F, -2.75F);
                    pathBuilder.o(6F, 14F);
                    pathBuilder.p(2.75F, -1.25F);
                    pathBuilder.o(10F, 10F);
                    pathBuilder.p(1.25F, 2.75F);
                    pathBuilder.o(14F, 14F);
                    pathBuilder.p(-2.75F, 1.25F);
                    pathBuilder.i();
                    pathBuilder.q(16.94F, 11.94F);
                    pathBuilder.o(16F, 14F);
                    pathBuilder.p(-0.94F, -2.06F);
                    pathBuilder.o(13F, 11F);
                    pathBuilder.p(2.06F, -0.94F);
                    pathBuilder.o(16F, 8F);
                    pathBuilder.p(0.94F, 2.06F);
                    pathBuilder.o(19F, 11F);
                    pathBuilder.p(-2.06F, 0.94F);
                    pathBuilder.i();
                    VectorBuilder.addPath(vectorBuilder, pathBuilder.a, solidColor);
                    imageVector2 = vectorBuilder.build();
                    IconCache.movieFilter = imageVector2;
                }
                // Gets filmsModifier only outside compact mode and only when both trending lists
                // were empty, so at most one row ever receives it.
                SlotLambda slotLambda4 = (list.isEmpty() && list2.isEmpty() && !isCompact) ? slotLambda : null;

                Object value2 = composer.P();
                if (value2 == emptyRef) {
                    value2 = new StateBinding(mutableIntState, (byte) 3);
                    composer.l0(value2);
                }
                ContentLambda contentLambda5 = (ContentLambda) value2;

                boolean changed = composer.f(rowSelection);
                value2 = composer.P();
                if (changed || value2 == emptyRef) {
                    value2 = new RepositoryBinding(rowSelection, (byte) 14);
                    composer.l0(value2);
                }
                // Unlike the trending rows, this row passes null for its item content and ends
                // with 25256 instead of 25224.
                ContentRow.render("Свободные фильмы", list3, jobBody2, null, imageVector2,
                        null, this.freeFilmsModifier, slotLambda4, contentLambda,
                        contentLambda5, (JobBody) value2, 0F, 0F,
                        composer, 6, 25256);
            }
            composer.p(false);
            // After all sections, a 48-high spacer is built on Modifier.a, and p(true) follows as
            // the last call of the drawn branch.
            SpacerUtils.spacer(composer, SizeModifiers.height(Modifier.a, 48));
            composer.p(true);
        } else {
            composer.V();
        }
        return Unit.a;
    }
}
