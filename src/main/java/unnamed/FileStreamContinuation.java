/*
 * Carries the suspended state of FileSaver.save: two output streams, the last result and a label.
 * invokeSuspend stores the result, sets the sign bit of label while keeping its lower bits, and
 * re-enters save with itself.
 */
package unnamed;

import java.io.FileOutputStream;

public final class FileStreamContinuation extends InterceptedContinuation {
   public FileOutputStream primaryStream;
   public FileOutputStream secondaryStream;
   
   public Object result;
   public int label;

   public final FileSaver owner;

   public FileStreamContinuation(FileSaver owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.save(null, this);
   }
}
