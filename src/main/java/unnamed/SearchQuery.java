package unnamed;

/**
 * A title search asked for by a deep link: the IMDb id, the title, its year and whether it is a series; or one query
 * of the release search to the backend: its text, category (2000 films, 5000 series) and season; or the search
 * screen's typed query (the delegated "query" state that getText/setText read and write).
 */
public final class SearchQuery {
    public final String imdb;
    public final String title;
    public final String year;
    public final Boolean isSeries;
    public final String text;
    public final int category;
    public final Integer season;
    private final ri1 typed = kx0.G("");

    public SearchQuery() {
        this(null, 0, null);
    }

    public SearchQuery(String imdb, String title, String year, Boolean isSeries) {
        this.imdb = imdb;
        this.title = title;
        this.year = year;
        this.isSeries = isSeries;
        this.text = null;
        this.category = 0;
        this.season = null;
    }

    public SearchQuery(String text, int category, Integer season) {
        this.imdb = null;
        this.title = null;
        this.year = null;
        this.isSeries = null;
        this.text = text;
        this.category = category;
        this.season = season;
    }

    public String getText() {
        return (String) typed.getValue();
    }

    public void setText(String text) {
        typed.setValue(text);
    }

    @Override
    public String toString() {
        return "SearchQuery(imdb=" + imdb + ", title=" + title + ", year=" + year + ", isSeries=" + isSeries + ")";
    }
}
