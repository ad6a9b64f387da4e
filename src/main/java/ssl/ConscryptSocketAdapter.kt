package ssl

import okhttp3.internal.platform.ConscryptPlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket

/**
 * Built-in socket adapter for Conscrypt TLS provider.
 *
 * Uses Conscrypt's static methods to configure TLS settings on [SSLSocket] instances
 * where Conscrypt is the active JSSE provider.
 *
 * @see SocketAdapterFactory
 * @see ConscryptPlatform
 */
class ConscryptSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return org.conscrypt.Conscrypt.isConscrypt(sslSocket)
    }

    override fun isAvailable(): Boolean = ConscryptPlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Non-Conscrypt sockets yield null rather than an exception.
        if (isSupported(sslSocket)) {
            return org.conscrypt.Conscrypt.getApplicationProtocol(sslSocket)
        }
        return null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Non-Conscrypt sockets are skipped silently, with neither session tickets nor ALPN set.
        if (isSupported(sslSocket)) {
            // Enable session tickets for TLS session resumption
            org.conscrypt.Conscrypt.setUseSessionTickets(sslSocket, true)

            // Set ALPN protocols
            val protocolNames = Platform.alpnProtocolNames(protocols).toTypedArray()
            // Conscrypt applies ALPN directly on the socket, so no parameters object is fetched
            // and written back.
            org.conscrypt.Conscrypt.setApplicationProtocols(sslSocket, protocolNames)
        }
    }

    companion object {
        /**
         * Factory for creating [ConscryptSocketAdapter] instances.
         */
        private val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            // Both must hold: the provider is available, and this socket belongs to it.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean {
                return ConscryptPlatform.isSupported && org.conscrypt.Conscrypt.isConscrypt(sslSocket)
            }

            // The socket is not used; each call returns a new stateless adapter.
            override fun create(sslSocket: SSLSocket): SocketAdapter {
                return ConscryptSocketAdapter()
            }
        }

        /**
         * Returns the factory for creating [ConscryptSocketAdapter] instances.
         */
        fun getFactory(): SocketAdapterFactory = FACTORY
    }
}
