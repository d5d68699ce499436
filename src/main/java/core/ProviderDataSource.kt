package core

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.HttpDataSource
import java.io.IOException

/**
 * The provider's HTTP source under the VOD cache (CatalogStore kind 5). The cache marks it
 * [stale], under [lock], when the provider's file no longer has the cached length.
 */
class ProviderDataSource(@JvmField val upstream: Http) : DataSource by upstream {
    @JvmField val lock = Any()

    @JvmField var stale = false

    /** The HTTP source: [v] is the request of the open connection (null when none is open), [y] its response code. */
    class Http(private val real: HttpDataSource) : HttpDataSource by real {
        @JvmField var v: DataSpec? = null

        val y: Int get() = real.responseCode

        override fun open(dataSpec: DataSpec): Long {
            val length = real.open(dataSpec)
            v = dataSpec
            return length
        }

        override fun close() {
            v = null
            real.close()
        }
    }
}

/** Thrown when the provider's file changed under the VOD cache. */
class ProviderFileChangedException(message: String) : IOException(message)
