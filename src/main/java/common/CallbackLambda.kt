package common

/** A click handler that runs the given callback (the screen passes kind 3: a server row's click). */
class CallbackLambda(private val kind: Int, private val callback: Any) : r2.a_2<Any?> {
    override fun b(): Any? = (callback as () -> Any?)()
}
