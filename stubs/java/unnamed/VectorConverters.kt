package unnamed

/** Stand-in for the renamed VectorConverters: Float.VectorConverter. */
object VectorConverters {
    @JvmField
    val floatConverter = FloatConverter({ floatArrayOf((it as Number).toFloat()) }, { (it as FloatArray)[0] })
}
