package flows;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * A cold flow as the compiled-form coroutine bodies collect it: collect is handed the body itself
 * as continuation and returns COROUTINE_SUSPENDED while it waits (kotlinx Flow.collect).
 */
public final class FlowHolder {
    private final Flow<Object> flow;

    public FlowHolder(Flow<Object> flow) {
        this.flow = flow;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public Object collect(FlowCollector collector, Object continuation) {
        return flow.collect(collector, (Continuation) continuation);
    }
}
