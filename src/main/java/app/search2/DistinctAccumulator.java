/*
 * Adds each list it receives to a shared CopyOnWriteArraySet, so TickerRepository.search keeps
 * items from earlier emissions and holds equal items only once.
 */
package app.search2;

import cy.l_2;

import dy.u_2;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import qx.p_2;

final class DistinctAccumulator extends u_2 implements l_2 {
  final CopyOnWriteArraySet buffer;

  DistinctAccumulator(CopyOnWriteArraySet buffer) {
    super(1);
    this.buffer = buffer;
  }

  /**
   * Returns p_2.Q0 of the whole set, not of the new list: receiving [a, b] and then [b, c] leaves
   * a, b, c in first-seen order.
   */
  public final List accumulate(List fields) {
    buffer.addAll((Collection) fields);
    return p_2.Q0(buffer);
  }

  @Override
  public Object invoke(Object o) {
    return this.accumulate((List) o);
  }
}
