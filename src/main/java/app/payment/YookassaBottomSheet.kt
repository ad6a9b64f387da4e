/*
 * Shows a payment sheet that drives a web checkout from the amount, period and title given to
 * show. Dependencies are injected in onAttach, and then onCreate starts the router's login flow
 * with a callback that asks the presenter to create the payment. onViewCreated wires the toolbar,
 * the two click containers and the WebView before calling startSubscription. The presenter answers
 * with events handled in onCustomEvent, which toggle the login container, notify container,
 * WebView and progress bar. The WebView reports every requested URL to the presenter and lets it
 * claim navigations.
 */
package app.payment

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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import app.datepicker.nonNullDelegate as nonNullArguments
import dagger.android.support.AndroidSupportInjection as Injector
import app.errors.showError
import app.ui.hide as gone
import app.ui.setVisible
import app.ui.show as visible
import app.viewmodel.ViewModelFactory
import by.kirich1409.viewbindingdelegate.viewBinding
import com.velleto.investgeros.subscriptions.yookassa.R
import com.velleto.investgeros.subscriptions.yookassa.data.bean.YookassaPeriod
import com.velleto.investgeros.subscriptions.yookassa.databinding.BottomSheetYookassaBinding
import javax.inject.Inject
import ui.fields.BaseFragment

class YookassaBottomSheet :
    BaseFragment(R.layout.bottom_sheet_yookassa) {

    val showsToolbarFlag = true

    override val isDraggable = true

    override val cancelable = false

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var coordinator: YookassaRouter

    /**
     * These three values are assigned only in the companion show before the sheet is shown, and
     * are read in onCreate and onViewCreated.
     */
    private var amount: Long by nonNullArguments()

    private var period: YookassaPeriod by nonNullArguments()

    private var title: String by nonNullArguments()

    private val bidding by viewBinding(BottomSheetYookassaBinding::bind)

    /**
     * Lazy because viewModelFactory is injected only in onAttach; the first access must come after
     * injection, which holds for the onCreate callback and for onViewCreated.
     */
    val presenter: YookassaSubscriptionPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(YookassaSubscriptionPresenter::class.java)
    }

    /**
     * The base class receives the same presenter instance through this override.
     */
    override val viewModel get() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bidding.toolbar.setOnMenuItemClickListener { item -> onMenuItemClick(item) }
        bidding.toolbar.title = title
        bidding.loginContainer.setOnClickListener { onLoginClick(it) }
        bidding.notifyContainer.setOnClickListener { onNotifyClick(it) }

        // The WebView is configured before startSubscription, so a PaymentUrl event arriving
        // afterwards loads into a WebView that already has its clients and settings.
        setupWebView(bidding.webView, bidding.appProgressBar)
        presenter.startSubscription(amount, period)
    }

    private fun setupWebView(webView: WebView, progressBar: View) {
        webView.apply {
            // JavaScript and DOM storage are turned on for the loaded pages; the progress bar is
            // shown on each page start and hidden on each page finish.
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    progressBar.gone()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)
                    progressBar.visible()
                }

                // Every resource request's URL is passed to handleSberResult, including null when
                // the request is null, and the default response is returned, so loading itself is
                // unchanged. The WebView calls this method off the main thread.
                override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                    val url = request?.url

                    Log.d("YookassaBottomSheet", "shouldInterceptRequest: $url")
                    presenter.handleSberResult(url?.toString())

                    return super.shouldInterceptRequest(view, request)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    val url = request?.url
                    // If handleDeepLink returns true, the WebView does not load the URL; otherwise
                    // the default decision applies.
                    return presenter.handleDeepLink(url) || super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

    /**
     * Always reports the click as consumed, even for items other than close.
     */
    private fun onMenuItemClick(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_close -> dismiss()
        }
        return true
    }

    private fun onLoginClick(view: View) {
        presenter.close()
    }

    private fun onNotifyClick(view: View) {
        presenter.retry()
    }

    /**
     * Injection has to finish here, because onCreate uses coordinator and the presenter factory
     * right away.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Injector.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback creates the payment with the sheet's amount and period; when it runs is up
        // to startLoginFlow.
        coordinator.startLoginFlow(this) { presenter.createPayment(amount, period) }
    }

    /**
     * Each event sets the visibility of the three content views. ResultAction shows only login,
     * DismissAction and LoadingAction hide all three, PaymentError shows only notify, and
     * PaymentUrl shows both notify and the WebView.
     */
    override fun onCustomEvent(custom: Any) {
        when (custom) {
            is ResultAction -> {
                bidding.loginContainer.visible()
                bidding.notifyContainer.gone()
                bidding.webView.gone()
            }

            is DismissAction -> {
                bidding.loginContainer.gone()
                bidding.notifyContainer.gone()
                bidding.webView.gone()
            }

            is PaymentError -> {
                bidding.loginContainer.gone()
                bidding.notifyContainer.visible()
                bidding.webView.gone()
                // The error's code is used as a drawable resource id, and its message is rendered
                // as HTML in compact mode.
                bidding.iconView.setImageResource(custom.code)
                bidding.titleView.text = HtmlCompat.fromHtml(custom.message, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }

            is PaymentUrl -> {
                bidding.loginContainer.gone()
                bidding.notifyContainer.visible()

                bidding.webView.visible()
                // The progress bar shown here is hidden again by onPageFinished.
                bidding.appProgressBar.visible()
                Log.d("YookassaBottomSheet", "Load url: ${custom.url}")
                bidding.webView.loadUrl(custom.url)
            }

            is LoadingAction -> {
                bidding.loginContainer.gone()
                bidding.notifyContainer.gone()
                bidding.webView.gone()
                bidding.appProgressBar.visible()
            }

            is CloseAction -> dismiss()
        }
    }

    /**
     * When the fragment has no view, the error is dropped and Unit is returned.
     */
    override fun onError(error: Throwable) =
        view?.showError(error) ?: Unit

    override fun setLoading(show: Boolean) =
        bidding.appProgressBar.setVisible(show)

    companion object {
        // Creates a new sheet, assigns its arguments and shows it under a fixed tag.
        fun show(fm: FragmentManager, amount: Long, period: YookassaPeriod, title: String) {
            YookassaBottomSheet().apply {
                this.amount = amount
                this.period = period
                this.title = title
            }.show(fm, "YookassaBottomSheet")
        }
    }

}
