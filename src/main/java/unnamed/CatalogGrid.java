/*
 * Draws one page of the catalog as a lazy list of card rows. renderControls builds a list config
 * for pageIndex, two rounded spacings and side padding. It then reuses the ControlsAction held in
 * the composer's remembered slot, replacing it when any keyed input changes. That action becomes
 * the content that ContextUtils.render passes on to ItemScope.lazyColumn.
 */
package unnamed;

import java.util.Map;

/**
 * Renders the catalog grid for pageIndex, using a click action that is remembered across
 * recompositions.
 */
public final class CatalogGrid implements JobBody2 {
    public final KeyEventListener onNext;
    public final int pageIndex;
    public final MutableState state;
    public final Map extras;
    public final CoroutineScope scrollHost;
    public final ConditionCheck endModifier;
    public final KeyEventListener onPrevious;
    public final ConditionCheck startModifier;
    public final MutableState valueState;

    public CatalogGrid(int pageIndex, CoroutineScope scrollHost, ConditionCheck startModifier, ConditionCheck endModifier, KeyEventListener onPrevious, KeyEventListener onNext, MutableState state, MutableState valueState, Map extras) {
        this.pageIndex = pageIndex;
        this.state = state;
        this.extras = extras;
        this.onPrevious = onPrevious;
        this.onNext = onNext;
        this.scrollHost = scrollHost;
        this.startModifier = startModifier;
        this.endModifier = endModifier;
        this.valueState = valueState;
    }

    @Override
    public final Object renderControls(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changedArg must be a non-null Integer, or the unboxing cast throws.
        int changed = (Integer) changedArg;
        // Bit 0 and bits 0-1 equal to 2 mean the caller reports no change, so the existing output
        // is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            int index = this.pageIndex;
            TopBarConfig config = new TopBarConfig(index);
            ContentColor fullWidth = SizeModifiers.fullWidth;
            RoundedCorners itemSpacing = new RoundedCorners(16.0f, new CornerSize((byte) 1));
            RoundedCorners contentSpacing = new RoundedCorners(20.0f, new CornerSize((byte) 1));
            // edgeSpacing returns 48 on every call, so the first and third slots get 48 and the
            // second gets 0.
            PaddingValues padding = Closers.paddingOf(Conversions.edgeSpacing(composer), 0.0f, Conversions.edgeSpacing(composer), 2);
            MutableState h = this.state;
            boolean f = composer.changed(h);
            Map extras = this.extras;
            // The action is rebuilt only when state, extras, index, either callback or scrollHost
            // changes. startModifier, endModifier and valueState are captured but are not part of
            // this key.
            f = f | composer.changedInstance(extras) | composer.changedInt(index);
            KeyEventListener onPrevious = this.onPrevious;
            f |= composer.changed(onPrevious);
            KeyEventListener onNext = this.onNext;
            f |= composer.changed(onNext);
            CoroutineScope scrollHost = this.scrollHost;
            f |= composer.changedInstance(scrollHost);
            // On first composition the slot holds EmptyRefHolder.EMPTY, so an action is built even
            // when no key changed.
            Object remembered = composer.rememberedValue();
            if (f || remembered == EmptyRefHolder.EMPTY) {
                // The arguments land in ControlsAction as firstRow, top, end, onOpen, items,
                // focused and requesters. So onNext opens a card, and state supplies the items
                // that are split into rows.
                final ControlsAction action = new ControlsAction(index, scrollHost, startModifier, endModifier, onPrevious, onNext, h, valueState, extras);
                composer.updateRememberedValue(action);
                remembered = action;
            }
            // contentSpacing (20) goes in the vertical-spacing slot and itemSpacing (16) in the
            // horizontal one. ContextUtils.render hands only fullWidth, the action and composer to
            // ItemScope.lazyColumn.
            ContextUtils.render(config, fullWidth, null, padding, contentSpacing, itemSpacing, null, false, null, (KeyEventListener) remembered, composer, 1769520, 916);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
