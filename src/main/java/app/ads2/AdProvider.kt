package app.ads2

/**
 * Marks the controller that renders the native ads it loaded (the ad rows look it up through
 * the application's AdHost).
 */
interface AdProvider
