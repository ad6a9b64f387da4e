package app.banners

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.util.Log
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import account2.SubscriptionBilling
import app.R
import app.analytics.AdEventListener
import app.analytics.AnalyticsEvent
import app.analytics.ErrorLogger
import app.chips.DiffableItem
import app.chips.NotificationField
import app.core.SuspendingDispatchers as AppDispatchers
import identity.IdHolder
import app.core.events.EventStream
import app.products.RemoteConfigManager
import uimodel.CaptionModel
import app.ui.IconIds
import uimodel.IconModel
import app.ui.TextStyleIds
import app.ui.createDropOldestChannel
import app.ui.AndroidUtilsKt.getAppVersion
import banner.Banner as Banner2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString

/**
 * Turns remotely configured banners into list items filtered by audience, app version and
 * dismissal state, and handles their dismiss and button clicks.
 */
class BannerManager(
    private val analytics: AdEventListener,
    private val bannersPrefs: HiddenBannerStore,
    private val context: Context,
    private val crashes: ErrorLogger,
    private val remoteConfig: RemoteConfigManager,
    private val resources: Resources,
    private val subscriptionsController: SubscriptionBilling,
) :
    EventStream() {
    /**
     * Reload trigger with a buffer of one: init uses it for the first load and persistDismissed
     * uses it after a dismissal; tryEmit queues a reload without suspending.
     */
    private val refreshSignal = createDropOldestChannel<Unit>(1)
    private var loadJob: Job? = null

    /**
     * Replaced as a whole by each fetchBanners run; getBanners hands out this same list rather
     * than a copy.
     */
    private val bannerItems = ArrayList<DiffableItem>()
    override fun getBanners(): List<DiffableItem> = bannerItems

    private val json by lazy { JsonProvider.instance.createJson() }
    private val scope = MainScope()

    /**
     * The debounce of 300 ms merges bursts of config and refresh events into one load, and
     * mapLatest cancels a running fetch when a newer event arrives; flowOn moves the upstream work
     * to IO while collection stays in the main scope.
     */
    init {
        loadJob?.cancel()
        // Reload banners whenever the remote config changes or a refresh is requested
        loadJob = merge(remoteConfig.fetchEvents, refreshSignal)
            .debounce(300)
            .mapLatest { fetchBanners() }
            .flowOn(Dispatchers.IO)
            .launchIn(scope)
        // Starts the first load without waiting for a config event.
        refreshSignal.tryEmit(Unit)
    }

    /**
     * Holders of other types are ignored; the dismissal is logged and then persisted, which in
     * turn triggers a reload.
     */
    override fun onDismiss(holder: IdHolder) {
        if (holder is BannerIdHolder) {
            analytics.onAdImpression(
                AnalyticsEvent.Dashboard__Click_on_banner,
                bundleOf("type" to Banner2.ButtonType.DISMISS)
            )
            scope.launch {
                persistDismissed(holder.banner.id)
            }
        }
    }

    /**
     * Acts on the left button; if the banner has none, the click does nothing.
     */
    override fun onPrimaryClick(holder: IdHolder) {
        if (holder is BannerIdHolder) {
            holder.banner.leftButton?.let {
                scope.launch {
                    handleAction(
                        holder.banner,
                        it
                    )
                }
            }
        }
    }

    /**
     * Acts on the right button; if the banner has none, the click does nothing.
     */
    override fun onSecondaryClick(holder: IdHolder) {
        if (holder is BannerIdHolder) {
            holder.banner.rightButton?.let {
                scope.launch {
                    handleAction(
                        holder.banner,
                        it
                    )
                }
            }
        }
    }

    /**
     * An empty config string returns early and keeps the current list. A string that fails to
     * parse yields no banners, so the list is cleared. Hidden ids are read once from the store's
     * current value.
     */
    private suspend fun fetchBanners() {
        val data = remoteConfig.banners.takeIf { it.isNotEmpty() } ?: return
        val dismissed = bannersPrefs.hiddenIds.first().toMutableSet()
        val appVersion = getAppVersion(context)
        val items = AppDispatchers.withDefault {
            parseBanners(data)
                .filter {
                    it.enabled && !dismissed.contains(it.id)
                }
                .filter { banner ->
                    // Audience and app version range gating
                    when (banner.user) {
                        // Other user values fall through to true, so such banners reach every
                        // audience.
                        Banner2.User.FREE -> subscriptionsController.isSubscribed().not()
                        Banner2.User.PREMIUM -> subscriptionsController.isSubscribed()
                        else -> true
                    } &&
                            banner.appCode.run { min <= appVersion.versionCode && max >= appVersion.versionCode }
                }
                .map { toBannerModel(it) }
        }
        bannerItems.clear()
        bannerItems.addAll(items)
        // Observers are notified only after the list has been fully swapped.
        mutableEvents.tryEmit(Unit)
    }

    /**
     * The click is logged before the action runs. A DISMISS button with closeOnClick persists the
     * same id twice, which leaves the stored set as it was.
     */
    private suspend fun handleAction(
        banner: Banner2,
        button: Banner2.Button
    ) {
        analytics.onAdImpression(
            AnalyticsEvent.Dashboard__Click_on_banner,
            bundleOf("type" to button.type.name, "link" to button.link)
        )
        when (button.type) {
            // A MARKET button without a link opens this app's store page.
            Banner2.ButtonType.MARKET -> openLink(button.link ?: getStoreUrl())
            Banner2.ButtonType.DISMISS -> persistDismissed(banner.id)
            // A LINK button without a link only logs the click.
            Banner2.ButtonType.LINK -> button.link?.let { openLink(it) }
            Banner2.ButtonType.SUBS -> subscriptionsController.openSubscriptions()
        }
        if (button.closeOnClick) {
            persistDismissed(banner.id)
        }
    }

    /**
     * Adds the id to the stored hidden set, then requests a reload so fetchBanners filters the
     * banner out.
     */
    private suspend fun persistDismissed(id: Long) {
        val current = bannersPrefs.hiddenIds.first().toMutableSet()
        current += id
        bannersPrefs.saveHiddenIds(current)
        refreshSignal.tryEmit(Unit)
    }

    private fun buildButton(button: Banner2.Button): CaptionModel {
        val res = when (button.type) {
            Banner2.ButtonType.MARKET -> R.string.download
            Banner2.ButtonType.LINK -> R.string.open
            Banner2.ButtonType.DISMISS -> R.string.dismiss
            Banner2.ButtonType.SUBS -> R.string.open
        }
        // A title from the config overrides the default label, and SUBS uses the same label as
        // LINK.
        return CaptionModel(button.title ?: resources.getString(res), TextStyleIds.primary)
    }

    private fun toBannerModel(
        banner: Banner2,
    ): DiffableItem {
        val iconModel = when (banner.icon) {
            Banner2.Icon.INFO -> IconModel(IconIds.info)
            Banner2.Icon.ALERT -> IconModel(IconIds.alert)
            Banner2.Icon.UPDATE -> IconModel(IconIds.update)
            Banner2.Icon.DISCOUNT -> IconModel(IconIds.discount)
            null -> null
        }
        return NotificationField(
            BannerIdHolder(banner),
            CaptionModel(banner.title, TextStyleIds.primary),
            banner.message?.let {
                // The message is parsed as HTML in legacy mode, so markup renders as styled text.
                CaptionModel(HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY), TextStyleIds.secondary)
            },
            iconModel,
            banner.leftButton?.let { buildButton(it) },
            banner.rightButton?.let { buildButton(it) },
            banner.showCloseButton,
        )
    }

    /**
     * A failure, such as no app able to handle the URI, is logged and not rethrown.
     */
    private fun openLink(link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse(link)
            // Needed because the context may not be an Activity, and starting an activity from
            // such a context requires a new task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (error: Exception) {
            crashes.logInfo("Cannot open market for link: $link")
            crashes.logException(error)
        }
    }

    private fun getStoreUrl(): String = "https://play.google.com/store/apps/details?id=${context.packageName}"

    private fun parseBanners(json: String): List<Banner2> {
        return try {
            this.json.decodeFromString<List<Banner2>>(json)
        } catch (error: Exception) {
            Log.e("Banners", "cannot parse", error)
            crashes.logInfo("cannot parse banners")
            crashes.logException(error)
            emptyList()
        }
    }

    /**
     * The id is the whole banner, so two holders are equal only when their banners are equal.
     */
    private data class BannerIdHolder(val banner: Banner2) : IdHolder {
        override val id: Banner2 = banner
    }

    companion object
}
