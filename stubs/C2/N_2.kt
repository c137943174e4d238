// kotlinx.coroutines.DelayKt (C2.N_2): a is delay(timeMillis).
package C2

object N_2 {
    @JvmStatic suspend fun a(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)
}
