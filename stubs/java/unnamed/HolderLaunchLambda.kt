package unnamed

/** Stand-in for the renamed suspend lambdas launched by a MediaResourceHolder (kind 3: the settle animation, which ends at once here). */
class HolderLaunchLambda(private val owner: Any?, private val completion: Any?, private val kind: Byte) : suspend (Any?) -> Any? {
    override suspend fun invoke(scope: Any?): Any? = Unit
}
