// org.joda.time.base.AbstractPartial: c(..) is toString(formatter) under its short name.
package m20;

public interface c_2 {

    /** toString(formatter) */
    String c(org.joda.time.format.b_2 formatter);
}
