/*
 * Reads statement data from an input stream by decoding it with the context's charset and wrapping
 * it in a Session with the context and its dialect listener. Callers either run their own
 * suspending block through readStream or collect every row through readList. Both paths close the
 * session whether the block returns or throws.
 */
package app.importer2

import app.context.ReaderContext
import app.log.MessageListener
import java.io.InputStream
import java.nio.charset.Charset

class StatementParser(private val context: ReaderContext) {

    /**
     * Read from the context on every access, whereas charset below is fixed at construction.
     */
    val charsetName: String
        get() = context.charsetName

    /**
     * Charset.forName throws for an illegal or unsupported name, so construction fails rather than
     * the first read.
     */
    private val charset: java.nio.charset.Charset = Charset.forName(charsetName)

    fun getDialect(): MessageListener {
        return context.dialect
    }

    // Runs the block on a new session and always closes it; a failure while
    // closing after an error is attached to that error as suppressed.
    private fun <T> withSession(source: ImportSource, block: (Session) -> T): T {
        var resource = Session(context, source, getDialect())
        val result = try {
            block(resource)
        } catch (e: Throwable) {
            try {
                resource.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        // On success the close comes after the block. An exception from this close propagates and
        // the computed result is lost.
        resource.close()
        return result
    }

    /**
     * Same close-and-suppress handling as withSession, but the block may suspend. A cancellation
     * thrown by the block is caught as a Throwable too, so the session is closed before it is
     * rethrown.
     */
    private suspend fun <T> runTransaction(
        source: ImportSource,
        block: suspend (Session) -> T
    ): T {
        var session = Session(context, source, getDialect())
        val result = try {
            block(session)
        } catch (e: Throwable) {
            try {
                session.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        session.close()
        return result
    }

    suspend fun <T> readStream(stream: InputStream, block: suspend (Session) -> T): T {
        var reader = CharsetReader.open(stream, charset)
        return runTransaction(reader, block)
    }

    fun readList(ips: InputStream): List<Any?> {
        return withSession(CharsetReader.open(ips, charset), object : Function1<Session, List<Any?>> {
            override fun invoke(session: Session): List<Any?> {
                var rows = session.rows()
                // The rows must be copied into a list inside the block, because withSession closes
                // the session as soon as the block returns.
                return rows.toList()
            }
        })
    }

}
