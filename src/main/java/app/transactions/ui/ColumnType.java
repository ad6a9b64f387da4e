/*
 * Models a transaction column type as either one identified by a CSV type string or the single
 * unknown type. Each type serves as its own id: getId returns the instance itself through the
 * helper.
 */
package app.transactions.ui;

import dy.s_2;

import identity.IdHolder;

public interface ColumnType extends IdHolder {
  // Default implementation of getId(): a column type is its own id.
  public abstract class ColumnTypeHelper {
    public static ColumnType identity(ColumnType columnType) {
      return columnType;
    }
  }

  public final class CsvColumnType implements ColumnType {
    private final String typeInCsv;

    public CsvColumnType(String typeInCsv) {
      s_2.g(typeInCsv, "typeInCsv");
      this.typeInCsv = typeInCsv;
    }

    @Override
    public ColumnType getId() {
      return ColumnType.ColumnTypeHelper.identity((ColumnType)this);
    }

    public final String getTypeInCsv() {
      return this.typeInCsv;
    }

    @Override
    public boolean equals(Object other) {
      if (this == other)
        return true;
      if (!(other instanceof CsvColumnType))
        return false;
      CsvColumnType that = (CsvColumnType)other;
      // equals looks only at typeInCsv, matching hashCode below, so instances built from the same
      // text act as one key in hash-based collections.
      return s_2.b(this.typeInCsv, that.typeInCsv);
    }

    @Override
    public int hashCode() {
      return this.typeInCsv.hashCode();
    }

    @Override
    public String toString() {
      return "Type(typeInCsv=" + this.typeInCsv + ")";
    }
  }

  public final class UnknownColumnType implements ColumnType {
    /**
     * The constructor is private, so this is the only UnknownColumnType. Object identity is enough
     * to compare it.
     */
    public static final UnknownColumnType INSTANCE = new UnknownColumnType();

    @Override
    public ColumnType getId() {
      return ColumnType.ColumnTypeHelper.identity((ColumnType)this);
    }

    private UnknownColumnType() {}
  }
}
