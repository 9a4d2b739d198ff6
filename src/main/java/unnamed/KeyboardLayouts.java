/*
 * Builds an on-screen keyboard with Compose-style composable functions: a grid of character keys
 * drawn from fixed key lists, then a bottom row of shift, language, space, optional cursor,
 * backspace and OK keys. The key lists are built once in a static block, and showKeyboard picks
 * one from the shifted and russian flags. showKeyboard lays out rows and calls showKey and
 * showIconKey, which draw one surface each. All functions follow the same protocol: open a restart
 * group, fold per-argument change bits into a dirty mask, either emit content or skip, then
 * register a restart block that repeats the call with the same arguments.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Holds only static key lists and composable functions; nothing here keeps per-instance state, so
 * the class is never instantiated.
 */
public abstract class KeyboardLayouts {
    /**
     * Exactly 44 entries, four rows of 11 in reading order, which showKeyboard relies on when it
     * indexes row * 11 + index.
     */
    public static final List latinKeys = Arrays2.asList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "@", "q", "w", "e", "r", "t", "y", "u", "i", "o", "p", "-", "a", "s", "d", "f", "g", "h", "j", "k", "l", "_", "'", "z", "x", "c", "v", "b", "n", "m", ".", ",", ":", "!"});
    /**
     * Built in the static block from latinKeys; it is an ArrayList rather than the List type of
     * the lowercase field because it is filled by add calls.
     */
    public static final ArrayList latinKeysUpper;
    public static final List cyrillicKeys;
    public static final ArrayList cyrillicKeysUpper;

    static {
        // Starts empty, with the capacity CollectionSizes.copy gives for the lowercase list; each
        // key's upper-cased form is then added, so both lists hold 44 entries.
        ArrayList latinUpper = new ArrayList<>(CollectionSizes.copy(latinKeys));
        Iterator latinIterator = latinKeys.iterator();

        while (latinIterator.hasNext()) {
            // Locale.ROOT makes the case mapping independent of the device locale. Digits and
            // punctuation such as "@" or "-" come back unchanged.
            String key = ((String) latinIterator.next()).toUpperCase(Locale.ROOT);
            latinUpper.add(key);
        }

        // The final static field is assigned only after the loop, so other code never sees a
        // half-filled list.
        latinKeysUpper = latinUpper;
        // Also 44 entries in four rows of 11, laid out the same way as latinKeys so the grid loop
        // can treat both alike.
        cyrillicKeys = Arrays2.asList(new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "ё", "й", "ц", "у", "к", "е", "н", "г", "ш", "щ", "з", "х", "ф", "ы", "в", "а", "п", "р", "о", "л", "д", "ж", "э", "я", "ч", "с", "м", "и", "т", "ь", "ъ", "б", "ю", "-"});
        // Same construction as latinUpper: an empty list sized for the lowercase one, then the
        // upper-cased form of each key.
        ArrayList cyrillicUpper = new ArrayList<>(CollectionSizes.copy(cyrillicKeys));
        Iterator cyrillicIterator = cyrillicKeys.iterator();

        while (cyrillicIterator.hasNext()) {
            String key = ((String) cyrillicIterator.next()).toUpperCase(Locale.ROOT);
            cyrillicUpper.add(key);
        }

        cyrillicKeysUpper = cyrillicUpper;
    }

    /**
     * Draws one key that shows a vector icon with a text label. It computes change bits for its
     * five arguments, then either emits a fixed-height surface that wraps IconKeyContent or skips
     * when nothing changed, and finally registers IconKeyRestart so the key can recompose by
     * itself.
     */
    public static final void showIconKey(VectorIcon icon, String label, Modifier2 modifier, KeyboardDimens dims, ClickCallback onClick, Composer composer, int changed) {
        // The group key has to be unique to this function and the same on every call, so the
        // composer can match this call's slot data between compositions.
        composer.startRestartGroup(1181983333);
        int dirty;
        // Each argument owns a three-bit slot in changed. When the caller left the slot at zero,
        // the composer is asked instead: 4 means different and 2 means same. The icon uses bits 1
        // to 3, the label bits 4 to 6, and so on, each slot shifted three bits further.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(icon) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        // A caller that already set bits in this slot, such as the 48 and 24624 passed by
        // showKeyboard, avoids a composer comparison for the label.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(label) ? 32 : 16;
        }

        if ((changed & 384) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changed(dims) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }

        // Mask 9363 keeps bit 0 and the low bit of each slot. A result of 9362 means every slot
        // reports "same" and no forced flag is set, so the body is skipped only in that case; any
        // "different" slot, or bit 0, makes it run.
        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The height comes from the shared KeyboardDimens, so icon keys and text keys in a row
            // line up.
            Modifier2 sized = SizeModifiers.height(modifier, dims.keyHeight);
            ShapeTokens render = KeyDefaults.shapes;
            ElevationSpec elev = KeyDefaults.elevation(Radii.of(8f), 30);
            // (dirty >> 12) & 14 moves onClick's slot from bits 13 to 15 down into the first slot
            // of the surface's flags, so a changed callback is passed on. Zero padding leaves the
            // key content to fill the surface.
            Surfaces.surface(onClick, sized, null, false, KeyDefaults.border(1f, 0f, 29), elev,
                    KeyDefaults.colors(Theme.colors(composer).containerColor, 0L,
                            Colors2.withAlpha(0.25f, Theme.colors(composer).outlineColor), 0L, 0L, 0L, 0L, 0L, composer, 250),
                    null, new ContentPadding(0f, 0f, 0f, 0f),
                    Closers.composableLambda(-433821099, new IconKeyContent(dims, icon, label, (byte) 1), composer), composer,
                    dirty >> 12 & 14 | 0x36000000, 140);
        } else {
            // When the body is skipped, the composer jumps over this group and keeps the
            // previously emitted nodes.
            composer.skipToGroupEnd();
        }

        // A non-null scope means this group may later recompose by itself. The stored block
        // repeats the call with the original changed value, not the computed dirty mask.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconKeyRestart(icon, label, modifier, dims, onClick, changed);
        }

    }

    /**
     * Draws one text key. It works like showIconKey, but also takes a highlighted flag that picks
     * fixed background and outline colors. Bit 4 of defaults tells the function to ignore the
     * highlighted argument and use false.
     */
    public static final void showKey(String label, Modifier2 modifier, boolean highlighted, KeyboardDimens dims, ClickCallback onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1870887672);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }

        if ((changed & 48) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }

        // When the default bit is set, the highlighted slot gets 384 (both bits), so no composer
        // comparison is made for a value that will be replaced anyway.
        int highlightedDefault = defaults & 4;
        if (highlightedDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }

        if ((changed & 3072) == 0) {
            dirty |= composer.changed(dims) ? 2048 : 1024;
        }

        if ((changed & 24576) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }

        if (composer.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The default is applied only inside the executed branch. The restart block still
            // receives the caller's highlighted value together with the same defaults, so it
            // resolves the same way.
            if (highlightedDefault != 0) {
                highlighted = false;
            }

            Modifier2 sized = SizeModifiers.height(modifier, dims.keyHeight);
            ShapeTokens render = KeyDefaults.shapes;
            ElevationSpec elev = KeyDefaults.elevation(Radii.of(8f), 30);
            BorderSpec border = KeyDefaults.border(1f, 0f, 29);
            long background;
            // Each colour choice sits in its own replaceable group with a distinct key. The
            // composer can then tell the highlighted and normal branches apart when highlighted
            // changes between compositions.
            if (highlighted) {
                // The highlighted branch reads nothing from the composer, so its group is opened
                // and closed before the fixed colour is built.
                composer.startReplaceableGroup(1668260889);
                composer.endGroup(false);
                background = CompletionUtils.colorFromLong(4294924854L);
            } else {
                composer.startReplaceableGroup(1668262124);
                background = Theme.colors(composer).containerColor;
                composer.endGroup(false);
            }

            long outline;
            // The outline follows the same highlighted test as the background, so a highlighted
            // key always gets both fixed colours together.
            if (highlighted) {
                composer.startReplaceableGroup(1668263961);
                composer.endGroup(false);
                outline = CompletionUtils.colorFromLong(4294910000L);
            } else {
                composer.startReplaceableGroup(1668265467);
                outline = Colors2.withAlpha(0.25f, Theme.colors(composer).outlineColor);
                composer.endGroup(false);
            }

            // Only the background and outline colour arguments of KeyDefaults.colors vary; the
            // other colour arguments are 0L, and the trailing 250 is passed as given.
            Surfaces.surface(
                    onClick,
                    sized,
                    null,
                    false,
                    border,
                    elev,
                    KeyDefaults.colors(background, 0L, outline, 0L, 0L, 0L, 0L, 0L, composer, 250),
                    null,
                    new ContentPadding(0f, 0f, 0f, 0f),
                    Closers.composableLambda(-475251464, new KeyContent(highlighted, label, dims, (byte) 1), composer),
                    composer,
                    dirty >> 12 & 14 | 0x36000000, 140
            );
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block gets the highlighted value as it was after the default was applied
            // in the executed branch, together with the same defaults bits.
            scope.updateBlock = new KeyRestart(label, modifier, highlighted, dims, onClick, changed, defaults);
        }

    }

    /**
     * Lays out a text block and an icon block in one of two arrangements, chosen once from whether
     * the context is compact. Non-compact contexts get a single padded scrolling column. Other
     * contexts get an outer column: a weighted scrolling column with the text, then a padded box
     * holding the icon block.
     */
    public static final void showBottomRow(Modifier2 modifier, ContentBlock textContent, ScopedContent icon, ContentBlock iconContent, Composer composer, int changed) {
        Integer scopedFlags = 54;
        HorizontalAlignment columnAlign = Alignments.columnAlign;
        Integer plainFlags = 6;
        composer.startRestartGroup(1468720126);
        // 390 sets the slots of the first parameters without asking the composer. With mask 1171
        // against 1170, the body is skipped only when the remaining bits say nothing changed.
        int dirty = changed | 390;
        Modifier2 usedModifier;
        ScopedContent usedIcon;
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // While the body runs, the icon argument is replaced by Execution.defaultContent, and
            // the same value goes to the restart block.
            usedIcon = Execution.defaultContent;
            Context context = (Context) composer.consume(Locals.context);
            // The remembered value has no key, so compactness is read only on first composition; a
            // later change of context leaves the chosen layout as it is.
            Object remembered = composer.rememberedValue();
            if (remembered == EmptyRefHolder.empty) {
                remembered = !Flows.isCompact(context);
                composer.updateRememberedValue(remembered);
            }

            boolean expanded = (Boolean) remembered;
            Marker scope = Marker.INSTANCE;
            EmptyModifier companion = EmptyModifier.INSTANCE;
            // expanded is the negation of isCompact, so a compact context reaches this
            // single-column branch.
            if (!expanded) {
                composer.startReplaceableGroup(1809746167);
                // The column fills the width, scrolls vertically, and has horizontal insets from
                // Conversions.insetDp with 24 of bottom padding; the expanded branch uses 12.
                Modifier2 columnModifier = Closers.padding(CompletionUtils.scroll(SizeModifiers.fillMaxWidth, CompletionUtils.rememberScroll(composer), true), Conversions.insetDp(composer), 0f, Conversions.insetDp(composer), 24f, 2);
                Alignment2 align = Layout.measure(new RoundedCorners(12f, new CornerSize((byte) 1)), columnAlign, composer, 6);
                int group = Long.hashCode(composer.compoundKeyHash);
                LayoutNode node = composer.currentNode();
                Modifier2 m = Arrays2.materialize(composer, columnModifier);
                NodeFactory factory = ComposeNodeKeys.b;
                // Node emission pattern: startNode, then create a node while inserting for the
                // first time or reuse the existing one, then set the measure policy, local node,
                // compound hash and modifier before drawing children.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(ComposeNodeKeys.e, composer, align);
                ComposeUpdater.set(ComposeNodeKeys.d, composer, node);
                ComposeUpdater.setIntValue(composer, group, ComposeNodeKeys.f);
                ComposeUpdater.init(composer, ComposeNodeKeys.g);
                ComposeUpdater.set(ComposeNodeKeys.c, composer, m);
                // Children are drawn in order: text, then the icon block, then the default
                // content, so they stack from top to bottom in the column.
                textContent.drawText(scope, composer, scopedFlags);
                iconContent.drawIcon(composer, plainFlags);
                usedIcon.invoke(scope, composer, scopedFlags);
                // The first endGroup closes the node opened by startNode; the second closes the
                // replaceable group for this branch.
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                // This branch nests two layouts in an outer full-width column: a scrolling column
                // given weight 1 that holds the text and default content, then a box holding the
                // icon block.
                composer.startReplaceableGroup(1810187886);
                FillModifier fill = SizeModifiers.fillMaxWidth;
                Alignment2 align = Layout.measure(Coroutines.centerAlignment, columnAlign, composer, 0);
                int group = Long.hashCode(composer.compoundKeyHash);
                LayoutNode node = composer.currentNode();
                Modifier2 m = Arrays2.materialize(composer, fill);
                NodeFactory factory = ComposeNodeKeys.b;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                SetterKey policyKey = ComposeNodeKeys.e;
                ComposeUpdater.set(policyKey, composer, align);
                SetterKey nodeKey = ComposeNodeKeys.d;
                ComposeUpdater.set(nodeKey, composer, node);
                Integer boxedGroup = group;
                SetterKey hashKey = ComposeNodeKeys.f;
                ComposeUpdater.setIntValue(composer, boxedGroup, hashKey);
                SetterLambdaKey initKey = ComposeNodeKeys.g;
                ComposeUpdater.init(composer, initKey);
                SetterKey modifierKey = ComposeNodeKeys.c;
                ComposeUpdater.set(modifierKey, composer, m);
                // The weight modifier with fill true lets this inner column take the height left
                // over, so the icon box below keeps its own size.
                Modifier2 innerModifier = Closers.padding(CompletionUtils.scroll(SizeModifiers.fillMaxWidth(new WeightModifier(1f, true), 1f), CompletionUtils.rememberScroll(composer), true), Conversions.insetDp(composer), 0f, Conversions.insetDp(composer), 12f, 2);
                Alignment2 innerAlign = Layout.measure(new RoundedCorners(12f, new CornerSize((byte) 1)), columnAlign, composer, 6);
                int innerGroup = Long.hashCode(composer.compoundKeyHash);
                LayoutNode innerNode = composer.currentNode();
                Modifier2 innerM = Arrays2.materialize(composer, innerModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(policyKey, composer, innerAlign);
                ComposeUpdater.set(nodeKey, composer, innerNode);
                // NodeSetup.applyHash does the hash and init steps that the outer node did with
                // separate setIntValue and init calls.
                NodeSetup.applyHash(innerGroup, composer, hashKey, composer, initKey);
                ComposeUpdater.set(modifierKey, composer, innerM);
                textContent.drawText(scope, composer, scopedFlags);
                usedIcon.invoke(scope, composer, scopedFlags);
                composer.endGroup(true);
                // 4 horizontal and 6 vertical padding around the icon box; the box aligns its
                // content with Alignments.boxAlign.
                Modifier2 boxModifier = Closers.paddingXY(Flows.fill(SizeModifiers.fillMaxWidth(companion, 1f)), 4f, 6f);
                BoxPolicy boxPolicy = Boxes.alignment(Alignments.boxAlign, false);
                int boxGroup = Long.hashCode(composer.compoundKeyHash);
                LayoutNode boxNode = composer.currentNode();
                Modifier2 boxM = Arrays2.materialize(composer, boxModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(policyKey, composer, boxPolicy);
                ComposeUpdater.set(nodeKey, composer, boxNode);
                NodeSetup.applyHash(boxGroup, composer, hashKey, composer, initKey);
                ComposeUpdater.set(modifierKey, composer, boxM);
                iconContent.drawIcon(composer, plainFlags);
                // Three closes match three opens in reverse: the box node, the outer column node,
                // and the replaceable group.
                composer.endGroup(true);
                composer.endGroup(true);
                composer.endGroup(false);
            }

            // After execution the restart block gets the empty modifier instead of the caller's
            // modifier argument.
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
            // When skipped, the caller's own modifier and icon go to the restart block unchanged.
            usedIcon = icon;
        }

        ScopeUpdate restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateBlock = new BottomRowRestart(usedModifier, textContent, usedIcon, iconContent, changed);
        }

    }

    /**
     * Draws the full keyboard: a column of character rows from the chosen key list, then a bottom
     * row of control keys. Each character key gets a remembered SelectionHandler that ties
     * keyListener to that key's string. The cursor keys appear only when both cursor callbacks are
     * non-null.
     */
    public static final void showKeyboard(
        boolean shifted,
        boolean russian,
        KeyEventListener keyListener,
        ClickCallback onBackspace,
        ClickCallback onSpace,
        ClickCallback onOk,
        ClickCallback onCaseToggle,
        ClickCallback onLanguageToggle,
        Modifier2 modifier,
        ConditionCheck firstKeyCheck,
        ConditionCheck okCheck,
        ClickCallback onCursorLeft,
        ClickCallback onCursorRight,
        Composer composer,
        int changed
    ) {
        VerticalAlignment rowArrangement = Alignments.rowAlign;
        composer.startRestartGroup(1116914204);
        // Unlike the helper functions, every argument slot here is filled from a composer
        // comparison and ORed onto changed. 0x6000000 marks two further slots without a
        // comparison.
        int dirty = changed | (composer.changed(shifted) ? 4 : 2) | (composer.changed(russian) ? 32 : 16)
                | (composer.changedInstance(keyListener) ? 256 : 128) | (composer.changedInstance(onBackspace) ? 2048 : 1024)
                | (composer.changedInstance(onSpace) ? 16384 : 8192) | (composer.changedInstance(onOk) ? 131072 : 65536)
                | 0x6000000;
        // A second mask covers the parameters beyond the first: 6 fills slot one, onCursorLeft
        // uses bits 4 to 6 and onCursorRight bits 7 to 9.
        int dirty1 = 6 | (composer.changedInstance(onCursorLeft) ? 32 : 16) | (composer.changedInstance(onCursorRight) ? 256 : 128);
        Modifier2 usedModifier;
        // The body runs if either mask reports a changed slot: 147 against 146 checks the three
        // slots of dirty1 the same way 9363 against 9362 does in showIconKey.
        if (composer.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146)) {
            Context context = (Context) composer.consume(Locals.context);
            int screenHeightDp = ((Configuration) composer.consume(Locals.configuration)).screenHeightDp;
            // Dimensions are rebuilt when the screen height changes, for example on rotation, and
            // otherwise come from the remembered value.
            boolean heightChanged = composer.changed(screenHeightDp);
            Object remembered = composer.rememberedValue();
            EmptyValue empty = EmptyRefHolder.empty;
            if (heightChanged || remembered == empty) {
                // Compact contexts use fixed sizes: key height 46, with the dp(15) value used for
                // both text-size fields.
                if (Flows.isCompact(context)) {
                    long textSize;
                    remembered = new KeyboardDimens(46f, textSize = Ranges.dp(15), 20f, textSize);
                } else {
                    // Non-compact key height goes through Ranges.lerp with screenHeightDp × 0.075
                    // and the bounds 44 and 64; for a screen height of 800 the first argument is
                    // 60.
                    remembered = new KeyboardDimens(Ranges.lerp(screenHeightDp * 0.075f, 44f, 64f), Ranges.dp(20), 26f, Ranges.dp(14));
                }

                composer.updateRememberedValue(remembered);
            }

            KeyboardDimens dims = (KeyboardDimens) remembered;
            List keys;
            // russian picks the Cyrillic lists, otherwise the Latin ones; shifted picks the
            // upper-case list within each pair.
            if (russian && shifted) {
                keys = cyrillicKeysUpper;
            } else if (russian) {
                keys = cyrillicKeys;
            } else if (shifted) {
                keys = latinKeysUpper;
            } else {
                keys = latinKeys;
            }

            EmptyModifier companion = EmptyModifier.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxWidth(companion, 1f);
            Alignment2 align = Layout.measure(new RoundedCorners(5f, new CornerSize((byte) 1)), Alignments.columnAlign, composer, 0);
            int group = Long.hashCode(composer.compoundKeyHash);
            LayoutNode node = composer.currentNode();
            Modifier2 m = Arrays2.materialize(composer, columnModifier);
            NodeFactory factory = ComposeNodeKeys.b;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(ComposeNodeKeys.e, composer, align);
            ComposeUpdater.set(ComposeNodeKeys.d, composer, node);
            ComposeUpdater.setIntValue(composer, group, ComposeNodeKeys.f);
            ComposeUpdater.init(composer, ComposeNodeKeys.g);
            ComposeUpdater.set(ComposeNodeKeys.c, composer, m);
            // This replaceable group wraps the whole row loop, so the composer can follow a change
            // in how many rows are emitted.
            composer.startReplaceableGroup(-2025466745);
            // Keys are laid out in rows of 11
            int rowCount = keys.size() / 11;
            // With a 44-entry list this gives rows 0 to 3. Integer division drops any trailing
            // keys that do not fill a row of 11.
            for (int row = 0; row < rowCount; row++) {
                Modifier2 rowModifier = SizeModifiers.fillMaxWidth(companion, 1f);
                RowPolicy rowPolicy = RowLayout.measure(new RoundedCorners(5f, new CornerSize((byte) 1)), rowArrangement, composer, 0);
                int rowGroup = Long.hashCode(composer.compoundKeyHash);
                LayoutNode rowNode = composer.currentNode();
                Modifier2 rowM = Arrays2.materialize(composer, rowModifier);
                NodeFactory rowFactory = ComposeNodeKeys.b;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }

                ComposeUpdater.set(ComposeNodeKeys.e, composer, rowPolicy);
                ComposeUpdater.set(ComposeNodeKeys.d, composer, rowNode);
                ComposeUpdater.setIntValue(composer, rowGroup, ComposeNodeKeys.f);
                ComposeUpdater.init(composer, ComposeNodeKeys.g);
                ComposeUpdater.set(ComposeNodeKeys.c, composer, rowM);
                composer.startReplaceableGroup(1843070345);
                for (int index = 0; index < 11; index++) {
                    // The index row * 11 + index walks the list in reading order; row 2, index 3
                    // reads entry 25.
                    String key = (String) keys.get(row * 11 + index);
                    boolean firstKey = row == 0 && index == 0;
                    // Only the very first key (row 0, index 0) receives firstKeyCheck, and only
                    // when it is non-null; every key gets weight 1 so the 11 keys share the row
                    // width equally.
                    Modifier2 keyModifier = new WeightModifier(1f, true).modify(firstKey && firstKeyCheck != null ? Arrays2.applyCheck(companion, firstKeyCheck) : companion);
                    // The plain | makes sure composer.changed(key) always runs, so the composer's
                    // slot sequence stays the same. The handler is rebuilt when keyListener's slot
                    // reads 256 (different) or when the key string changed.
                    boolean needForRecomposition = (dirty & 896) == 256 | composer.changed(key);
                    Object rememberedVal = composer.rememberedValue();
                    if (needForRecomposition || rememberedVal == empty) {
                        rememberedVal = new SelectionHandler(keyListener, key, (byte) 18);
                        composer.updateRememberedValue(rememberedVal);
                    }

                    // Character keys are never highlighted. defaults of 4 selects the default for
                    // highlighted, and changed of 0 makes showKey compare every argument itself.
                    showKey(key, keyModifier, false, dims, (ClickCallback) rememberedVal, composer, 0, 4);
                }

                composer.endGroup(false);
                composer.endGroup(true);
            }

            // Closes the row-loop group before the bottom row, which is a sibling row inside the
            // same column.
            composer.endGroup(false);
            Modifier2 bottomModifier = SizeModifiers.fillMaxWidth(companion, 1f);
            RowPolicy bottomPolicy = RowLayout.measure(new RoundedCorners(5f, new CornerSize((byte) 1)), rowArrangement, composer, 0);
            int bottomGroup = Long.hashCode(composer.compoundKeyHash);
            LayoutNode bottomNode = composer.currentNode();
            Modifier2 bottomM = Arrays2.materialize(composer, bottomModifier);
            NodeFactory bottomFactory = ComposeNodeKeys.b;
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(bottomFactory);
            } else {
                composer.useNode();
            }

            ComposeUpdater.set(ComposeNodeKeys.e, composer, bottomPolicy);
            ComposeUpdater.set(ComposeNodeKeys.d, composer, bottomNode);
            ComposeUpdater.setIntValue(composer, bottomGroup, ComposeNodeKeys.f);
            ComposeUpdater.init(composer, ComposeNodeKeys.g);
            ComposeUpdater.set(ComposeNodeKeys.c, composer, bottomM);
            // Each icon is built once, on first use, and kept in a static field, so later
            // compositions reuse the same vector.
            VectorIcon iconShift = Gateway.keyboardArrowUp;
            if (iconShift == null) {
                ImageBuilder builder = new ImageBuilder("Filled.KeyboardArrowUp", 24f, 24f, 24f, 24f, 0L, 0, false, 96);
                int defaultFillType = VectorConstants.fillType;
                SolidColorBrush defaultFillBrush = new SolidColorBrush(Colors2.defaultBrush);
                ArrayList nodes = new ArrayList<>(32);
                nodes.add(new MoveTo(7.41f, 15.41f));
                nodes.add(new LineTo(12f, 10.83f));
                nodes.add(new LineToRel(4.59f, 4.58f));
                nodes.add(new LineTo(18f, 14f));
                nodes.add(new LineToRel(-6f, -6f));
                nodes.add(new LineToRel(-6f, 6f));
                nodes.add(PathEnd.instance);
                ImageBuilder.addPath(builder, nodes, defaultFillBrush);
                iconShift = builder.build();
                Gateway.keyboardArrowUp = iconShift;
            }

            RowWeights weights = RowWeights.INSTANCE;
            // 24624 sets the label slot (48) and the onClick slot (24576), so showIconKey compares
            // neither of them.
            showIconKey(iconShift, "Регистр", RowWeights.weight(weights, companion, 1.6F), dims, onCaseToggle, composer, 24624);
            // The label names the current layout's language.
            String languageLabel = russian ? "RU" : "EN";
            showKey(languageLabel, RowWeights.weight(weights, companion, 1.8F), false, dims, onLanguageToggle, composer, 24576, 4);
            // The space key's weight falls from 3 to 2 when onCursorLeft is non-null, which leaves
            // room for the cursor keys. dirty & 57344 passes onSpace's slot through as showKey's
            // onClick slot, since both use bits 13 to 15.
            showKey("Пробел", RowWeights.weight(weights, companion, onCursorLeft != null ? 2.0F : 3.0F), false, dims, onSpace, composer,
                    dirty & 57344 | 6, 4);
            // Both callbacks must be non-null for the cursor keys to appear; with one of them
            // missing, neither key is shown.
            if (onCursorLeft != null && onCursorRight != null) {
                composer.startReplaceableGroup(-1605932102);
                VectorIcon leftIcon = AppPaths.keyboardArrowLeft;
                if (leftIcon == null) {
                    ImageBuilder leftBuilder = new ImageBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24f, 24f, 24f, 24f, 0L, 0, true, 96);
                    int leftFillType = VectorConstants.fillType;
                    SolidColorBrush leftBrush = new SolidColorBrush(Colors2.defaultBrush);
                    ArrayList leftNodes = new ArrayList<>(32);
                    leftNodes.add(new MoveTo(15.41f, 16.59f));
                    leftNodes.add(new LineTo(10.83f, 12f));
                    leftNodes.add(new LineToRel(4.58f, -4.59f));
                    leftNodes.add(new LineTo(14f, 6f));
                    leftNodes.add(new LineToRel(-6f, 6f));
                    leftNodes.add(new LineToRel(6f, 6f));
                    leftNodes.add(new LineToRel(1.41f, -1.41f));
                    leftNodes.add(PathEnd.instance);
                    ImageBuilder.addPath(leftBuilder, leftNodes, leftBrush);
                    leftIcon = leftBuilder.build();
                    AppPaths.keyboardArrowLeft = leftIcon;
                }

                // dirty1 << 9 moves onCursorLeft's slot from bits 4 to 6 up to bits 13 to 15,
                // showIconKey's onClick slot; 48 marks the label as known.
                showIconKey(leftIcon, "Курсор влево", RowWeights.weight(weights, companion, 0.9f), dims, onCursorLeft, composer, dirty1 << 9 & 57344 | 48);
                VectorIcon rightIcon = Streams.keyboardArrowRight;
                if (rightIcon == null) {
                    ImageBuilder rightBuilder = new ImageBuilder("AutoMirrored.Filled.KeyboardArrowRight", 24f, 24f, 24f, 24f, 0L, 0, true, 96);
                    int rightFillType = VectorConstants.fillType;
                    SolidColorBrush rightBrush = new SolidColorBrush(Colors2.defaultBrush);
                    ArrayList rightNodes = new ArrayList<>(32);
                    rightNodes.add(new MoveTo(8.59f, 16.59f));
                    rightNodes.add(new LineTo(13.17f, 12f));
                    rightNodes.add(new LineTo(8.59f, 7.41f));
                    rightNodes.add(new LineTo(10f, 6f));
                    rightNodes.add(new LineToRel(6f, 6f));
                    rightNodes.add(new LineToRel(-6f, 6f));
                    rightNodes.add(new LineToRel(-1.41f, -1.41f));
                    rightNodes.add(PathEnd.instance);
                    ImageBuilder.addPath(rightBuilder, rightNodes, rightBrush);
                    rightIcon = rightBuilder.build();
                    Streams.keyboardArrowRight = rightIcon;
                }

                // For onCursorRight the slot sits at bits 7 to 9, so a shift of 6 brings it to
                // bits 13 to 15.
                showIconKey(
                        rightIcon,
                        "Курсор вправо",
                        RowWeights.weight(weights, companion, 0.9f),
                        dims,
                        onCursorRight,
                        composer,
                        dirty1 << 6 & 57344 | 48
                );
            } else {
                // The empty branch still opens a group with its own key, so the endGroup that
                // follows is balanced whichever branch ran.
                composer.startReplaceableGroup(-1611692832);
            }

            composer.endGroup(false);
            // The backspace icon is cached in a static field like the others, but its outline is
            // built with PathBuilder calls instead of a node list.
            VectorIcon backspaceIcon = Execution.backspaceIcon;
            if (backspaceIcon == null) {
                ImageBuilder view = new ImageBuilder("AutoMirrored.Filled.Backspace", 24f, 24f, 24f, 24f, 0L, 0, true, 96);
                int backspaceFillType = VectorConstants.fillType;
                SolidColorBrush backspaceBrush = new SolidColorBrush(Colors2.defaultBrush);
                PathBuilder path = new PathBuilder((byte) 1);
                path.moveTo(22f, 3f);
                path.lineTo(7f, 3f);
                path.curveToRelative(-0.69f, 0f, -1.23f, 0.35f, -1.59f, 0.88f);
                path.lineTo(0f, 12f);
                path.lineToRelative(5.41f, 8.11f);
                path.curveToRelative(0.36f, 0.53f, 0.9f, 0.89f, 1.59f, 0.89f);
                path.horizontalLineToRelative(15f);
                path.curveToRelative(1.1f, 0f, 2f, -0.9f, 2f, -2f);
                path.lineTo(24f, 5f);
                path.curveToRelative(0f, -1.1f, -0.9f, -2f, -2f, -2f);
                path.close();
                path.moveTo(19f, 15.59f);
                path.lineTo(17.59f, 17f);
                path.lineTo(14f, 13.41f);
                path.lineTo(10.41f, 17f);
                path.lineTo(9f, 15.59f);
                path.lineTo(12.59f, 12f);
                path.lineTo(9f, 8.41f);
                path.lineTo(10.41f, 7f);
                path.lineTo(14f, 10.59f);
                path.lineTo(17.59f, 7f);
                path.lineTo(19f, 8.41f);
                path.lineTo(15.41f, 12f);
                path.lineTo(19f, 15.59f);
                path.close();
                ImageBuilder.addPath(view, path.nodes, backspaceBrush);
                backspaceIcon = view.build();
                Execution.backspaceIcon = backspaceIcon;
            }

            // dirty << 3 lifts onBackspace's slot from bits 10 to 12 to bits 13 to 15 for
            // showIconKey's onClick.
            showIconKey(backspaceIcon, "Удалить", RowWeights.weight(weights, companion, 1.2F), dims, onBackspace, composer, dirty << 3 & 57344 | 48);
            // The OK key is the only key drawn highlighted, with defaults 0 so true is used.
            // okCheck is attached only when non-null. dirty >> 3 moves onOk's slot from bits 16 to
            // 18 down to bits 13 to 15, and 390 marks the label and highlighted slots.
            showKey("OK", RowWeights.weight(weights, companion, 1.6F).modify(okCheck != null ? Arrays2.applyCheck(companion, okCheck) : companion), true, dims, onOk, composer,
                    dirty >> 3 & 57344 | 390, 0);
            // Closes the bottom row node, then the outer column node.
            composer.endGroup(true);
            composer.endGroup(true);
            usedModifier = companion;
        } else {
            composer.skipToGroupEnd();
            // When skipped, the caller's modifier goes to the restart block; after execution the
            // empty modifier is passed instead.
            usedModifier = modifier;
        }

        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block repeats the call with every original argument and changed, but the
            // modifier passed is the one chosen above.
            scope.updateBlock = new KeyboardRestart(
                    shifted,
                    russian,
                    keyListener,
                    onBackspace,
                    onSpace,
                    onOk,
                    onCaseToggle,
                    onLanguageToggle,
                    usedModifier,
                    firstKeyCheck,
                    okCheck,
                    onCursorLeft,
                    onCursorRight,
                    changed
            );
        }
    }
}
