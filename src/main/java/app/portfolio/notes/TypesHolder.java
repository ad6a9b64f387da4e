/*
 * Wraps one list of types, set once in the constructor and exposed by a getter.
 */
package app.portfolio.notes;

import dy.s_2;

import java.util.List;

public final class TypesHolder {
   private final List types;

   public TypesHolder(List types) {
      s_2.g(types, "types");
      this.types = types;
   }

   public final List getTypes() {
      return this.types;
   }
}
