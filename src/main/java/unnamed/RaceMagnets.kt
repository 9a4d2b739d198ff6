/*
 * Launches one TorrentRaceTask per magnet and a MonitorJobsTask over those jobs, all sharing
 * response, then reads response through FetchAction for up to 90000 ms.
 */
package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * Параллельно запускает гонку по каждой магнет-ссылке и ждёт результат
 * не дольше 90 секунд, после чего отменяет все запущенные задачи.
 */
suspend fun CoroutineScope.raceMagnets(
    magnets: ArrayList<String>,
    item: AvailabilityItem,
    season: Int?,
    episode: Int?,
    position: Double?,
    response: ResultSlot,
    loader: ReleaseLoader,
): String? {
    val racers = ArrayList<ServiceJob>(magnets.size)
    for (magnet in magnets) {
        val job = Execution.launch(
            this, null,
            TorrentRaceTask(magnet, item, season, episode, position, response, loader),
            3,
        )
        racers.add(job)
    }

    val monitor = Execution.launch(this, null, MonitorJobsTask(racers, response, null), 3)

    // withinOrNull yields null when the 90000 ms pass first; the racers and the monitor are
    // cancelled in both cases before the result is returned.
    val uiResult = Timeouts.withinOrNull(90000L, FetchAction(response, null, 6)) as String?
    for (racer in racers) racer.cancel(null)
    monitor.cancel(null)
    return uiResult
}
