package app.ads2;

/**
 * Implemented by the application: hands out the app's ad controller.
 */
public interface AdHost {
    AdController getAdController();
}
