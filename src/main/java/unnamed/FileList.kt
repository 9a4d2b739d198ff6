package unnamed

/** A torrent's video files. */
object FileList {
    /** Extensions of the files that count as video. */
    @JvmField
    val entries: List<String> = listOf("mkv", "mp4", "avi", "m4v", "mov", "ts", "m2ts", "webm", "wmv", "mpg", "mpeg")

    private val EPISODE = Regex("""(?i)s(\d{1,2})[ ._-]?e(\d{1,3})""")

    /** The torrent's video files, with season and episode from the path's SxxEyy. */
    fun files(torrent: TorrentInfo): List<FileEntry> = torrent.files
        .filter { it.path.substringAfterLast('.').lowercase() in entries }
        .map { file ->
            val match = EPISODE.find(file.path.substringAfterLast('/'))?.groupValues
            FileEntry(file, match?.get(1)?.toInt(), match?.get(2)?.toInt())
        }

    /** A magnet or the backend's .torrent address: a link the engine opens. */
    fun isMagnet(link: String): Boolean = link.startsWith("magnet:", true) || TorrentTitles.isTorrentUrl(link)
}

/** A video file of a torrent ([file], also [info]) and its season and episode, where the name tells them. */
data class FileEntry(@JvmField val file: TorrentFile, @JvmField val season: Int?, @JvmField val episode: Int?) {
    val info: TorrentFile get() = file
    val sizeBytes: Long get() = file.length
}

/** Makes a file of the opened torrent an episode whose url is its stream. */
class ReleaseMapper(files: List<FileEntry>, private val api: TorrServerApi, private val link: String, torrent: TorrentInfo) {
    operator fun invoke(file: FileEntry): ReleaseInfo =
        ReleaseInfo(number = file.episode ?: 1, title = file.file.name.substringAfterLast('/'), url = api.streamUrl(link, file.file))
}
