/*
 * Keeps one support email address as a fixed string in a singleton; both INSTANCE and the value
 * are set once by the static block and read through getSupportEmail.
 */
package app.core;

public final class AppContacts
{
    public static final AppContacts INSTANCE;
    private static final String supportEmail;

    static {
        INSTANCE = new AppContacts();
        supportEmail = "support@app.example";
    }

    private AppContacts()
    {
    }

    public final String getSupportEmail()
    {
        return supportEmail;
    }
}
