/*
 * Holds the suspended state of ReadOperation.read: the open input stream, the resume label and the
 * result. When resumed, it stores the incoming result and calls read again with itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationImpl {
   public Object savedValue;
   public Object result;
   public int label;
   public FileInputStream input;
   public final ReadOperation outer;

   public FileReadContinuation(ReadOperation operation, ContinuationImpl continuation) {
      super(continuation);
      this.outer = operation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flag the label so the suspending read knows it is being resumed
      this.label |= -2147483648;
      return ReadOperation.read(this.outer, this);
   }
}
