package unnamed

/** Stand-in for the renamed kotlin.Result: a value, or a [FailureResult] in its place. */
class Results(@JvmField val value: Any?) {
    companion object {
        /** The failure of a result as either form boxes it (this stand-in's or kotlin.Result's). */
        @JvmStatic
        fun exceptionOrNull(result: Any?): Throwable? =
            if (result is FailureResult) result.exception else Result.success(result).exceptionOrNull()
    }
}

/** The same failure under the name the Kotlin files use. */
typealias Failure = FailureResult
