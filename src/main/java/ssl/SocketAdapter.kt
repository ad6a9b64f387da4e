package ssl

import javax.net.ssl.SSLSocket

/** The ALPN protocols that an adapter offers are OkHttp's. */
typealias Protocol = okhttp3.Protocol

/**
 * A TLS provider's way to configure a socket and read the protocol it negotiated; the adapters in
 * this package implement it.
 */
interface SocketAdapter {
    fun isSupported(sslSocket: SSLSocket): Boolean

    fun isAvailable(): Boolean

    fun getSelectedProtocol(sslSocket: SSLSocket): String?

    fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>)
}

/** Makes an adapter for the sockets that it matches. */
interface SocketAdapterFactory {
    fun matchesSocket(sslSocket: SSLSocket): Boolean

    fun create(sslSocket: SSLSocket): SocketAdapter
}
