package unnamed

/** A torrent's video files. */
object FileList {
    /** Extensions of the files that count as video. */
    @JvmField
    val entries: List<String> = listOf("mkv", "mp4", "avi", "m4v", "mov", "ts", "m2ts", "webm", "wmv", "mpg", "mpeg")
}
