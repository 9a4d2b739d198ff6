package unnamed

/** A count the queries of one release search share (under their lock). */
class Counter {
    var value: Int = 0
}
