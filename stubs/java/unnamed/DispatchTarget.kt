package unnamed

/** Stand-in for the renamed PointerEventPass. */
enum class DispatchTarget { Initial, Main, Final }
