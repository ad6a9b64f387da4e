/*
 * Holds two lists, one for pie and one for list display. Both are set once in the constructor and
 * exposed through getters without setters.
 */
package app.portfolio.notes;

import dy.s_2;

import java.util.List;

public final class PieAndListData {
   private final List pie;
   private final List list;

   public PieAndListData(List pie, List list) {
      s_2.g(pie, "pie");
      s_2.g(list, "list");
      this.pie = pie;
      this.list = list;
   }

   public final List getList() {
      return this.list;
   }

   public final List getPie() {
      return this.pie;
   }
}
