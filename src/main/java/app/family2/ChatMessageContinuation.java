/*
 * Resume frame for ChatRepository.sendMessage: it stores the resumed value in L$0 and keeps a
 * ChatMessage in L$1 across a suspension.
 */
package app.family2;

import com.valtetro.app.core.model.ChatMessage;

public final class ChatMessageContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object L$0;
    public ChatMessage L$1;
    public int label;
    public final ChatRepository this$0;

    public ChatMessageContinuation(ChatRepository chatRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = chatRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Setting the sign bit of label tells the re-entered call it is resuming with this frame
        // rather than starting anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendMessage(null, this);
    }
}
