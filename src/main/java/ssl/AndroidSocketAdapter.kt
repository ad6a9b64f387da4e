package ssl

import android.net.ssl.SSLSockets
import android.os.Build
import okhttp3.internal.platform.Platform
import java.io.IOException
import javax.net.ssl.SSLSocket

/**
 * Built-in socket adapter for Android platform.
 *
 * Uses [SSLSockets] to configure TLS settings on [SSLSocket] instances.
 *
 * @see SocketAdapterFactory
 */
class AndroidSocketAdapter : SocketAdapter {

    /**
     * Sockets for which this returns false must not be passed to configureTls, where SSLSockets
     * rejects them with IllegalArgumentException.
     */
    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return SSLSockets.isSupportedSocket(sslSocket)
    }

    override fun isAvailable(): Boolean = Companion.isAvailable()

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // An empty string means no ALPN protocol was negotiated and is reported as null, the same
        // as a handshake not yet done.
        return sslSocket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            // Enable session tickets for TLS session resumption
            SSLSockets.setUseSessionTickets(sslSocket, true)

            // Set ALPN protocols
            val sslParameters = sslSocket.sslParameters
            val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray()
            sslParameters.applicationProtocols = protocolNames
            // The modified parameters are written back through the setter so the socket applies
            // the ALPN list.
            sslSocket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // Android internal error - wrap in IOException
            throw IOException("Android internal error", iae)
        }
    }

    companion object {
        /**
         * Tries to create an instance of [AndroidSocketAdapter] if supported.
         *
         * @return An [AndroidSocketAdapter] instance if available, null otherwise
         */
        fun buildIfSupported(): SocketAdapter? {
            // A null result lets the caller fall back to another adapter.
            return if (isAvailable()) {
                AndroidSocketAdapter()
            } else {
                null
            }
        }

        /**
         * Checks if Android SSLSockets API is available.
         *
         * @return true if running on Android API 29+
         */
        fun isAvailable(): Boolean {
            // SSLSockets exists only from API 29. The platform check runs first, so Build is never
            // read off Android.
            return Platform.isAndroid && Build.VERSION.SDK_INT >= 29
        }
    }
}
