/*
 * Subclass of ViewModel that keeps a reference to the Application.
 */
package androidx.lifecycle

import android.app.Application

/**
 * ViewModel, которой доступен объект [Application].
 */
open class AndroidViewModel(@JvmField val application: Application) : ViewModel() {
    /**
     * The cast is unchecked, so a wrong T fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
