/*
 * Declares one factory method that builds a Filter from a Presenter and a reload flag.
 */
package app.filter;

import u2.Presenter;

public interface FilterProvider {

    Filter createFilter(Presenter target, boolean isReload);
}
