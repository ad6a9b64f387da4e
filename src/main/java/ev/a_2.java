// de.cketti.mailto.EmailIntentBuilder (held, with each called member handed on).
package ev;

import android.content.Context;
import de.cketti.mailto.EmailIntentBuilder;

public final class a_2 {

    private final EmailIntentBuilder builder;

    /**
     * The constructor is private, so l is the only way to get an instance, and each instance owns
     * a builder made from its Context.
     */
    private a_2(EmailIntentBuilder builder) {
        this.builder = builder;
    }

    /** from */
    public static a_2 l(Context context) {
        return new a_2(EmailIntentBuilder.from(context));
    }

    /** body */
    public a_2 d(String body) {
        // body, subject and to each return this so the calls chain, usually ending in m.
        builder.body(body);
        return this;
    }

    /** start */
    public boolean m() {
        // m returns the boolean result of start, which tells whether an email activity was
        // launched.
        return builder.start();
    }

    /** subject */
    public a_2 o(String subject) {
        builder.subject(subject);
        return this;
    }

    /** to */
    public a_2 p(String to) {
        builder.to(to);
        return this;
    }
}
