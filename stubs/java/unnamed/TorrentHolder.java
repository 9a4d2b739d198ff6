package unnamed;

/** Stand-in for the renamed scheduler a ResumableCall keeps. */
public class TorrentHolder {
}
