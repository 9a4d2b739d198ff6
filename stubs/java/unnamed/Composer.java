package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Objects;

/**
 * Stand-in for the Compose runtime's Composer under its readable names (en0 adds the short ones).
 * A plain runtime, not a renderer: every pass runs the whole content from the root; groups keep their
 * remembered slots by position and key; node groups keep a {@link ComposeNode} tree that holds what the
 * UI shows and handles. Groups that a pass no longer reaches are dropped and their effects disposed.
 */
public class Composer {
    /** The "empty" marker that rememberedValue() gives for a slot not written yet. */
    public static final EmptyMarker EMPTY = EmptyMarker.INSTANCE;

    public boolean inserting;
    public boolean S;
    public long compoundKeyHash;
    public long T;
    public final Composition composition;

    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposeNode node;

        Group(int key) {
            this.key = key;
        }
    }

    private static final class Frame {
        final Group group;
        final boolean inserting;
        final long hash;
        int child;
        int slot;

        Frame(Group group, boolean inserting, long hash) {
            this.group = group;
            this.inserting = inserting;
            this.hash = hash;
        }
    }

    private final ArrayDeque<Frame> frames = new ArrayDeque<>();
    private final ArrayDeque<ComposeNode> nodes = new ArrayDeque<>();
    private final ArrayDeque<int[]> nodeChildIndex = new ArrayDeque<>();
    private ComposeNode pendingNode;

    public Composer(Composition composition) {
        this.composition = composition;
    }

    // ---- passes ----

    void beginPass(Group root, ComposeNode rootNode) {
        frames.clear();
        nodes.clear();
        nodeChildIndex.clear();
        frames.push(new Frame(root, false, 0));
        nodes.push(rootNode);
        nodeChildIndex.push(new int[1]);
        setInserting(false, 0);
    }

    void endPass() {
        Frame root = frames.pop();
        trim(root);
        ComposeNode rootNode = nodes.pop();
        int[] index = nodeChildIndex.pop();
        rootNode.trimChildren(index[0]);
    }

    private void setInserting(boolean value, long hash) {
        inserting = value;
        S = value;
        compoundKeyHash = hash;
        T = hash;
    }

    // ---- groups ----

    public void startGroup(int key) {
        Frame parent = frames.peek();
        Group group = null;
        boolean insert = parent.inserting;
        if (!insert) {
            for (int i = parent.child; i < parent.group.children.size(); i++) {
                if (parent.group.children.get(i).key == key) {
                    group = parent.group.children.remove(i);
                    break;
                }
            }
        }
        if (group == null) {
            group = new Group(key);
            insert = true;
        }
        parent.group.children.add(parent.child++, group);
        long hash = Long.rotateLeft(parent.hash, 3) ^ key;
        frames.push(new Frame(group, insert, hash));
        setInserting(insert, hash);
    }

    public void endGroup() {
        Frame frame = frames.pop();
        trim(frame);
        Frame parent = frames.peek();
        setInserting(parent.inserting, parent.hash);
    }

    /** Drops what the pass did not reach: later slots and groups, their effects disposed. */
    private void trim(Frame frame) {
        Group group = frame.group;
        while (group.slots.size() > frame.slot) forget(group.slots.remove(group.slots.size() - 1));
        while (group.children.size() > frame.child) dispose(group.children.remove(group.children.size() - 1));
    }

    private static void dispose(Group group) {
        for (Object slot : group.slots) forget(slot);
        for (Group child : group.children) dispose(child);
    }

    private static void forget(Object slot) {
        if (slot instanceof Forgettable) ((Forgettable) slot).onForgotten();
    }

    public void startRestartGroup(int key) {
        startGroup(key);
    }

    public ScopeUpdate endRestartGroup() {
        endGroup();
        // Always gives a fresh scope, whereas the real endRestartGroup gives null when nothing in
        // the group read state it must restart on.
        return new RestartScope();
    }

    public void startReplaceGroup(int key) {
        startGroup(key);
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void startMovableGroup(int key, Object dataKey) {
        // Key and data key fold into one hash here, so two pairs with equal hashes match the same
        // group; the real runtime compares the data key on its own.
        startGroup(Objects.hash(key, dataKey));
    }

    public void end(boolean isNode) {
        if (isNode) endNode();
        else endGroup();
    }

    public void endGroup(boolean isNode) {
        end(isNode);
    }

    /** Every pass runs the whole content, so a group is never skipped. */
    public boolean shouldExecute(int flags, boolean changed) {
        // The real runtime returns false here when no parameter changed and the group is not
        // forced, which lets the caller skip its body.
        return true;
    }

    /**
     * Empty here, whereas the real runtime moves its reader past the rest of the group's slots and
     * children, keeping them unread.
     */
    public void skipToGroupEnd() {
    }

    // ---- slots ----

    public Object rememberedValue() {
        Frame frame = frames.peek();
        if (frame.slot < frame.group.slots.size()) return frame.group.slots.get(frame.slot++);
        frame.group.slots.add(EMPTY);
        frame.slot++;
        return EMPTY;
    }

    public void updateRememberedValue(Object value) {
        Frame frame = frames.peek();
        Object old = frame.group.slots.set(frame.slot - 1, value);
        if (old != value) forget(old);
        if (value instanceof Forgettable) ((Forgettable) value).onRemembered();
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (old == EMPTY || !Objects.equals(old, value)) {
            frames.peek().group.slots.set(frames.peek().slot - 1, value);
            return true;
        }
        return false;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old != value) {
            frames.peek().group.slots.set(frames.peek().slot - 1, value);
            return true;
        }
        return false;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedInt(int value) {
        return changed((Object) value);
    }

    public boolean changed(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFlag(boolean value) {
        return changed((Object) value);
    }

    public boolean changed(float value) {
        return changed((Object) value);
    }

    public boolean changed(long value) {
        return changed((Object) value);
    }

    /** Remembers {@code block}'s value while {@code keys} stay equal. */
    public Object remember(Object[] keys, java.util.function.Supplier<Object> block) {
        boolean invalid = false;
        for (Object key : keys) invalid |= changed(key);
        Object value = rememberedValue();
        if (invalid || value == EMPTY) {
            value = block.get();
            updateRememberedValue(value);
        }
        return value;
    }

    // ---- locals ----

    public Object consume(CompositionLocal local) {
        // Reads the composition's one locals map wherever the call sits, whereas the real consume
        // resolves the local from the providers around the current group.
        return composition.locals.get(local);
    }

    public LocalMap currentCompositionLocalMap() {
        return composition.locals;
    }

    public LocalMap currentNode() {
        return composition.locals;
    }

    public LocalMap currentLocals() {
        return composition.locals;
    }

    // ---- nodes ----

    public void startNode() {
        startGroup(125);
    }

    public void startReusableNode() {
        startNode();
    }

    /**
     * The factory is ignored and a ComposeNode is made, whereas the real createNode calls the
     * factory to build the node.
     */
    public void createNode(Object factory) {
        ComposeNode node = new ComposeNode();
        frames.peek().group.node = node;
        attach(node);
    }

    public void useNode() {
        ComposeNode node = frames.peek().group.node;
        if (node == null) {
            createNode(null);
            return;
        }
        attach(node);
    }

    private void attach(ComposeNode node) {
        ComposeNode parent = nodes.peek();
        int[] index = nodeChildIndex.peek();
        parent.setChild(index[0]++, node);
        nodes.push(node);
        nodeChildIndex.push(new int[1]);
    }

    public void endNode() {
        ComposeNode node = nodes.pop();
        node.trimChildren(nodeChildIndex.pop()[0]);
        endGroup();
    }

    /** The node that setters of an emitted node write to. */
    public ComposeNode node() {
        return nodes.peek();
    }

    /** Emits a leaf node of {@code kind} (Text, Icon, Spacer…) and lets {@code fill} set it up. */
    public ComposeNode emit(String kind, Object modifier, java.util.function.Consumer<ComposeNode> fill) {
        startNode();
        if (inserting) createNode(null);
        else useNode();
        ComposeNode node = node();
        node.kind = kind;
        node.setModifier(modifier);
        if (fill != null) fill.accept(node);
        return node;
    }

    // ---- the short names of the same members ----

    public void c0(int key) {
        startRestartGroup(key);
    }

    public RestartScope t() {
        return (RestartScope) endRestartGroup();
    }

    public boolean S(int flags, boolean changed) {
        return shouldExecute(flags, changed);
    }

    public void V() {
        skipToGroupEnd();
    }

    public Object P() {
        return rememberedValue();
    }

    public void l0(Object value) {
        updateRememberedValue(value);
    }

    public boolean f(Object value) {
        return changed(value);
    }

    public boolean h(Object value) {
        return changedInstance(value);
    }

    public boolean d(int value) {
        return changed(value);
    }

    public boolean g(boolean value) {
        return changed(value);
    }

    public boolean c(float value) {
        return changed(value);
    }

    public boolean e(long value) {
        return changed(value);
    }

    public Object j(CompositionLocal local) {
        return consume(local);
    }

    public void a0(int key) {
        startReplaceGroup(key);
    }

    public void p(boolean isNode) {
        end(isNode);
    }

    public void e0() {
        startReusableNode();
    }

    public void k(Object factory) {
        createNode(factory);
    }

    public void o0() {
        useNode();
    }

    public LocalMap l() {
        return currentCompositionLocalMap();
    }
}
