package unnamed

import java.util.ArrayList
import kotlinx.coroutines.CoroutineScope

/**
 * Параллельно запускает загрузку по каждому трекеру и ждёт результат
 * не дольше 90 секунд, после чего отменяет все запущенные задачи.
 */
suspend fun CoroutineScope.parallelFetch(
    trackers: ArrayList<String>,
    spec: AvailabilityItem,
    progress: Int?,
    total: Int?,
    target: Double?,
    response: ResultSlot,
    settings: ReleaseLoader,
): String? {
    val racers = ArrayList<ServiceJob>(trackers.size)
    for (trackerUrl in trackers) {
        val job = Execution.launch(
            this, null,
            TorrentRaceTask(trackerUrl, spec, progress, total, target, response, settings),
            3,
        )
        racers.add(job)
    }

    val monitor = Execution.launch(this, null, MonitorJobsTask(racers, response, null), 3)

    // The result comes through the response sink. It is null after 90 seconds.
    val uiResult = Timeouts.withinOrNull(90000L, FetchAction(response, null, 6)) as String?
    for (racer in racers) racer.cancel(null)
    monitor.cancel(null)
    return uiResult
}
