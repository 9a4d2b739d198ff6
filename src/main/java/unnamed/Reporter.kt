package unnamed

/** Told about the availability check; nothing in the app reports through it yet. */
interface Reporter
