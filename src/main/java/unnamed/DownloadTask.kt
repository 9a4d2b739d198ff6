package unnamed

/** A download step at [time], run in its downloader's scope. */
class DownloadTask(
    private val downloader: Downloader,
    private val time: Long,
    private val output: Any?,
    private val kind: Byte,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(receiver: Any?): Any? = Unit
}
