package unnamed;

/** The reset chip's focus handler (kind 6): while it is focused no section is remembered. */
public final class ReleaseTransform implements Lambda1 {
    public final mj0 requester;
    public final ri1 focusedSection;

    public ReleaseTransform(mj0 requester, ri1 focusedSection, byte kind) {
        this.requester = requester;
        this.focusedSection = focusedSection;
    }

    @Override
    public Object a(Object state) {
        if (((FocusState) state).a()) focusedSection.setValue(null);
        return au2.a;
    }
}
