// org.joda.time.MutableDateTime: A(..) and k() are setMillis and getYear under their short names.
package org.joda.time;

public final class n_2 extends MutableDateTime {

    /** setMillis */
    public void A(long instant) {
        setMillis(instant);
    }

    /** getYear */
    public int k() {
        return getYear();
    }
}
