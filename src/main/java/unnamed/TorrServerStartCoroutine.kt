package unnamed

import android.content.Context
import java.io.File
import java.io.IOException

/**
 * Запускает бинарник libtorrserver.so из nativeLibraryDir.
 *
 * Если TorrServer уже отвечает на /echo — настраивает его и возвращает ответ.
 * Если нет — запускает процесс и ждёт ответа не дольше [timeoutMs].
 */
suspend fun TorrServerClient.startTorrServer(timeoutMs: Long): Results {
    // Уже запущен? Просто настраиваем и возвращаем
    val echo = get("/echo")
    // A server that already answers is reused, so no second process is spawned.
    if (echo != null) {
        tuneSettings()
        return Results(echo)
    }

    // Запускаем процесс
    val binary = File(
        (context as Context).applicationInfo.nativeLibraryDir,
        "libtorrserver.so"
    )
    if (!binary.exists()) {
        return Results(Failure(IOException("Нет бинарника: ${binary.absolutePath}")))
    }

    val dataDir = File((context as Context).filesDir, "torrserver").apply { mkdirs() }

    val proc = try {
        // GODEBUG=netdns=cgo makes the Go resolver use the system resolver. The merged stderr lets
        // the single log task read all output.
        ProcessBuilder(
            binary.absolutePath,
            "--port", 8090.toString(),
            "--path", dataDir.absolutePath,
        )
            .directory(dataDir)
            .redirectErrorStream(true)
            .apply { environment()["GODEBUG"] = "netdns=cgo" }
            .start()
    } catch (e: IOException) {
        return Results(Failure(e))
    }

    // The process is stored before waiting so that the timeout path can destroy it.
    process = proc

    Coroutines.enqueueAsync("torrserver-log", BackgroundTask(proc, 20))

    val handle = Timeouts.withinOrNull(timeoutMs, ServerOutputTask(this, proc, null, 18)) as String?
    if (handle == null) {
        val svc = process as Process?
        process = null
        // If process was already cleared, shutdown is queued instead of destroying a process
        // directly.
        if (svc != null) svc.destroy()
        else Coroutines.enqueueAsync("torrserver-shutdown", BackgroundTask(this, 19))
        val e = IOException("TorrServer не ответил за $timeoutMs мс")
        return Results(Failure(e))
    }

    // "exit:" means the process ended before answering. For example, "exit:1" gives code "1".
    if (handle.startsWith("exit:")) {
        process = null
        val code = handle.removePrefix("exit:")
        val e = IOException("TorrServer завершился, код $code")
        return Results(Failure(e))
    }

    tuneSettings()
    return Results(handle)
}
