package unnamed

import android.content.Context
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley

/**
 * Holds the app's one Volley request queue, made on first use; the data services send their
 * requests through it.
 */
class ServiceConfig(private val context: Context) {

    private val queue: RequestQueue by lazy { Volley.newRequestQueue(context.applicationContext) }

    fun requestQueue(): RequestQueue = queue
}
