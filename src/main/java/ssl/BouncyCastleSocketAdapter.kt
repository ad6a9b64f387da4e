package ssl

import okhttp3.internal.platform.BouncyCastlePlatform
import okhttp3.internal.platform.Platform
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLSocket

/**
 * Built-in socket adapter for BouncyCastle TLS provider.
 *
 * Uses BouncyCastle's [BCSSLSocket] type and its [org.bouncycastle.jsse.BCSSLParameters]
 * API to configure TLS settings and read negotiated ALPN protocols.
 *
 * @see SocketAdapterFactory
 * @see BouncyCastlePlatform
 */
class BouncyCastleSocketAdapter : SocketAdapter {

    override fun isSupported(sslSocket: SSLSocket): Boolean {
        return sslSocket is BCSSLSocket
    }

    override fun isAvailable(): Boolean = BouncyCastlePlatform.isSupported

    override fun getSelectedProtocol(sslSocket: SSLSocket): String? {
        // Callers must first check isSupported; any other socket makes this cast throw
        // ClassCastException.
        val bcSocket = sslSocket as BCSSLSocket
        return bcSocket.applicationProtocol.takeIf { !it.isNullOrEmpty() }
    }

    override fun configureTls(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<Protocol>,
    ) {
        // Sockets that are not BCSSLSocket are left unchanged without error.
        if (isSupported(sslSocket)) {
            val bcSocket = sslSocket as BCSSLSocket
            val sslParameters = bcSocket.parameters
            sslParameters.applicationProtocols = Platform.alpnProtocolNames(protocols).toTypedArray()
            // The edited parameters only take effect once assigned back to the socket.
            bcSocket.parameters = sslParameters
        }
    }

    /**
     * One shared factory instance. Adapters hold no state, so a new one per socket is harmless.
     */
    companion object {
        /**
         * Factory for creating [BouncyCastleSocketAdapter] instances.
         */
        private val FACTORY: SocketAdapterFactory = object : SocketAdapterFactory {
            // Matches only when the provider is available and the socket is a BCSSLSocket.
            override fun matchesSocket(sslSocket: SSLSocket): Boolean =
                BouncyCastlePlatform.isSupported && sslSocket is BCSSLSocket

            // The socket is not used here; matching already happened in matchesSocket.
            override fun create(sslSocket: SSLSocket): SocketAdapter = BouncyCastleSocketAdapter()
        }

        /**
         * Returns the factory for creating [BouncyCastleSocketAdapter] instances.
         */
        fun getFactory(): SocketAdapterFactory = FACTORY
    }
}
