package app.analytics

import android.content.Context
import android.view.View

/**
 * Throws ClassCastException unless the application class implements AnalyticsProvider.
 */
fun Context.analyticsFrom() = (applicationContext as AnalyticsProvider).listener

fun View.analyticsFrom() = context.analyticsFrom()

fun Context.trackerFrom() = (applicationContext as AnalyticsProvider).errorLogger

fun View.trackerFrom() = context.trackerFrom()
