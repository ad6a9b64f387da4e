/*
 * Acts as the single activity that holds the fragment container and routes navigation for its
 * fragments. It implements the search, settings, account, ticker and URL callbacks that children
 * such as MainFragment reach by casting their context. The injected navigators get a reference to
 * this activity in onCreate and lose it in onDestroy. Startup runs in a lifecycle coroutine that
 * restores subscriptions, refreshes portfolio sync and prepares startup data in that order, then
 * places MainFragment into an empty container.
 */
package com.velleto.investgeros.screens.main.ui

import android.app.Activity
import android.os.Bundle
import android.transition.TransitionInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import account.AccountFragment
import app.ads2.AdController
import app.analytics.analyticsFrom
import app.di.services.StartupViewModel
import app.flow.ActivityCallbacks
import app.model3.Ticker2 as Ticker
import app.navigation3.FragmentHost
import app.navigation3.replaceFragment
import app.navigation3.replaceWithAnimation
import app.navigation3.replaceWithOpenTransition
import app.portfolio.PortfolioNavigator
import app.products.RemoteConfigManager
import app.settings2.Callback
import app.settings2.SettingsFragment
import app.ticker.search.FilterListener
import app.ui.base.BackNavigationListener
import app.ui.base.Refreshable
import app.ui.base.ValueListener
import app.ui.fragments.TickerSearchFragment
import app.ui2.BaseActivity
import app.ui2.MarketProvider
import app.ui2.SearchNavigation
import app.viewmodel.ViewModelFactory
import account2.PortfolioSection
import account2.SubscriptionBilling
import account2.UserProfile
import browser.CustomTabsLauncher
import chart.settings.EvnoNixFragment
import fragmenthost.ActionListener
import ticker.dispatch.TickerListener
import ticker.dispatch.TickerNavigator
import com.velleto.investgeros.R
import javax.inject.Inject

class NavigationActivity : BaseActivity(), BackNavigationListener, SearchNavigation,
    TickerListener, ValueListener, Callback, Refreshable, MarketProvider {

    @Inject
    lateinit var newsArticleReader: CustomTabsLauncher

    @Inject
    lateinit var syncController: PortfolioSection

    @Inject
    lateinit var userController: UserProfile

    @Inject
    lateinit var portfolioNavigator: PortfolioNavigator

    @Inject
    lateinit var tickerNavigator: TickerNavigator

    @Inject
    lateinit var rootNavigator: FragmentHost

    @Inject
    lateinit var subscriptionsController: SubscriptionBilling

    @Inject
    lateinit var adController: AdController

    @Inject
    lateinit var remoteConfig: RemoteConfigManager

    @Inject
    lateinit var splashViewModelFactory: ViewModelFactory

    /**
     * Lazy so the ViewModel is built on first use, after splashViewModelFactory has been injected;
     * ViewModelProvider returns the same instance for this activity across configuration changes.
     */
    private val startupViewModel by lazy {
        ViewModelProvider(this, splashViewModelFactory)[StartupViewModel::class.java]
    }

    /**
     * Choosing a ticker from the filter opens it with simple_exit as the outgoing animation, and a
     * change notification just leaves the screen.
     */
    val filterListener: FilterListener by lazy {
        object : FilterListener {
            override fun setListener(ticker: Ticker) {
                openTicker(ticker, R.transition.simple_exit)
            }

            override fun notifyChanged() {
                goBack()
            }
        }
    }

    /**
     * Confirm and cancel behave the same way: each goes one step back.
     */
    val actionListener: ActionListener by lazy {
        object : ActionListener {
            override fun onConfirm() {
                goBack()
            }

            override fun onCancel() {
                goBack()
            }
        }
    }

    val activityCallbacks: ActivityCallbacks by lazy {
        object : ActivityCallbacks {
            override fun onAttachActivity(activity: Activity) = ActivityCallbacks.ActivityCallbacksHelper.dispatchAttach(this, activity)

            override fun onDetachActivity() {
                // Detaching pops the top entry of the activity's fragment back stack.
                supportFragmentManager.popBackStack()
            }
        }
    }

    override fun onValueChanged(url: String) {
        newsArticleReader.openUrl(this@NavigationActivity, url)
    }

    override fun goBack() {
        // Routed through system back handling, which pops the fragment back stack first and
        // finishes the activity once that stack is empty.
        onBackPressed()
    }

    override fun gotoSearch(sharedElement: View) {
        val fragment = supportFragmentManager.findFragmentById(R.id.navigationContainer)
        // Clearing the current screen's exit transition leaves the shared-element move as the only
        // animation toward search.
        fragment?.exitTransition = null
        val tickerSearch = TickerSearchFragment.newInstance()
        val transition = TransitionInflater.from(this).inflateTransition(android.R.transition.move)
        transition.duration = resources.getInteger(R.integer.animation_duration).toLong()
        // Overlap is disabled, so the search screen's transitions start only after the outgoing
        // ones finish.
        tickerSearch.allowEnterTransitionOverlap = false
        tickerSearch.allowReturnTransitionOverlap = false
        tickerSearch.sharedElementEnterTransition = transition

        // The shared element is matched by the navigate-icon transition name, and the back stack
        // entry lets back return to the previous screen.
        supportFragmentManager.beginTransaction()
            .addSharedElement(sharedElement, getString(R.string.transition_name_navigate_icon))
            .replace(R.id.navigationContainer, tickerSearch, "SearchTickerWrapperHostFragment")
            .addToBackStack(null)
            .commit()
    }

    override fun onFinished() {
        replaceWithOpenTransition(
            SettingsFragment.newInstance(),
            "SettingsFragment", true
        )
    }

    override fun refresh() {
        replaceWithOpenTransition(
            AccountFragment.newInstance(),
            "AccountFragment", true
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        y.c_2.b.a(this).c {
            startupViewModel.isReady
        }

        portfolioNavigator.setActivity(this)
        rootNavigator.setActivity(this)
        tickerNavigator.setActivity(this)
        analyticsFrom().trackActivity(this)
        analyticsFrom().setUserId(userController.userId)
        adController.initialize(this)
        newsArticleReader.bindService()

        setContentView(R.layout.activity_navigation)

        // Shows the main screen only after subscriptions and startup data are ready.
        lifecycleScope.launchWhenCreated {
            subscriptionsController.restore()
            syncController.refresh()
            startupViewModel.prepareStartup()
            // Skipped when fragments already exist, so a recreated activity keeps its restored
            // screens instead of stacking a new MainFragment.
            if (supportFragmentManager.fragments.isEmpty())
                replaceFragment(
                    MainFragment.newInstance(),
                    "MainFragment"
                )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes what onCreate set up: closes sync and drops the activity references held by the
        // navigators.
        syncController.close()
        portfolioNavigator.setActivity(null)
        rootNavigator.setActivity(null)
        tickerNavigator.setActivity(null)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so remote config is fetched again each time the activity becomes
        // visible.
        remoteConfig.fetchAndActivate()
    }

    override fun openTicker(ticker: Ticker, exitAnim: Int) {
        // The enter animation is fixed to screen_enter while the caller picks the exit animation,
        // for example simple_exit from filterListener.
        replaceWithAnimation(
            EvnoNixFragment.newInstance(ticker), "TickerTabHostFragment",
            R.transition.screen_enter, exitAnim
        )
    }
}
