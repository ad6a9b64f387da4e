/*
 * Starts an email to the app's support address with the given subject and body, and returns the
 * boolean reported by the final m() call in the builder chain.
 */
package app.share;

import android.content.Context;

import app.core.AppContacts;

import dy.s_2;

import ev.a_2;

public final class EmailSender {
    public static final EmailSender INSTANCE = new EmailSender();

    private EmailSender() {
    }

    public final boolean sendEmail(Context context, String subject, String body) {
        s_2.g(context, "context");
        s_2.g(subject, "subject");
        s_2.g(body, "body");
        return a_2.l(context).p(AppContacts.INSTANCE.getSupportEmail()).o(subject).d(body).m();
    }
}
