/*
 * Immutable value that groups a Program2 with an image key, an openAtMin value and the raw
 * ProgramEntry. equals compares all four fields and hashCode combines the same four, so any added
 * field must go into both.
 */
package app.guide;

import app.media.text.TextAppender;
import app.media.util.Checks;
import app.sync2.ProgramEntry;

public final class Recording {
   public final Program2 program;
   public final String imageKey;
   public final int openAtMin;
   public final ProgramEntry raw;

   public Recording(Program2 program, String imageKey, int openAtMin, ProgramEntry raw) {
      this.program = program;
      this.imageKey = imageKey;
      this.openAtMin = openAtMin;
      this.raw = raw;
   }

   /**
    * Positional accessor for the third constructor argument, openAtMin.
    */
   public final int component3() {
      return this.openAtMin;
   }

   public final Program2 getProgram() {
      return this.program;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Recording)) {
         return false;
      } else {
         Recording that = (Recording)other;
         if (!Checks.equal(this.program, that.program)) {
            return false;
         } else if (!Checks.equal(this.imageKey, that.imageKey)) {
            return false;
         } else if (this.openAtMin != that.openAtMin) {
            return false;
         } else if (!Checks.equal(this.raw, that.raw)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // program is dereferenced directly, so hashing needs it to be non-null. A null raw
      // contributes 0.
      int programHash = this.program.hashCode();
      int hash = TextAppender.mixHash(programHash * 31, 31, this.imageKey);
      int openAt = this.openAtMin;
      ProgramEntry raw = this.raw;
      int rawHash = 0;
      if (raw != null) {
         rawHash = raw.hashCode();
      }

      // The running hash is multiplied by 31 before each later field is added, following the same
      // field order as equals.
      return (hash + openAt) * 31 + rawHash;
   }

   @Override
   public final String toString() {
      return "Recording(program=" + this.program + ", imageKey=" + this.imageKey + ", openAtMin=" + this.openAtMin + ", raw=" + this.raw + ")";
   }
}
