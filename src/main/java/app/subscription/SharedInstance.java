/*
 * The private constructor leaves INSTANCE as the only instance created here.
 */
package app.subscription;

public final class SharedInstance {
    public static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {
    }
}
