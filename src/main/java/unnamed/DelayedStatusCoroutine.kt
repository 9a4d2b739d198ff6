package unnamed

/**
 * Если у [handle] включён флаг и задан таймер — выполняет задачу статуса
 * в отдельной области и дожидается её завершения.
 */
suspend fun ConnectionScope.delayedStatus(delayMs: Long, handle: Owner) {
    // If it is disabled or has no timer, nothing is launched.
    if (!handle.enabled) return
    val ref = handle.timer ?: return
    Scopes.withScope(DelayedStatusTask(this, delayMs, ref, handle, null))
}
