package unnamed

/** Stand-in for the renamed outcomes of waiting for a release with a long-press timeout. */
sealed class WaitOutcome

object WaitCompleted : WaitOutcome()

class WaitReleased(@JvmField val attempt: GestureEvent) : WaitOutcome()

object WaitCanceled : WaitOutcome()
