/*
 * Checks both sides of LoginActivityResultHandler: the sign-in intent it builds and how it reports
 * a finished sign-in. The handler gets proxy recorders in place of its ad listener and error
 * logger. Every call on either proxy lands in the shared calls list as the method name and its
 * first argument. An OK result reports the signed-in user's uid through onAdRequested and returns
 * true. A cancelled result with an intent logs an AuthException and returns false, while one with
 * no intent logs nothing.
 */
package account

import android.app.Activity
import android.content.Intent
import app.analytics.AdEventListener
import app.analytics.ErrorLogger
import com.google.firebase.auth.FirebaseAuth
import com.velleto.investgeros.auth.exceptions.AuthException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class LoginActivityResultHandlerTest {

    /**
     * Shared by both recorders; each test gets an empty list, since JUnit builds a new instance
     * per test method.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()

    private inline fun <reified T> recorder(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls += method.name to args?.firstOrNull()
            null
        } as T

    private val handler = LoginActivityResultHandler(recorder<AdEventListener>(), recorder<ErrorLogger>())

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun signInOffersThreeProvidersAndReportsTheSignedInUser() {
        val intent = handler.createIntent()
        assertEquals(listOf("google.com", "facebook.com", "password"), intent.getStringArrayListExtra("extra_providers"))

        FirebaseAuth.getInstance().signInAnonymously()
        val user = FirebaseAuth.getInstance().currentUser!!
        assertTrue(handler.onActivityResult(Activity.RESULT_OK, Intent()))

        assertEquals(listOf("onAdRequested" to user.uid), calls)
    }

    @Test
    fun aFailedSignInWithoutAnErrorIsLoggedAsAuthError() {
        assertFalse(handler.onActivityResult(Activity.RESULT_CANCELED, Intent()))

        val (name, error) = calls.single()
        assertEquals("logException", name)
        assertTrue(error is AuthException)
        assertEquals("Auth error", (error as Exception).message)
    }

    @Test
    fun aCancelledSignInWithoutResultLogsNothing() {
        assertFalse(handler.onActivityResult(Activity.RESULT_CANCELED, null))
        assertTrue(calls.isEmpty())
    }
}
