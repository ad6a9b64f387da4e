/*
 * Unchecked exception for portfolio payouts, carrying no message or cause.
 */
package com.velleto.investgeros.portfolio.payouts.exceptions

class PortfolioPayoutsException : RuntimeException()
