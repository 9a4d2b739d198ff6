package unnamed;

/** A title search asked for by a deep link: the IMDb id, the title, its year and whether it is a series. */
public final class SearchQuery {
    public final String imdb;
    public final String title;
    public final String year;
    public final Boolean isSeries;

    public SearchQuery(String imdb, String title, String year, Boolean isSeries) {
        this.imdb = imdb;
        this.title = title;
        this.year = year;
        this.isSeries = isSeries;
    }

    @Override
    public String toString() {
        return "SearchQuery(imdb=" + imdb + ", title=" + title + ", year=" + year + ", isSeries=" + isSeries + ")";
    }
}
