/*
 * Runs a payment sheet for a Capusta subscription, using an amount and a period read from its
 * arguments. Injection in onAttach must come before onCreate, which uses the injected coordinator
 * to register a login-flow callback that starts the payment. onViewCreated wires the click
 * handlers and the WebView, then calls presenter.startSubscription. After that, the presenter
 * drives the screen through onCustomEvent, which shows one panel and loads URLs, and every URL the
 * WebView requests goes back to presenter.onPurchaseResult.
 */
package app.bottomsheet

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import app.databinding.BottomSheetCapustaBinding
import app.payment.ResultAction as LoginAction
import app.datepicker.nonNullDelegate as nonNullArgs
import dagger.android.support.AndroidSupportInjection as Injector
import app.errors.showError
import app.ui.hide
import app.ui.setVisible
import app.ui.show
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.subscriptions.capusta.R
import com.velleto.investgeros.subscriptions.capusta.data.bean.CapustaPeriod
import javax.inject.Inject
import ui.fields.BaseFragment

class CapustaBottomSheet : BaseFragment(R.layout.bottom_sheet_capusta) {
    companion object

    private val showLoadingOnStart: Boolean = true

    private val showErrorOnStart: Boolean = true

    private var dismissOnBack: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var coordinator: LoginFlowController

    /**
     * Both are read in onViewCreated and in the login-flow callback, so they must be set in the
     * arguments before either runs.
     */
    private var amount: Long by nonNullArgs()
    private var period: CapustaPeriod by nonNullArgs()

    private val bidding by viewBinding(BottomSheetCapustaBinding::bind)
    /**
     * Created lazily on first use, which needs viewModelFactory, so nothing may touch it before
     * onAttach injects it.
     */
    override val viewModel: BottomSheetPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(BottomSheetPresenter::class.java)
    }

    private val presenter get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bidding.apply {
            toolbar.setOnMenuItemClickListener(::onMenuItemClicked)
            loginContainer.setOnClickListener(::onLoginClicked)
            notifyContainer.setOnClickListener(::onNotifyClicked)
            webView.setupWebView()
        }

        presenter.startSubscription(amount, period)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory and coordinator; onCreate uses coordinator right after, so this
        // call must come first.
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The coordinator decides when this lambda runs; it starts the payment with the same
        // amount and period as the subscription.
        coordinator.startLoginFlow(this) {
            presenter.startPayment(amount, period)
        }
    }

    private fun WebView.setupWebView() {
        // JavaScript and DOM storage are turned on before any URL is loaded into this view.
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        val chromeClient = WebChromeClient()
        webChromeClient = chromeClient
        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                bidding.appProgressBar.hide()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                bidding.appProgressBar.show()
            }

            override fun shouldInterceptRequest(
                view: WebView?,
                request: WebResourceRequest?,
            ): WebResourceResponse? {
                // A null request passes null to onPurchaseResult; returning super's result lets
                // the request load as normal.
                val url = request?.url
                Log.d("CapustaBottomSheet", "shouldInterceptRequest: $url")
                presenter.onPurchaseResult(url?.toString())
                return super.shouldInterceptRequest(view, request)
            }
        }
    }

    private fun onMenuItemClicked(item: MenuItem): Boolean {
        // Returns true for every item, so all clicks are consumed, but only close dismisses the
        // sheet.
        if (item.itemId == R.id.close) dismiss()
        return true
    }

    private fun onLoginClicked(view: View) {
        presenter.goBack()
    }

    private fun onNotifyClicked(view: View) {
        presenter.onContinue()
    }

    fun isHeaderVisible(): Boolean = showLoadingOnStart

    /**
     * These fields are never reassigned here, so the sheet is always draggable and never
     * cancelable.
     */
    override val isDraggable get() = showErrorOnStart

    override val cancelable get() = dismissOnBack

    override fun onCustomEvent(custom: Any) {
        // Each event sets which panels are visible; an event of any other type is ignored.
        when (custom) {
            is LoginAction -> bidding.apply {
                loginContainer.show()
                notifyContainer.hide()
                webView.hide()
            }

            is DefaultCapustaHolder -> bidding.apply {
                loginContainer.hide()
                notifyContainer.hide()
                webView.hide()
            }

            is ErrorMessage -> bidding.apply {
                loginContainer.hide()
                notifyContainer.show()
                webView.hide()
                // custom.code is used as a drawable resource id, and the message is rendered as
                // compact HTML.
                messageIco.setImageResource(custom.code)
                message.text = HtmlCompat.fromHtml(custom.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            is ExternalUrl -> bidding.apply {
                loginContainer.hide()
                notifyContainer.show()
                webView.show()
                // The progress bar is shown at once; onPageStarted and onPageFinished then show
                // and hide it for each page.
                appProgressBar.show()
                Log.d("CapustaBottomSheet", "Load url: ${custom.url}")
                webView.loadUrl(custom.url)
            }

            is DefaultLoginFlowHolder -> dismiss()
        }
    }

    override fun onError(error: Throwable) {
        // After the view is destroyed, view is null and the error is dropped.
        view?.showError(error)
    }

    override fun setLoading(loading: Boolean) {
        bidding.appProgressBar.setVisible(loading)
    }
}
