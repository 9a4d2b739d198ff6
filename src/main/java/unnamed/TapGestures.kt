/*
 * Turns input events into single, double or long taps. Each press is forwarded to action through
 * OnPressTask unless action is RetryHelper.noAction, and each state change launches a
 * ConnectionScopeTask on launchScope alongside the current resetJob. A hold reported as
 * WaitCompleted fires onStart and ends; a release either fires onTimeout at once or opens a
 * second-press window, after which onDone or onTimeout fires.
 */
package unnamed

/**
 * Распознаёт касания: нажатие передаёт [action], сообщая [dispatcher] об отпускании и отмене.
 * [onStart] вызывается при долгом нажатии, [onDone] — при двойном касании, [onTimeout] — при
 * одиночном.
 */
suspend fun InputScope.detectTapGestures(
    launchScope: TaskScope,
    action: Show,
    onStart: KeyEventListener?,
    onDone: KeyEventListener?,
    onTimeout: KeyEventListener,
    dispatcher: ConnectionScope,
) {
    val firstAttempt = RetryHelper.connect(this, 3)
    firstAttempt.drop()

    // Each later launchTask receives this job; at the second press it is replaced by a
    // FollowUpTask, which also gets releaseJob.
    var resetJob = Execution.launch(launchScope, null, FetchAction(dispatcher, null, 8), 1)
    if (action !== RetryHelper.noAction) {
        RetryHelper.launchTask(
            launchScope, resetJob,
            OnPressTask(action, dispatcher, firstAttempt, null, 0),
        )
    }

    // Если есть onStart — различаем удержание и отпускание, иначе просто ждём окончания
    val handle = if (onStart != null) {
        // WaitCompleted means the hold lasted long enough: remaining events are consumed and no
        // second press is awaited.
        when (val outcome = RetryHelper.awaitStart(this, DispatchTarget.Main)) {
            WaitCompleted -> {
                onStart.onEvent(ElapsedTime(firstAttempt.elapsed))
                RetryHelper.consumeRemaining(this)
                RetryHelper.launchTask(launchScope, resetJob, ConnectionScopeTask(dispatcher, null, 0))
                return
            }
            is WaitReleased -> outcome.attempt
            is WaitCanceled -> null
        }
    } else {
        RetryHelper.awaitFinish(this, DispatchTarget.Main)
    }

    val releaseJob = if (handle == null) {
        RetryHelper.launchTask(launchScope, resetJob, ConnectionScopeTask(dispatcher, null, 1))
    } else {
        handle.drop()
        RetryHelper.launchTask(launchScope, resetJob, ConnectionScopeTask(dispatcher, null, 2))
    }
    if (handle == null) {
        // A canceled first press ends without calling any listener.
        return
    }
    if (onDone == null) {
        // Without onDone there is nothing to wait for, so the release counts as a single tap at
        // once.
        onTimeout.onEvent(ElapsedTime(handle.elapsed))
        return
    }

    // Ждём второе подключение в пределах настроенного окна
    val secondAttempt = runWithTimeout(configuration().secondTimeoutMillis(), SecondAttemptTask(handle, null))
    // No second press inside the window: the first press's elapsed time goes to onTimeout.
    if (secondAttempt == null) {
        onTimeout.onEvent(ElapsedTime(handle.elapsed))
        return
    }

    resetJob = Execution.launch(launchScope, null, FollowUpTask(releaseJob, dispatcher, null), 1)
    if (action !== RetryHelper.noAction) {
        RetryHelper.launchTask(
            launchScope, resetJob,
            OnPressTask(action, dispatcher, secondAttempt, null, 1),
        )
    }

    val secondHandle = if (onStart != null) {
        when (val outcome = RetryHelper.awaitStart(this, DispatchTarget.Main)) {
            WaitCompleted -> {
                onStart.onEvent(ElapsedTime(secondAttempt.elapsed))
                RetryHelper.consumeRemaining(this)
                RetryHelper.launchTask(launchScope, resetJob, ConnectionScopeTask(dispatcher, null, 5))
                return
            }
            is WaitReleased -> outcome.attempt
            is WaitCanceled -> null
        }
    } else {
        RetryHelper.awaitFinish(this, DispatchTarget.Main)
    }

    if (secondHandle != null) {
        secondHandle.drop()
        RetryHelper.launchTask(launchScope, resetJob, ConnectionScopeTask(dispatcher, null, 3))
        onDone.onEvent(ElapsedTime(secondHandle.elapsed))
    } else {
        // A canceled second press falls back to a single tap, timed by the first press.
        RetryHelper.launchTask(launchScope, resetJob, ConnectionScopeTask(dispatcher, null, 4))
        onTimeout.onEvent(ElapsedTime(handle.elapsed))
    }
}
