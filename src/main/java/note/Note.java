/*
 * Immutable Parcelable value type for a note. It holds an id, text, a creation time, three lists
 * of linked portfolios, tickers and transactions, and a cloudUpdated timestamp. Each linked record
 * is its own nested Parcelable. writeToParcel writes the fields in a fixed order, and
 * NoteCreator.createFromParcel reads them back in that same order, handing each list element to
 * the matching nested CREATOR. equals, hashCode and toString cover all seven fields, and
 * copyWithDefaults$default and the masked constructor apply default-argument rules when copying
 * and constructing.
 */
package note;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Note implements Parcelable {
   private final long cloudUpdated;
   private final long created;
   private final String noteId;
   /**
    * Android rebuilds Notes from a Parcel through this field, which must be public, static and
    * named CREATOR.
    */
   public static final Creator<Note> CREATOR = new Note.NoteCreator();
   private final List<Note.Portfolio> portfolios;
   private final String text;
   private final List<Note.Ticker> tickers;
   private final List<Note.Transaction> transactions;

   /**
    * The lists are stored as passed in, without being copied, so later changes to a caller's list
    * show through this note.
    */
   public Note(String id, String text, long created, List<Note.Portfolio> portfolios, List<Note.Ticker> tickers, List<Note.Transaction> transactions, long cloudUpdated) {
      this.noteId = id;
      this.text = text;
      this.created = created;
      this.portfolios = portfolios;
      this.tickers = tickers;
      this.transactions = transactions;
      this.cloudUpdated = cloudUpdated;
   }

   /**
    * Copy helper for default arguments: each set bit in mask makes that field keep the note's
    * current value instead of the argument. The bits are 1 id, 2 text, 4 created, 8 portfolios, 16
    * tickers, 32 transactions and 64 cloudUpdated. For example, mask 66 (2 + 64) takes text and
    * cloudUpdated from the note and the other five fields from the arguments. marker is never
    * read.
    */
   public static Note copyWithDefaults$default(Note note, String id, String text, long created, List portfolios, List tickers, List transactions, long cloudUpdated, int mask, Object marker) {
      if ((mask & 1) != 0) {
         id = note.noteId;
      }

      if ((mask & 2) != 0) {
         text = note.text;
      }

      if ((mask & 4) != 0) {
         created = note.created;
      }

      if ((mask & 8) != 0) {
         portfolios = note.portfolios;
      }

      if ((mask & 16) != 0) {
         tickers = note.tickers;
      }

      if ((mask & 32) != 0) {
         transactions = note.transactions;
      }

      if ((mask & 64) != 0) {
         cloudUpdated = note.cloudUpdated;
      }

      // Every path ends in copy, so the result is always a new Note, even with mask 127 where all
      // seven fields come from the original.
      return note.copy(id, text, created, portfolios, tickers, transactions, cloudUpdated);
   }

   public final Note copy(String id, String text, long created, List<Note.Portfolio> portfolios, List<Note.Ticker> tickers, List<Note.Transaction> transactions, long cloudUpdated) {
      return new Note(id, text, created, portfolios, tickers, transactions, cloudUpdated);
   }

   public final long getCloudUpdated() {
      return this.cloudUpdated;
   }

   /**
    * Returning 0 tells Android the parcel holds no file descriptors.
    */
   public int describeContents() {
      return 0;
   }

   public final long getCreated() {
      return this.created;
   }

   /**
    * Fields are compared in declaration order, and the first difference returns false. Lists
    * compare element by element in order, so the same tickers in a different order make two notes
    * unequal.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Note)) {
         return false;
      } else {
         Note note = (Note)other;
         // Intrinsics.areEqual treats two nulls as equal, so a null id matches only another null
         // id.
         if (!Intrinsics.areEqual(this.noteId, note.noteId)) {
            return false;
         } else if (!Intrinsics.areEqual(this.text, note.text)) {
            return false;
         } else if (this.created != note.created) {
            return false;
         } else if (!Intrinsics.areEqual(this.portfolios, note.portfolios)) {
            return false;
         } else if (!Intrinsics.areEqual(this.tickers, note.tickers)) {
            return false;
         } else if (!Intrinsics.areEqual(this.transactions, note.transactions)) {
            return false;
         } else {
            return this.cloudUpdated == note.cloudUpdated;
         }
      }
   }

   public final String getNoteId() {
      return this.noteId;
   }

   /**
    * Folds the same seven fields that equals checks with multiplier 31, so equal notes share a
    * hash code; Long.hashCode mixes the high and low halves of each timestamp.
    */
   public int hashCode() {
      return (((((this.noteId.hashCode() * 31 + this.text.hashCode()) * 31 + Long.hashCode(this.created)) * 31 + this.portfolios.hashCode()) * 31 + this.tickers.hashCode()) * 31 + this.transactions.hashCode()) * 31 + Long.hashCode(this.cloudUpdated);
   }

   public final List<Note.Portfolio> getPortfolios() {
      return this.portfolios;
   }

   public final String getText() {
      return this.text;
   }

   public final List<Note.Ticker> getTickers() {
      return this.tickers;
   }

   public final List<Note.Transaction> getTransactions() {
      return this.transactions;
   }

   /**
    * Builds Note(id=…, text=…, created=…, portfolios=…, tickers=…, transactions=…,
    * cloudUpdated=…), with each list rendered by its own toString.
    */
   public String toString() {
      String id = this.noteId;
      String text = this.text;
      long created = this.created;
      List portfolios = this.portfolios;
      List tickers = this.tickers;
      List transactions = this.transactions;
      long cloudUpdated = this.cloudUpdated;
      StringBuilder builder = new StringBuilder();
      builder.append("Note(id=");
      builder.append(id);
      builder.append(", text=");
      builder.append(text);
      builder.append(", created=");
      builder.append(created);
      builder.append(", portfolios=");
      builder.append(portfolios);
      builder.append(", tickers=");
      builder.append(tickers);
      builder.append(", transactions=");
      builder.append(transactions);
      builder.append(", cloudUpdated=");
      builder.append(cloudUpdated);
      builder.append(')');
      return builder.toString();
   }

   /**
    * The layout is id, text and created, then each list as a size int followed by its elements,
    * and finally cloudUpdated. NoteCreator must read exactly this sequence, so any change here
    * needs the same change there.
    */
   public void writeToParcel(Parcel out, int flags) {
      out.writeString(this.noteId);
      out.writeString(this.text);
      out.writeLong(this.created);
      List items = this.portfolios;
      // The count is written first so the reader knows how many elements to rebuild before the
      // next field begins.
      out.writeInt(items.size());
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         ((Note.Portfolio)iterator.next()).writeToParcel(out, flags);
      }

      items = this.tickers;
      out.writeInt(items.size());
      iterator = items.iterator();

      while(iterator.hasNext()) {
         ((Note.Ticker)iterator.next()).writeToParcel(out, flags);
      }

      items = this.transactions;
      out.writeInt(items.size());
      iterator = items.iterator();

      while(iterator.hasNext()) {
         ((Note.Transaction)iterator.next()).writeToParcel(out, flags);
      }

      // cloudUpdated is written last, after all three lists, and the reader takes it last as well.
      out.writeLong(this.cloudUpdated);
   }

   /**
    * Default-argument constructor that checks only bit 64 of mask. When that bit is set,
    * cloudUpdated becomes 0L, so getHasUpdate in NoteKt reports false; marker is unused. For
    * example, mask 64 with cloudUpdated 5 yields a note whose cloudUpdated is 0.
    */
   public Note(String id, String text, long created, List portfolios, List tickers, List transactions, long cloudUpdated, int mask, DefaultConstructorMarker marker) {
      this(id, text, created, portfolios, tickers, transactions, (mask & 64) != 0 ? 0L : cloudUpdated);
   }

   /**
    * Reads a Note in the order writeToParcel wrote it, building each list from its count and the
    * nested type's CREATOR.
    */
   public static final class NoteCreator implements Creator<Note> {
      public final Note createFromParcel(Parcel parcel) {
         String id = parcel.readString();
         String text = parcel.readString();
         long created = parcel.readLong();
         int count = parcel.readInt();
         // A negative count from a corrupt parcel makes the ArrayList constructor throw
         // IllegalArgumentException before any element is read.
         ArrayList portfolios = new ArrayList(count);

         // The loop stops when index reaches count; with a count of 0 nothing is read and the list
         // stays empty.
         for(int index = 0; index != count; ++index) {
            portfolios.add(Note.Portfolio.CREATOR.createFromParcel(parcel));
         }

         count = parcel.readInt();
         ArrayList tickers = new ArrayList(count);

         for(int index = 0; index != count; ++index) {
            tickers.add(Note.Ticker.CREATOR.createFromParcel(parcel));
         }

         count = parcel.readInt();
         ArrayList transactions = new ArrayList(count);

         for(int index = 0; index != count; ++index) {
            transactions.add(Note.Transaction.CREATOR.createFromParcel(parcel));
         }

         // parcel.readLong() runs only after all three lists are consumed, matching cloudUpdated
         // being written last.
         return new Note(id, text, created, (List)portfolios, (List)tickers, (List)transactions, parcel.readLong());
      }

      public final Note[] newArray(int size) {
         return new Note[size];
      }
   }

   /**
    * A ticker linked to a note, made of its id and symbol and parceled as two strings in that
    * order.
    */
   public static final class Ticker implements Parcelable {
      public static final Creator<Ticker> CREATOR = new Ticker.TickerCreator();
      private final String symbol;
      private final String tickerId;

      public Ticker(String id, String symbol) {
         this.tickerId = id;
         this.symbol = symbol;
      }

      public final String getSymbol() {
         return this.symbol;
      }

      public final String getTickerId() {
         return this.tickerId;
      }

      public int describeContents() {
         return 0;
      }

      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Note.Ticker)) {
            return false;
         } else {
            Note.Ticker ticker = (Note.Ticker)other;
            if (!Intrinsics.areEqual(this.tickerId, ticker.tickerId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.symbol, ticker.symbol);
            }
         }
      }

      public int hashCode() {
         return this.tickerId.hashCode() * 31 + this.symbol.hashCode();
      }

      public String toString() {
         String id = this.tickerId;
         String symbol = this.symbol;
         StringBuilder builder = new StringBuilder();
         builder.append("Ticker(id=");
         builder.append(id);
         builder.append(", symbol=");
         builder.append(symbol);
         builder.append(')');
         return builder.toString();
      }

      /**
       * Writes id before symbol; TickerCreator relies on that order.
       */
      public void writeToParcel(Parcel out, int flags) {
         out.writeString(this.tickerId);
         out.writeString(this.symbol);
      }

      public static final class TickerCreator implements Creator<Ticker> {
         public final Ticker createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the first readString fills the id and the
            // second the symbol, mirroring writeToParcel.
            return new Ticker(parcel.readString(), parcel.readString());
         }

         /**
          * newArray lets Android allocate typed arrays when unparceling groups of this type.
          */
         public final Ticker[] newArray(int size) {
            return new Ticker[size];
         }
      }
   }

   /**
    * A transaction linked to a note, made of an id, a date as a long and an integer type id,
    * parceled in that order.
    */
   public static final class Transaction implements Parcelable {
      public static final Creator<Note.Transaction> CREATOR = new Note.Transaction.TransactionCreator();
      private final long date;
      private final String transactionId;
      private final int typeId;

      public Transaction(String id, long date, int typeId) {
         this.transactionId = id;
         this.date = date;
         this.typeId = typeId;
      }

      public final long getDate() {
         return this.date;
      }

      public final String getTransactionId() {
         return this.transactionId;
      }

      public int describeContents() {
         return 0;
      }

      public final int getTypeId() {
         return this.typeId;
      }

      /**
       * Compares id, then date, then typeId, and all three must match.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Note.Transaction)) {
            return false;
         } else {
            Note.Transaction transaction = (Note.Transaction)other;
            if (!Intrinsics.areEqual(this.transactionId, transaction.transactionId)) {
               return false;
            } else if (this.date != transaction.date) {
               return false;
            } else {
               return this.typeId == transaction.typeId;
            }
         }
      }

      /**
       * Uses the same 31-based fold as Note.hashCode, over the three fields that equals checks.
       */
      public int hashCode() {
         return (this.transactionId.hashCode() * 31 + Long.hashCode(this.date)) * 31 + this.typeId;
      }

      public String toString() {
         String id = this.transactionId;
         long date = this.date;
         int typeId = this.typeId;
         StringBuilder builder = new StringBuilder();
         builder.append("Transaction(id=");
         builder.append(id);
         builder.append(", date=");
         builder.append(date);
         builder.append(", typeId=");
         builder.append(typeId);
         builder.append(')');
         return builder.toString();
      }

      public void writeToParcel(Parcel out, int flags) {
         out.writeString(this.transactionId);
         out.writeLong(this.date);
         out.writeInt(this.typeId);
      }

      public static final class TransactionCreator implements Creator<Note.Transaction> {
         public final Note.Transaction createFromParcel(Parcel parcel) {
            // Arguments are read left to right, matching the id, date and typeId order that
            // writeToParcel writes.
            return new Note.Transaction(parcel.readString(), parcel.readLong(), parcel.readInt());
         }

         public final Note.Transaction[] newArray(int size) {
            return new Note.Transaction[size];
         }
      }
   }

   /**
    * A portfolio linked to a note, made of its id and title and parceled as two strings.
    */
   public static final class Portfolio implements Parcelable {
      public static final Creator<Note.Portfolio> CREATOR = new Note.Portfolio.PortfolioCreator();
      private final String portfolioId;
      private final String title;

      public Portfolio(String id, String title) {
         this.portfolioId = id;
         this.title = title;
      }

      public final String getPortfolioId() {
         return this.portfolioId;
      }

      public final String getTitle() {
         return this.title;
      }

      public int describeContents() {
         return 0;
      }

      /**
       * Two portfolios are equal only when both id and title match, so a record with a changed
       * title differs from the old one.
       */
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof Note.Portfolio)) {
            return false;
         } else {
            Note.Portfolio portfolio = (Note.Portfolio)other;
            if (!Intrinsics.areEqual(this.portfolioId, portfolio.portfolioId)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.title, portfolio.title);
            }
         }
      }

      public int hashCode() {
         return this.portfolioId.hashCode() * 31 + this.title.hashCode();
      }

      public String toString() {
         String id = this.portfolioId;
         String title = this.title;
         StringBuilder builder = new StringBuilder();
         builder.append("Portfolio(id=");
         builder.append(id);
         builder.append(", title=");
         builder.append(title);
         builder.append(')');
         return builder.toString();
      }

      /**
       * Writes id before title; PortfolioCreator reads them back in this order.
       */
      public void writeToParcel(Parcel out, int flags) {
         out.writeString(this.portfolioId);
         out.writeString(this.title);
      }

      public static final class PortfolioCreator implements Creator<Note.Portfolio> {
         public final Note.Portfolio createFromParcel(Parcel parcel) {
            // By left-to-right argument evaluation, the first readString becomes the id and the
            // second the title.
            return new Note.Portfolio(parcel.readString(), parcel.readString());
         }

         public final Note.Portfolio[] newArray(int size) {
            return new Note.Portfolio[size];
         }
      }
   }
}
