package app.cache

/** Recalculates one holding of a portfolio after its transactions changed. */
typealias InvalidateHoldingUseCase = PortfolioHoldingUpdater
