package unnamed

/** Stand-in for the renamed onPress block of a tap detector (also named Show): it gets the press position. */
interface OffsetHandler {
    suspend fun handle(request: ConnectionScope, offset: PackedOffset)
}

typealias Show = OffsetHandler
