package unnamed;

/** The catalog filter's sections in chip order, each with the label its chip shows while nothing is chosen. */
public enum SectionKind {
    CATEGORY("Жанр"), COUNTRY("Страна"), YEAR("Год"), QUERY("Название"), RATING("Рейтинг");

    public static final EnumEntries tabs = new EnumEntries(values());
    public final String label;

    SectionKind(String label) {
        this.label = label;
    }
}
