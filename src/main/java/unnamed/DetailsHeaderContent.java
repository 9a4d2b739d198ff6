/*
 * Composes the title details header into a full-width column. f reads the DetailsHeaderInfo plus
 * captured text and state, opens a column node and fills it from top to bottom. The parts are the
 * name, original-name line, a row of details and subtitle, countries note, rating, the play
 * actions from DetailsHeaderActions inside AppTheme.a, an optional message from sixthState, a
 * duration row and the title text. Each optional part opens a keyed group with a0 and closes it
 * with p. Sizes and the compact flag depend on zm1.t, zm1.F and gx0.o.
 */
package unnamed;

import android.content.Context;

/**
 * Draws the title details header as a column: name, optional description, a row of details and subtitle,
 * note, status, body, optional message, duration row and title.
 */
public final class DetailsHeaderContent implements Lambda2 {
    public final String title;
    public final String subtitle;
    public final DetailsHeaderInfo item;
    public final Integer durationMinutes;
    public final boolean expanded;
    /**
     * Handed to DetailsHeaderActions as its playRequester; it is not used as a click callback
     * here.
     */
    public final mj0 onClick;
    public final i00 onLongClick;
    public final q41 navigator;
    public final boolean showProgress;
    public final mj0 onEdit;
    public final mj0 onDelete;
    public final boolean showHeader;
    public final HeaderTheme theme;
    public final HeaderColors colors;
    public final Context context;
    /**
     * Becomes DetailsHeaderActions' playState, so pressing play sets this state to true.
     */
    public final ri1 firstState;
    public final ri1 secondState;
    public final ri1 thirdState;
    public final ri1 fourthState;
    public final ri1 fifthState;
    public final ri1 sixthState;
    public final ri1 seventhState;

    /**
     * Parameter order differs from field order: item, durationMinutes, title, expanded and
     * subtitle come first. Callers must follow this signature, not the field list.
     */
    public DetailsHeaderContent(DetailsHeaderInfo item, Integer durationMinutes, String title, boolean expanded, String subtitle, mj0 onClick, i00 onLongClick, q41 navigator, boolean showProgress, mj0 onEdit, mj0 onDelete, boolean showHeader, HeaderTheme theme, HeaderColors colors, Context context, ri1 firstState, ri1 secondState, ri1 thirdState, ri1 fourthState, ri1 fifthState, ri1 sixthState, ri1 seventhState) {
        this.item = item;
        this.durationMinutes = durationMinutes;
        this.title = title;
        this.expanded = expanded;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.navigator = navigator;
        this.showProgress = showProgress;
        this.onEdit = onEdit;
        this.onDelete = onDelete;
        this.showHeader = showHeader;
        this.theme = theme;
        this.colors = colors;
        this.context = context;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
    }

    @Override
    public final Object f(Object o, Object o1) {
        DetailsHeaderInfo item = this.item;
        String status = item.status;
        en0 composer = (en0) o;
        // o1 must be a non-null Integer, or the unboxing cast throws.
        int changed = (Integer) o1;
        // The body is emitted only when composer.S agrees; otherwise composer.V() skips it. Both
        // paths return au2.a.
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            sd1 modifier = sd1.a;
            vd1 fillWidth = be2.c(modifier, 1.0F);
            ColumnMeasurePolicy columnPolicy = ColumnPolicyFactory.a(f6.c, AlignmentCompanion.u, composer, 0);
            // Long.hashCode folds composer.T, as a long, into an int by XOR of its upper and lower
            // halves. The same fold is repeated for each row node.
            int compositeKey = Long.hashCode(composer.T);
            lr1 locals = composer.l();
            vd1 columnModifier = zs2.G(composer, fillWidth);
            fx constructor = hw.b;
            // The same sequence of e0, then k or o0, then the setter calls also opens the details
            // row and the duration row below. Keep all three in step when changing one.
            composer.e0();
            if (composer.S) {
                composer.k(constructor);
            } else {
                composer.o0();
            }

            // The setter and key objects are read once here and reused by both nested rows.
            NodeSetter setMeasurePolicy = hw.e;
            ez0.u(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocals = hw.d;
            ez0.u(setLocals, composer, locals);
            Integer keyHash = compositeKey;
            NodeSetter setCompositeKey = hw.f;
            // The nested rows pass setCompositeKey and applyKey to jg0.s in one call instead of
            // calling ez0.k and then ez0.s.
            ez0.k(composer, keyHash, setCompositeKey);
            NodeInitKey applyKey = hw.g;
            ez0.s(composer, applyKey);
            NodeSetter setModifier = hw.c;
            ez0.u(setModifier, composer, columnModifier);
            // details is read once. It is used for its own text and to decide whether the subtitle
            // gets the ux0.f separator.
            String name = item.name;
            String details = item.details;
            long textColor = AppTheme.c(composer).h;
            // Font size and line height both depend on zm1.t, as 26/30 or 30/34.
            long fontSize = zm1.t(composer) ? jy0.t(26) : jy0.t(30);
            long lineHeight = zm1.t(composer) ? jy0.t(30) : jy0.t(34);

            TextComposable.b(name, null, textColor, fontSize, FontWeight.l, 0L, null, lineHeight, 2, false, 2, 0, null, null, composer, 196608, 3120, 119762);
            SpacerComposable.b(composer, be2.d(modifier, 4.0F));
            // Each a0 group below is closed by p(false) after its if/else, so both branches must
            // open exactly one group.
            if (!oi2.k0(item.description)) {
               composer.a0(425107173);
               // Description, details, subtitle and note all use jt.b with 0.7F on the theme's h
               // colour. The duration label uses 0.5F and the title uses 0.88F.
               TextComposable.b(item.description, null, jt.b(0.7F, AppTheme.c(composer).h), jy0.t(15), FontWeight.j, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 199680, 3120, 120786);
               SpacerComposable.b(composer, be2.d(modifier, 8.0F));
            } else {
               // Empty branches reuse the same group key. Only the non-empty branches carry
               // distinct keys.
               composer.a0(410638946);
            }

            composer.p(false);
            // Row with the details text and the subtitle, separated when both are present
            AlignmentVertical centerVertically = AlignmentCompanion.t;
            // The row's arrangement carries 8.0F and its alignment is centerVertically, which the
            // duration row reuses.
            RowMeasurePolicy rowPolicy = RowPolicyFactory.a(new SpacedArrangement(8.0F, new SpacedByAlignment((byte) 1)), centerVertically, composer, 54);
            int rowKeyHash = Long.hashCode(composer.T);
            lr1 rowLocals = composer.l();
            vd1 rowModifier = zs2.G(composer, modifier);
            composer.e0();
            if (composer.S) {
               composer.k(constructor);
            } else {
               composer.o0();
            }

            ez0.u(setMeasurePolicy, composer, rowPolicy);
            ez0.u(setLocals, composer, rowLocals);
            jg0.s(rowKeyHash, composer, setCompositeKey, composer, applyKey);
            ez0.u(setModifier, composer, rowModifier);
            if (!oi2.k0(details)) {
               composer.a0(2022765125);
               // Reads item.details again; it is the same string as details.
               TextComposable.b(item.details, null, jt.b(0.7F, AppTheme.c(composer).h), jy0.t(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
               composer.a0(2007577822);
            }

            composer.p(false);
            // subtitle comes from the constructor, not from item.
            String subtitle = this.subtitle;
            if (!oi2.k0(subtitle)) {
               composer.a0(2022977661);
               // The separator from ux0.f appears only when details and subtitle are both
               // non-empty.
               if (!oi2.k0(details)) {
                  composer.a0(1312185261);
                  ux0.f(composer, 0);
               } else {
                  // Example: details "2020" with subtitle "Драма" opens groups 2022977661 and
                  // 1312185261 and calls ux0.f. Empty details with the same subtitle takes this
                  // branch instead, reusing the row's empty key 2007577822.
                  composer.a0(2007577822);
               }

               composer.p(false);
               TextComposable.b(subtitle, null, jt.b(0.7F, AppTheme.c(composer).h), jy0.t(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
               composer.a0(2007577822);
            }

            composer.p(false);
            // This p(true) balances the e0 that opened the row node, as the duration row and the
            // column do at their ends.
            composer.p(true);
            if (!oi2.k0(item.note)) {
               composer.a0(426358891);
               SpacerComposable.b(composer, be2.d(modifier, 6.0F));
               TextComposable.b(item.note, null, jt.b(0.7F, AppTheme.c(composer).h), jy0.t(14), null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120, 120818);
            } else {
               composer.a0(410638946);
            }

            composer.p(false);
            // A status of "--" counts as absent, the same as an empty one.
            if (!ux0.m(status, "--") && !oi2.k0(status)) {
               composer.a0(426904398);
               SpacerComposable.b(composer, be2.d(modifier, 12.0F));
               ux0.j(status, e3.h(4278301924L), composer, 390);
               // Unlike the other conditionals, this one closes its group inside each branch.
               composer.p(false);
            } else {
               composer.a0(410638946);
               composer.p(false);
            }

            SpacerComposable.b(composer, be2.d(modifier, 14.0F));
            // compact is assigned on each path before use. Both branches close their group at
            // once, so the value is their only output.
            boolean compact;
            if (zm1.t(composer)) {
               composer.a0(-1648787464);
               // compact is true only when zm1.t holds and DpCompare.a returns a negative result against
               // 700.
               compact = DpCompare.a(zm1.F(composer), 700.0F) < 0;
               composer.p(false);
            } else {
               composer.a0(427197405);
               composer.p(false);
               compact = false;
            }

            // The body gets 8 less than gx0.o, whatever unit gx0.o returns.
            float width = gx0.o(composer) - 8.0F;
            // The arguments follow DetailsHeaderActions' order: compact and width first, then this
            // object's captured values, with item placed after theme.
            DetailsHeaderActions body = new DetailsHeaderActions(compact, width, this.onClick, this.onLongClick, this.navigator, this.showProgress, this.onEdit, this.onDelete, this.showHeader, this.theme, item, this.colors, this.context, this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState);
            // body is drawn only through AppTheme.a, wrapped by tx0.M under the fixed key
            // 1622858777.
            AppTheme.a(tx0.M(1622858777, body, composer), composer, 6);
            // sixthState holds a String or null. null hides the message and its spacer.
            String message = (String) this.sixthState.getValue();
            if (message != null) {
               composer.a0(432111530);
               SpacerComposable.b(composer, be2.d(modifier, 10.0F));
               // The message colour is the static AppTheme.a, not the composer-read theme colour
               // the other texts use.
               TextComposable.b(message, null, AppTheme.a, jy0.t(14), FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
               composer.p(false);
            } else {
               composer.a0(410638946);
               composer.p(false);
            }

            Integer durationMinutes = this.durationMinutes;
            // A null duration hides the whole row and its 14 spacer; zero still shows the row.
            if (durationMinutes != null) {
               composer.a0(432441029);
               SpacerComposable.b(composer, be2.d(modifier, 14.0F));
               RowMeasurePolicy durationPolicy = RowPolicyFactory.a(f6.b, centerVertically, composer, 48);
               int durationKeyHash = Long.hashCode(composer.T);
               lr1 durationLocals = composer.l();
               vd1 durationModifier = zs2.G(composer, modifier);
               composer.e0();
               if (composer.S) {
                  composer.k(constructor);
               } else {
                  composer.o0();
               }

               ez0.u(setMeasurePolicy, composer, durationPolicy);
               ez0.u(setLocals, composer, durationLocals);
               jg0.s(durationKeyHash, composer, setCompositeKey, composer, applyKey);
               ez0.u(setModifier, composer, durationModifier);
               // isSeries is true only when item.type equals "Сериал", which labels the value
               // "Серия"; every other type gets "Время".
               TextComposable.b(item.isSeries() ? "Серия" : "Время", null, jt.b(0.5F, AppTheme.c(composer).h), jy0.t(14), null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               SpacerComposable.b(composer, be2.f(modifier, 10.0F));
               // Minutes are passed as seconds, e.g. 90 becomes 5400.
               TextComposable.b(ux0.A(durationMinutes.intValue() * 60), null, AppTheme.c(composer).h, jy0.t(14), FontWeight.j, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
               // Balances the e0 of the duration row node before the branch's group is closed
               // after the if.
               composer.p(true);
            } else {
               composer.a0(410638946);
            }

            // Closes whichever duration group was opened, including the empty one.
            composer.p(false);
            String title = this.title;
            // title must be non-null. An empty string skips the block and its 16-unit spacer.
            if (title.length() > 0) {
               composer.a0(433220958);
               SpacerComposable.b(composer, be2.d(modifier, 16.0F));
               // The argument here is 8 when expanded and 5 otherwise.
               TextComposable.b(title, null, jt.b(0.88F, AppTheme.c(composer).h), jy0.t(15), null, 0L, null, jy0.t(23), 2, false, this.expanded ? 8 : 5, 0, null, null, composer, 3072, 54, 119794);
            } else {
               composer.a0(410638946);
            }

            composer.p(false);
            // Balances the e0 that opened the column, ending the header node.
            composer.p(true);
         } else {
            // On the skip path only item and its status have been read, and nothing is emitted.
            composer.V();
         }

        return au2.a;
    }
}
