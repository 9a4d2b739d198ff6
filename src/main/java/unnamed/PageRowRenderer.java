/*
 * Draws one page of a lazy list as a full-width row of equally weighted cells. The page index
 * selects a sublist from items, and each AvailabilityItem in it becomes one cell. Each cell gets
 * three remembered helpers: a check keyed on the item id, a click wrapper around itemCallback, and
 * a ConditionRetainer tied to selectedState and pageState. Empty weighted slots then pad the row
 * up to count cells. Page 0 is special: its first cell gets the extra modifier, and its cells show
 * valueState or a default.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PageRowRenderer implements LazyItemContent {
    /**
     * Number of cells per row; pages with fewer items are padded with empty slots up to this
     * number.
     */
    public final int count;
    public final Map defaults;
    public final KeyEventListener itemCallback;
    public final ItemAction firstItemModifier;
    /**
     * One List per page, indexed by the page argument; a page index outside its range makes get
     * throw.
     */
    public final ArrayList items;
    public final MutableState pageState;
    public final ConditionCheck modifier;
    public final MutableState selectedState;
    public final MutableState valueState;

    public PageRowRenderer(ArrayList items, int count, ConditionCheck modifier, Map defaults, ItemAction firstItemModifier, KeyEventListener itemCallback, MutableState selectedState, MutableState valueState, MutableState pageState) {
        this.items = items;
        this.count = count;
        this.modifier = modifier;
        this.defaults = defaults;
        this.firstItemModifier = firstItemModifier;
        this.itemCallback = itemCallback;
        this.selectedState = selectedState;
        this.valueState = valueState;
        this.pageState = pageState;
    }

    @Override
    public final Object renderPages(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        ItemScope scope = (ItemScope) scopeArg;
        int intValue = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue2 = ((Number) changedArg).intValue();
        // Merge the changed-bits for the scope and the page index
        int flags;
        // Mask 6 covers the scope's change bits; when both are clear the composer is asked, giving
        // 4 if the scope changed and 2 if not.
        if ((intValue2 & 6) == 0) {
            flags = (composer.changed(scope) ? 4 : 2) | intValue2;
        }
        else {
            flags = intValue2;
        }
        // Mask 48 does the same for the page index, giving 32 if it changed and 16 if not.
        if ((intValue2 & 48) == 0) {
            flags |= composer.changedInt(intValue) ? 32 : 16;
        }
        // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is clear
        // (flags 146), while flags 18 gives true; when shouldExecute returns false, the whole
        // group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
            List list = (List) items.get(intValue);
            // Each start here is matched by one of the final end calls, from the inner group
            // outward, so the group and node nesting must stay balanced when cells are added or
            // removed.
            composer.startReplaceGroup(707974062);
            Modifier1 base = Modifier1.INSTANCE;
            Modifier2 rowModifier = SizeModifiers.fill(base, 1.0f);
            ClipModifiers rowPolicy = ShapeModifiers.rowPolicy(new RoundedCorners(16.0f, new CornerSize((byte) 1)), JobKeys.verticalAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LayoutNode locals = composer.currentLocals();
            Modifier2 materialized = Arrays2.materialize(composer, rowModifier);
            ComposeNodeHolder.INSTANCE.getClass();
            DefaultNodeKey factory = ComposeNodeKeys.nodeFactory;
            composer.startNode();
            // While inserting, a fresh layout node is created; otherwise the node already in this
            // slot is reused and only updated below.
            if (composer.inserting) {
                composer.createNode(factory);
            }
            else {
                composer.useNode();
            }
            ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, rowPolicy);
            ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer, locals);
            ComposeUpdater.setKeyHash(composer, hashCode, ComposeNodeKeys.setKeyHash);
            ComposeUpdater.init(composer, ComposeNodeKeys.initializeNode);
            ComposeUpdater.set(ComposeNodeKeys.setModifier, composer, materialized);
            composer.startReplaceGroup(652505313);
            Iterator iterator = list.iterator();
            int index = 0;
            SpacerModifiers rowScope;
            while (true) {
                boolean hasNext = iterator.hasNext();
                rowScope = SpacerModifiers.INSTANCE;
                if (!hasNext) {
                    break;
                }
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index turns negative only after overflowing past Integer.MAX_VALUE items,
                // which is rejected.
                if (index < 0) {
                    Arrays2.throwIndexOverflow();
                    throw null;
                }
                AvailabilityItem item = (AvailabilityItem) next;
                // Only the very first cell of page 0 receives the extra modifier at the
                // itemModifier step.
                boolean isFirst = intValue == 0 && index == 0;
                boolean changedKey = composer.changed(item.id);
                Object rememberedCheck = composer.rememberedValue();
                TypeTag empty = EmptyRefHolder.EMPTY;
                // A new check is built when the item id changed or nothing was remembered yet,
                // which the EMPTY sentinel signals.
                if (changedKey || rememberedCheck == empty) {
                    rememberedCheck = HashUtils.newCheck(composer);
                }
                ConditionCheck itemCheck = (ConditionCheck) rememberedCheck;
                Modifier2 cellModifier = SpacerModifiers.weight(rowScope, base, 1.0f);
                MeasurePolicy boxPolicy = RowLayouts.boxPolicy(JobKeys.boxAlignment, false);
                int cellHash = Long.hashCode(composer.compoundKeyHash);
                LayoutNode cellLocals = composer.currentLocals();
                Modifier2 cellMaterialized = Arrays2.materialize(composer, cellModifier);
                ComposeNodeHolder.INSTANCE.getClass();
                DefaultNodeKey cellFactory = ComposeNodeKeys.nodeFactory;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(cellFactory);
                }
                else {
                    composer.useNode();
                }
                ComposeUpdater.set(ComposeNodeKeys.setMeasurePolicy, composer, boxPolicy);
                ComposeUpdater.set(ComposeNodeKeys.setLocalMap, composer, cellLocals);
                ComposeUpdater.setKeyHash(composer, cellHash, ComposeNodeKeys.setKeyHash);
                ComposeUpdater.init(composer, ComposeNodeKeys.initializeNode);
                ComposeUpdater.set(ComposeNodeKeys.setModifier, composer, cellMaterialized);
                Modifier2 itemModifier = isFirst ? Arrays2.applyCheck(base, modifier) : base;
                ConditionCheck value;
                // Page 0 cells show valueState, falling back to the defaults entry for
                // SectionKind.CATEGORY when it is null; cells on other pages get null.
                if (intValue == 0) {
                    value = (ConditionCheck) valueState.getValue();
                    if (value == null) {
                        Map map = defaults;
                        value = (ConditionCheck) MapUtil.getValue(SectionKind.CATEGORY, map);
                    }
                }
                else {
                    value = null;
                }
                // The first cell of every page gets firstItemModifier and the last gets END, so a
                // one-item page gets both.
                ItemAction firstAction = index == 0 ? firstItemModifier : null;
                ConditionCheck lastCheck = (index == list.size() - 1) ? ConditionCheck.END : null;
                KeyEventListener callback = itemCallback;
                // The non-short-circuit | makes both changed calls run every time, rather than
                // stopping at the first true.
                boolean changedCallback = composer.changed(callback) | composer.changed(item);
                Object clickAction = composer.rememberedValue();
                if (changedCallback || clickAction == empty) {
                    clickAction = new KeyListenerWrapper(callback, item, (byte) 0);
                    composer.updateRememberedValue(clickAction);
                }
                ItemAction itemAction = (ItemAction) clickAction;
                MutableState selected = selectedState;
                boolean changedSelection = composer.changed(selected) | composer.changed(itemCheck);
                Object selectAction = composer.rememberedValue();
                // The select action is rebuilt when the selection state or this cell's check
                // changes.
                if (changedSelection || selectAction == empty) {
                    selectAction = new ConditionRetainer(selected, itemCheck, pageState);
                    composer.updateRememberedValue(selectAction);
                }
                ComposeUpdater.renderItem(item, itemAction, itemModifier, value, lastCheck, null, firstAction, itemCheck, (ItemAction) selectAction, composer, 0, 32);
                composer.end(true);
                index = nextIndex;
            }
            composer.end(false);
            composer.startReplaceGroup(652549376);
            // Fill the rest of the row with empty slots
            int remaining = count - list.size();
            for (int slot = 0; slot < remaining; slot++) {
                RowLayouts.emptySlot(SpacerModifiers.weight(rowScope, base, 1.0f), composer, 0);
            }
            composer.end(false);
            composer.end(true);
            composer.end(false);
        }
        else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
