/*
 * Resumption frame for UpdateManager.checkFranchise: invokeSuspend stores the delivered result,
 * sets the top bit of resultFlags, and calls checkFranchise(false, this) again with this same
 * frame.
 */
package app.update;

import app.coroutines.ContinuationBase;

public final class OwnerResumeContinuation extends ContinuationBase {
   public boolean checked;
   public UpdateChannel channel;
   public final UpdateManager owner;
   public Object result;
   public int resultFlags;

   public OwnerResumeContinuation(UpdateManager owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int flags = this.resultFlags;
      this.resultFlags = flags | Integer.MIN_VALUE;
      return this.owner.checkFranchise(false, this);
   }
}
