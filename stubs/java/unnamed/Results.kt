package unnamed

/** Stand-in for the renamed kotlin.Result: a value, or a [FailureResult] in its place. */
class Results(@JvmField val value: Any?) {
    val isFailure: Boolean get() = value is FailureResult
}

/** The same failure under the name the Kotlin files use. */
typealias Failure = FailureResult
