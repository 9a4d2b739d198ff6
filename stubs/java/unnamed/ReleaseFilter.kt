package unnamed

/** Stand-in for the renamed task told apart by its kind byte that a dispatcher runs. */
class ReleaseFilter(@JvmField val kind: Byte) : Runnable {
    override fun run() {}
}
