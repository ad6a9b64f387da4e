// okio.Source
package h20;

import okio.Source;

/**
 * Gives okio.Source a local type name so that m_2 can return it.
 */
public interface y_2 extends Source {
}
