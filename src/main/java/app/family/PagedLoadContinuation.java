package app.family;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a suspended publishMembers call. The members list and result survive between
 * resumptions.
 */
public final class PagedLoadContinuation extends ContinuationImpl {
   public List members;
   public Object result;
   public int label;
   public final BranchChatPublisher syncer;

   public PagedLoadContinuation(BranchChatPublisher syncer, Continuation completion) {
      super(completion);
      this.syncer = syncer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit marks a resumed call so the suspend function continues from its saved label.
      this.label |= Integer.MIN_VALUE;
      // Passes this continuation back in, so publishMembers resumes instead of starting over.
      return this.syncer.publishMembers(null, this);
   }
}
