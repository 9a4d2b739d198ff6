package unnamed

/** Stand-in for the renamed SemanticsNode: its configuration. */
class CaptureNode(@JvmField val config: SemanticsConfig)
