/*
 * Draws the filter panel as a grid of chips: one chip for each entry of SectionKind.tabs, plus a
 * final reset chip, split into rows of 6 or 3 cells. Each section chip takes its title and flag
 * from the FilterOptions in labels, by looking the current value up in the matching FilterLists
 * option list. Each section chip also gets focus, key, offset and click handlers built from the
 * callbacks and ri1 holders kept in the fields. The reset chip instead gets an ActionHandler built
 * from filters, labels, selections and tabs. Every handler except OffsetHandler is kept between
 * passes through composer.P and composer.l0, and is rebuilt only when its keys report a change.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Holds every input the grid needs; all fields are final, so d only reads them on each pass.
 */
public final class FilterPanelContent implements Lambda3 {
    public final FilterOptions labels;
    public final mj0 resetHandler;
    public final mj0 onChange;
    public final Lambda1 filters;
    /**
     * Passed to p91.x together with a section kind, which gives the mj0 that zs2.t attaches to
     * that chip; it is also a key and a captured value of both the section focus handler and the
     * reset action.
     */
    public final Map selections;
    /**
     * Only chooses between FilterLists.tvGenres and movieGenres for the genre chip, and is passed
     * on to FilterLists.countries.
     */
    public final boolean isTv;
    /**
     * The three ri1 holders are never read directly here: sortState goes into the focus handlers,
     * scrollState into OffsetHandler and selectionState into SelectionHandler.
     */
    public final ri1 sortState;
    public final ri1 scrollState;
    public final mj0 onClear;
    public final ri1 selectionState;

    public FilterPanelContent(FilterOptions labels, mj0 resetHandler, mj0 onChange, Lambda1 filters, Map selections, boolean isTv, ri1 sortState, ri1 scrollState, mj0 onClear, ri1 selectionState) {
        this.labels = labels;
        this.resetHandler = resetHandler;
        this.onChange = onChange;
        this.filters = filters;
        this.selections = selections;
        this.isTv = isTv;
        this.sortState = sortState;
        this.scrollState = scrollState;
        this.onClear = onClear;
        this.selectionState = selectionState;
    }

    /**
     * changedArg carries bit flags. When the caller left both bits of mask 6 clear, bits 4 and 2
     * are filled in from composer.f(scope).
     */
    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) scopeArg;
        ComposerImpl composer = (ComposerImpl) composerArg;
        int dirty = (Integer) changedArg;
        // The scope is checked only when neither flag of mask 6 is set; the result is OR-ed in as
        // 4 when composer.f returns true and as 2 otherwise.
        if ((dirty & 6) == 0) {
            dirty |= composer.f(scope) ? 4 : 2;
        }
        // The body runs only when composer.S returns true for these flags; otherwise composer.V is
        // called and nothing is emitted. (dirty & 0x13) != 18 is false only when bits 16 and 2 are
        // set and bit 1 is clear.
        if (composer.S(dirty & 1, (dirty & 0x13) != 18)) {
            int cols;
            // DpCompare.a compares scope.a() with 600; a non-negative result gives 6 columns per row,
            // and anything else gives 3.
            if (DpCompare.a(scope.a(), 600.0F) >= 0) {
                cols = 6;
            } else {
                cols = 3;
            }
            EnumEntries tabs = SectionKind.tabs;
            // every section gets a chip, plus one trailing reset chip
            int cellCount = tabs.a() + 1;
            sd1 modifierCompanion = sd1.a;
            // The outer column uses 8 as the spacing given to SpacedArrangement and a modifier from tx0.G with 4
            // as its float. The same setup sequence (e0, then k or o0, then the five ez0 calls,
            // then a0) is repeated in the same order for every row below.
            vd1 columnModifier = tx0.G(modifierCompanion, 0.0F, 4.0F, 1);
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.a(new SpacedArrangement(8.0F, new SpacedByAlignment((byte) 1)), AlignmentCompanion.u, composer, 6);
            int columnKeyHash = Long.hashCode(composer.T);
            lr1 columnLocals = composer.l();
            vd1 columnMaterialized = zs2.G(composer, columnModifier);
            fx columnFactory = hw.b;
            // Whichever branch composer.S picks, the ez0 calls that follow feed columnPolicy,
            // columnLocals, columnKeyHash and columnMaterialized in this fixed order.
            composer.e0();
            if (composer.S) {
                composer.k(columnFactory);
            } else {
                composer.o0();
            }
            ez0.u(hw.e, composer, columnPolicy);
            ez0.u(hw.d, composer, columnLocals);
            ez0.k(composer, columnKeyHash, hw.f);
            ez0.s(composer, hw.g);
            ez0.u(hw.c, composer, columnMaterialized);
            // Opens the group around the row loop; it is closed by the composer.p(false) after the
            // loop, and the column by the composer.p(true) that follows.
            composer.a0(1400521363);
            // bt.a0 receives jy0.H(0, cellCount) and cols; each element of the result is used as a
            // List of Number cell indices, and an index below tabs.a() is a section while any
            // other index is the reset chip.
            ArrayList rows = bt.a0(jy0.H(0, cellCount), cols);
            int rowCount = rows.size();
            int rowIndex = 0;
            while (rowIndex < rowCount) {
                Object rowItem = rows.get(rowIndex);
                rowIndex++;
                List row = (List) rowItem;
                vd1 rowModifier = be2.c(modifierCompanion, 1.0F);
                RowMeasurePolicy rowPolicy = RowPolicyFactory.a(new SpacedArrangement(8.0F, new SpacedByAlignment((byte) 1)), AlignmentCompanion.s, composer, 6);
                int rowKeyHash = Long.hashCode(composer.T);
                lr1 rowLocals = composer.l();
                vd1 rowMaterialized = zs2.G(composer, rowModifier);
                fx rowFactory = hw.b;
                composer.e0();
                if (composer.S) {
                    composer.k(rowFactory);
                } else {
                    composer.o0();
                }
                ez0.u(hw.e, composer, rowPolicy);
                ez0.u(hw.d, composer, rowLocals);
                ez0.k(composer, rowKeyHash, hw.f);
                ez0.s(composer, hw.g);
                ez0.u(hw.c, composer, rowMaterialized);
                // Group for this row's cells; each cell branch opens its own a0 group and closes
                // it with p(false) before the next cell starts.
                composer.a0(-1400053588);
                Iterator iterator = row.iterator();
                b72 rowScope;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // Assigned before the exit check, so the padding after the loop has a row
                    // scope even when the row holds no cells.
                    rowScope = b72.a;
                    if (!hasNext) {
                        break;
                    }
                    int index = ((Number) iterator.next()).intValue();
                    // Cell indices 0 to tabs.a()-1 map to sections by position; the index equal to
                    // tabs.a() is the reset chip.
                    int tabCount = tabs.a();
                    FilterOptions labels = this.labels;
                    mj0 onChange = this.onChange;
                    Map selections = this.selections;
                    ri1 sortState = this.sortState;
                    ri1 scrollState = this.scrollState;
                    mj0 onClear = this.onClear;
                    ud2 empty = lw.a;
                    if (index < tabCount) {
                        composer.a0(478392773);
                        SectionKind act = (SectionKind) tabs.get(index);
                        vd1 weighted = b72.b(rowScope, modifierCompanion, 1.0F);
                        // Titles are chosen by the kind's ordinal: 0 genre, 1 country, 2 year, 3
                        // query, 4 rating; any other ordinal calls da0.b and returns null from d.
                        int ordinal = act.ordinal();
                        String defaultTitle = act.label;
                        boolean isTv = this.isTv;
                        Object found = null;
                        pp1 titleState;
                        // Genre takes the first option in the TV or movie list for which ux0.m(g,
                        // labels.genre) is true and uses its h as the title; with no such option
                        // or a null h, the kind's label is used. The flag is true only when
                        // labels.genre is non-empty.
                        if (ordinal == 0) {
                            List ratings = FilterLists.ratings;
                            for (Object option : isTv ? FilterLists.tvGenres : FilterLists.movieGenres) {
                                if (ux0.m(((pp1) option).g, labels.genre)) {
                                    found = option;
                                    break;
                                }
                            }
                            pp1 match = (pp1) found;
                            String text;
                            if (match == null || (text = (String) match.h) == null) {
                                text = defaultTitle;
                            }
                            Boolean active = labels.genre.length() > 0;
                            titleState = new pp1(text, active);
                        } else if (ordinal == 1) {
                            // Country uses the same lookup over FilterLists.countries(isTv),
                            // against labels.country.
                            Iterator options = FilterLists.countries(isTv).iterator();
                            while (options.hasNext()) {
                                Object option = options.next();
                                if (ux0.m(((pp1) option).g, labels.country)) {
                                    found = option;
                                    break;
                                }
                            }
                            pp1 match = (pp1) found;
                            String text;
                            if (match == null || (text = (String) match.h) == null) {
                                text = defaultTitle;
                            }
                            Boolean active = labels.country.length() > 0;
                            titleState = new pp1(text, active);
                        } else if (ordinal == 2) {
                            // Year uses the same lookup over FilterLists.years(), walked by index,
                            // against labels.year.
                            ArrayList options = FilterLists.years();
                            int optionCount = options.size();
                            int optionIndex = 0;
                            while (optionIndex < optionCount) {
                                Object option = options.get(optionIndex);
                                optionIndex++;
                                if (ux0.m(((pp1) option).g, labels.year)) {
                                    found = option;
                                    break;
                                }
                            }
                            pp1 match = (pp1) found;
                            String text;
                            if (match == null || (text = (String) match.h) == null) {
                                text = defaultTitle;
                            }
                            Boolean active = labels.year.length() > 0;
                            titleState = new pp1(text, active);
                        } else if (ordinal != 3) {
                            if (ordinal != 4) {
                                da0.b();
                                return null;
                            }
                            // Rating uses the same lookup against labels.rating, but its flag is
                            // always Boolean.FALSE whatever the rating holds.
                            Iterator options = FilterLists.ratings.iterator();
                            while (options.hasNext()) {
                                Object option = options.next();
                                if (ux0.m(((pp1) option).g, labels.rating)) {
                                    found = option;
                                    break;
                                }
                            }
                            pp1 match = (pp1) found;
                            String text;
                            if (match == null || (text = (String) match.h) == null) {
                                text = defaultTitle;
                            }
                            Boolean active = Boolean.FALSE;
                            titleState = new pp1(text, active);
                        } else {
                            // Query has no option list: the typed text is itself the title, or the
                            // kind's label when the text is empty, so an empty query gives the
                            // label and flag false.
                            String query = labels.query;
                            String text = query.length() == 0 ? defaultTitle : query;
                            Boolean active = labels.query.length() > 0;
                            titleState = new pp1(text, active);
                        }
                        // titleState is only a pair: g is the title and h is the flag passed as
                        // the second argument of Execution.button.
                        String title = (String) titleState.g;
                        boolean enabled = (Boolean) titleState.h;
                        // p91.x(act, selections) gives the mj0 that zs2.t attaches, so each chip's
                        // entry depends on its own kind.
                        vd1 focused = zs2.t(weighted, (mj0) p91.x(act, selections));
                        // The focus handler is keyed on selections and the kind's ordinal. When
                        // either reports a change, or composer.P() yields the lw.a sentinel, a new
                        // ReverseMapping is built and stored with composer.l0; otherwise the
                        // stored one is reused.
                        boolean changed = composer.h(selections) | composer.d(act.ordinal());
                        Object focusHandler = composer.P();
                        if (changed || focusHandler == empty) {
                            focusHandler = new ReverseMapping(selections, act, sortState, (byte) 1);
                            composer.l0(focusHandler);
                        }
                        vd1 withFocus = OnFocusChanged.C(focused, (Lambda1) focusHandler);
                        vd1 firstKeys;
                        // Only the chip at cell index 0 gets the extra Request handler, which has
                        // no keys and so is built once. Other chips add nothing, but both branches
                        // open and close a group under distinct keys.
                        if (index == 0) {
                            composer.a0(-723853134);
                            Object firstHandler = composer.P();
                            if (firstHandler == empty) {
                                firstHandler = new Request((byte) 16);
                                composer.l0(firstHandler);
                            }
                            firstKeys = zm1.m(modifierCompanion, (Lambda1) firstHandler);
                            composer.p(false);
                        } else {
                            composer.a0(-723851446);
                            composer.p(false);
                            firstKeys = modifierCompanion;
                        }
                        vd1 combined = withFocus.d(firstKeys);
                        // The key handler is rebuilt only when onChange reports a change; byte 0
                        // here, against 1 on the reset chip, selects ChangeHandler's variant.
                        boolean changeChanged = composer.f(onChange);
                        Object keyHandler = composer.P();
                        if (changeChanged || keyHandler == empty) {
                            keyHandler = new ChangeHandler(onChange, (byte) 0);
                            composer.l0(keyHandler);
                        }
                        vd1 withKeys = zm1.m(combined, (Lambda1) keyHandler);
                        // OffsetHandler is created fresh on every pass, unlike the remembered
                        // handlers, and receives the chip's own modifier together with scrollState
                        // and onClear.
                        vd1 chipModifier = zm1.C(withKeys, new OffsetHandler(withKeys, scrollState, onClear));
                        // The click handler is keyed only on the ordinal, so the selectionState
                        // captured when it was built is not checked again.
                        boolean ordinalChanged = composer.d(act.ordinal());
                        Object clickHandler = composer.P();
                        if (ordinalChanged || clickHandler == empty) {
                            clickHandler = new SelectionHandler(act, selectionState, (byte) 5);
                            composer.l0(clickHandler);
                        }
                        Lambda0 onClick = (Lambda0) clickHandler;
                        ChipColors color = Combinators.defaultColor;
                        // The fifth and sixth arguments are true and the seventh false; the reset
                        // chip passes hasFilters in that seventh slot instead.
                        Execution.button(title, enabled, onClick, chipModifier, true, true, false, color, composer, 102432768, 144);
                        composer.p(false);
                    } else {
                        composer.a0(478541387);
                        // labels.isActive() decides hasFilters, which is passed to the reset
                        // button below.
                        boolean hasFilters = labels.isActive();
                        vd1 weighted = b72.b(rowScope, modifierCompanion, 1.0F);
                        mj0 resetHandler = this.resetHandler;
                        vd1 focused = zs2.t(weighted, resetHandler);
                        // This focus handler has no keys: the ReleaseTransform built on the first
                        // pass keeps the resetHandler and sortState of that pass.
                        Object focusHandler = composer.P();
                        if (focusHandler == empty) {
                            focusHandler = new ReleaseTransform(resetHandler, sortState, (byte) 6);
                            composer.l0(focusHandler);
                        }
                        vd1 withFocus = OnFocusChanged.C(focused, (Lambda1) focusHandler);
                        boolean changeChanged = composer.f(onChange);
                        Object keyHandler = composer.P();
                        if (changeChanged || keyHandler == empty) {
                            keyHandler = new ChangeHandler(onChange, (byte) 1);
                            composer.l0(keyHandler);
                        }
                        vd1 withKeys = zm1.m(withFocus, (Lambda1) keyHandler);
                        vd1 chipModifier = zm1.C(withKeys, new OffsetHandler(withKeys, scrollState, onClear));
                        Lambda1 filters = this.filters;
                        // The reset action depends on filters, labels, selections and tabs; a
                        // change to any of them rebuilds the ActionHandler that receives all four.
                        boolean changed = composer.f(filters) | composer.f(labels) | composer.h(selections) | composer.h(tabs);
                        Object resetAction = composer.P();
                        if (changed || resetAction == empty) {
                            resetAction = new ActionHandler(filters, labels, selections, tabs, (byte) 1);
                            composer.l0(resetAction);
                        }
                        // Fixed label; the second argument is false here, unlike the section
                        // chips, whose flag comes from titleState.
                        Execution.button("Сбросить", false, (Lambda0) resetAction, chipModifier, true, false, hasFilters,
                                null, composer, 196662, 336);
                        composer.p(false);
                    }
                }
                composer.p(false);
                composer.a0(-1400009424);
                // pad the last row with empty cells
                int rem = cols - row.size();
                // Example: with 3 columns and a final row of 2 indices, rem is 1, so SpacerComposable.b adds
                // one spacer with the same b72.b weight of 1.0F that the chips use.
                for (int i = 0; i < rem; i++) {
                    SpacerComposable.b(composer, b72.b(rowScope, modifierCompanion, 1.0F));
                }
                composer.p(false);
                // Closes the row's node; the composer.p(false) after the loop then closes the
                // row-loop group.
                composer.p(true);
            }
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
        }
        // au2.a is returned on both the run and skip paths; only the unknown-ordinal branch
        // returns null.
        return au2.a;
    }
}
