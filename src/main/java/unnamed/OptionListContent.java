/*
 * Draws the row at a given index of a lazy option list as a TvButton with a CheckedLabel, taking
 * the row's key and label from the pp1 entry in items. The row's modifier is chained from be2
 * sizing, a zs2.t modifier from onSelect on the selected index, a key handler on the first row
 * when several alternatives exist, and an icons entry on other rows. The key handler and click
 * action are kept through composer.P and composer.l0 and rebuilt only when their inputs change or
 * nothing was stored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class OptionListContent implements Lambda4 {
    public final List items;
    public final String query;
    public final int selectedIndex;
    public final mj0 onSelect;
    public final List alternatives;
    public final ri1 selection;
    public final i00 onAction;
    public final q41 navigator;
    public final Map badges;
    public final Map icons;
    public final Lambda1 onClick;

    public OptionListContent(List items, String query, int selectedIndex, mj0 onSelect, List alternatives, ri1 selection, i00 onAction, q41 navigator, Map badges, Map icons, Lambda1 onClick) {
        this.items = items;
        this.query = query;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.alternatives = alternatives;
        this.selection = selection;
        this.onAction = onAction;
        this.navigator = navigator;
        this.badges = badges;
        this.icons = icons;
        this.onClick = onClick;
    }

    @Override
    public final Object h(Object o, Object o1, Object o2, Object o3) {
        LazyItemScope scope = (LazyItemScope) o;
        int index = ((Number) o1).intValue();
        en0 composer = (en0) o2;
        int changed = ((Number) o3).intValue();
        int dirty;
        // The 6 and 48 masks of changed cover the scope and the index; when a mask is 0 the
        // composer is asked, adding 4 or 2 for the scope and 32 or 16 for the index.
        if ((changed & 6) == 0) {
            dirty = (composer.f(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.d(index) ? 32 : 16;
        }

        // Mask 147 covers bits 1, 2, 16 and 128; composer.S gets false as second argument only
        // when 2, 16 and 128 are set and 1 is clear.
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            pp1 entry = (pp1) this.items.get(index);
            composer.a0(346268752);
            String key = (String) entry.g;
            String label = (String) entry.h;
            boolean selected = ux0.m(key, this.query);
            vd1 modifier = sd1.a;
            vd1 sized = be2.d(be2.c(modifier, 1.0F), 46.0F);
            int selectedIndex = this.selectedIndex;
            // Only the row at selectedIndex adds the zs2.t modifier built from onSelect; other
            // rows add the bare modifier.
            vd1 focused = sized.d(index == selectedIndex ? zs2.t(modifier, this.onSelect) : modifier);
            ud2 empty = lw.a;
            List alternatives;
            vd1 keyModifier;
            // The first row handles key events when there is more than one alternative
            if (index == 0 && (alternatives = this.alternatives).size() > 1) {
                composer.a0(-681551679);
                // Using | rather than || makes every composer comparison run even after one
                // reports a change.
                boolean inputsChanged = composer.f(this.selection) | composer.h(alternatives);
                boolean invalid = composer.h(this.onAction) | inputsChanged | composer.f(this.navigator) | composer.h(this.badges);
                Object handler = composer.P();
                // Rebuilt when an input changed or composer.P gave the lw.a value, then stored
                // with l0 for later passes.
                if (invalid || handler == empty) {
                    q41 navigator = this.navigator;
                    Map badges = this.badges;
                    i00 onAction = this.onAction;
                    ri1 selection = this.selection;
                    handler = new OptionListKeyHandler(alternatives, onAction, selection, navigator, badges);
                    composer.l0(handler);
                }

                keyModifier = zm1.C(modifier, (Lambda1) handler);
                composer.p(false);
            } else {
                composer.a0(-681545744);
                composer.p(false);
                keyModifier = modifier;
            }

            vd1 withKeys = focused.d(keyModifier);
            mj0 requester = (mj0) this.icons.get(index);
            if (requester != null) {
                // On the selected row, which already has the onSelect modifier, the icons entry is
                // ignored; a null from zs2.t also leaves modifier as it was.
                if (index == selectedIndex) {
                    requester = null;
                }

                if (requester != null) {
                    vd1 requesterModifier = zs2.t(modifier, requester);
                    if (requesterModifier != null) {
                        modifier = requesterModifier;
                    }
                }
            }

            // modifier now holds either the base or the icons modifier, chained after the key
            // modifier.
            vd1 itemModifier = withKeys.d(modifier);
            ButtonDefaultsType defaults = hn.a;
            ButtonShape shape = hn.d(RoundedCornerShapes.a(8.0F), 30);
            ButtonScale scale = hn.c(1.0F, 0.0F, 29);
            long containerColor;
            if (selected) {
                composer.a0(-681532626);
                containerColor = AppTheme.c(composer).f;
                composer.p(false);
            } else {
                composer.a0(-681532045);
                composer.p(false);
                containerColor = jt.f;
            }

            ButtonColors colors = hn.b(containerColor, AppTheme.c(composer).h, AppTheme.a, jt.c, 0L, 0L, 0L, 0L, composer, 240);
            PaddingSides padding = tx0.f(12.0F, 0.0F, 2);
            Lambda1 onClick = this.onClick;
            boolean clickChanged = composer.f(onClick) | composer.f(key);
            Object clickAction = composer.P();
            // The click action captures onClick and this row's key, so it is rebuilt when either
            // changes.
            if (clickChanged || clickAction == empty) {
                clickAction = new CallbackAction(onClick, key, (byte) 1);
                composer.l0(clickAction);
            }

            TvButton.b((Lambda0) clickAction, itemModifier, null, false, scale, shape, colors, null, padding, tx0.M(-803548072, new CheckedLabel(label, selected), composer), composer, 905969664, 140);
            composer.p(false);
         } else {
            // When composer.S declines, composer.V is called instead of drawing the row.
            composer.V();
         }

        return au2.a;
    }
}
