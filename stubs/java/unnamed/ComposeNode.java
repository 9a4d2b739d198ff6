package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the Compose stand-in's tree: what one emitted element shows (kind, text, label) and the
 * modifier whose handlers it carries. The tree prints as text: that is what the screen shows.
 */
public final class ComposeNode {
    public String kind = "Layout";
    public String text;
    public Object policy;
    public Object modifier;
    public boolean enabled = true;
    public Object onClick;
    public final ArrayList<ComposeNode> children = new ArrayList<>();

    void setChild(int index, ComposeNode node) {
        if (index < children.size()) {
            if (children.get(index) != node) {
                children.remove(node);
                children.add(index, node);
            }
        } else {
            children.remove(node);
            children.add(node);
        }
    }

    void trimChildren(int size) {
        while (children.size() > size) children.remove(children.size() - 1);
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public void setPolicy(Object policy) {
        this.policy = policy;
        if (policy instanceof LayoutPolicy) kind = ((LayoutPolicy) policy).name();
    }

    /** The texts this node and its descendants show, joined by spaces. */
    public String texts() {
        StringBuilder all = new StringBuilder(text == null ? "" : text);
        for (ComposeNode child : children) {
            String inner = child.texts();
            if (!inner.isEmpty()) all.append(all.length() == 0 ? "" : " ").append(inner);
        }
        return all.toString();
    }

    public void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (text != null) out.append(" \"").append(text).append('"');
        if (!enabled) out.append(" (disabled)");
        if (Modifiers.isFocused(modifier)) out.append(" (focused)");
        out.append('\n');
        for (ComposeNode child : children) child.print(out, indent + "  ");
    }

    public List<ComposeNode> findAll(java.util.function.Predicate<ComposeNode> test, List<ComposeNode> into) {
        if (test.test(this)) into.add(this);
        for (ComposeNode child : children) child.findAll(test, into);
        return into;
    }
}
