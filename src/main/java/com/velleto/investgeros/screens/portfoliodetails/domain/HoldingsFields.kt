package com.velleto.investgeros.screens.portfoliodetails.domain

/** The holdings list's row ids, under the name the holdings view model reads them by. */
typealias HoldingsFields = app.portfolio3.HoldingsListKey
