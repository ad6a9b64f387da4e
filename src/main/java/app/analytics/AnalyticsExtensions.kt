/*
 * Reaches analytics objects by casting applicationContext to AdComponents and reading its listener
 * or errorLogger; if the Application is another type, the cast throws ClassCastException.
 */
package app.analytics

import android.content.Context
import android.view.View
import app.analytics.AdComponents as AnalyticsProvider

fun Context.analyticsFrom() = (applicationContext as AnalyticsProvider).listener

fun View.analyticsFrom() = context.analyticsFrom()

val Context.analytics get() = analyticsFrom()

fun Context.trackerFrom() = (applicationContext as AnalyticsProvider).errorLogger

fun View.trackerFrom() = context.trackerFrom()
