/*
 * Carries the suspended state of CommentsRepository.editComment, keeping two string arguments, the
 * last result and a label. invokeSuspend stores the result, sets the sign bit of label, and
 * re-enters editComment with itself.
 */
package unnamed;

public final class StringArgsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final CommentsRepository owner;
   public String keyArg;
   public String valueArg;

   public StringArgsContinuation(CommentsRepository owner, kotlin.coroutines.Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      this.result = $result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.editComment(null, null, null, this);
   }
}
