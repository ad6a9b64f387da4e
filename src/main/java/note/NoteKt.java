/*
 * Helpers on a Note's cloudUpdated field. getHasUpdate is true when the value is nonzero, and
 * getUpdatedOrNow then returns the current time; otherwise it returns the stored 0.
 */
package note;

public abstract class NoteKt {
   public static final long getUpdatedOrNow(Note note) {
      long updated;
      if (getHasUpdate(note)) {
         updated = System.currentTimeMillis();
      } else {
         updated = note.getCloudUpdated();
      }

      return updated;
   }

   public static final boolean getHasUpdate(Note note) {
      boolean hasUpdate;
      if (note.getCloudUpdated() != 0L) {
         hasUpdate = true;
      } else {
         hasUpdate = false;
      }

      return hasUpdate;
   }
}
