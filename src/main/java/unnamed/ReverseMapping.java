package unnamed;

import java.util.Map;

/** A filter chip's focus handler (kind 1): the focused chip's section becomes the remembered one. */
public final class ReverseMapping implements Lambda1 {
    public final Map selections;
    public final SectionKind kind;
    public final ri1 focusedSection;

    public ReverseMapping(Map selections, SectionKind kind, ri1 focusedSection, byte variant) {
        this.selections = selections;
        this.kind = kind;
        this.focusedSection = focusedSection;
    }

    @Override
    public Object a(Object state) {
        if (((FocusState) state).a()) focusedSection.setValue(kind);
        return au2.a;
    }
}
