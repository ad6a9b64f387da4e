package account2;

/**
 * Gives the user a short haptic signal of the given length.
 */
public interface VibroController {
    void vibrate(ImageSize duration);
}
