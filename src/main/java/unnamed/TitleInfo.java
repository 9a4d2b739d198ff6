/*
 * Holds a title's name, quality, one season number and a set of seasons in final fields set once
 * by the constructor.
 */
package unnamed;

import java.util.Set;

public final class TitleInfo {
    public final String name;
    public final String quality;
    public final Set seasons;
    public final int season;

    public TitleInfo(String name, int season, String quality, Set seasons) {
        this.season = season;
        this.name = name;
        this.quality = quality;
        this.seasons = seasons;
    }
}
