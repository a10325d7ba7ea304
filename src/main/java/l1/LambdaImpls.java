package l1;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** ComposableLambdaImpl's constructor and update: public on the JVM, internal to Kotlin. */
final class LambdaImpls {
    private LambdaImpls() {
    }

    static ComposableLambda create(int key, boolean tracked, Object block) {
        return new ComposableLambdaImpl(key, tracked, block);
    }

    static void update(ComposableLambda lambda, Object block) {
        ((ComposableLambdaImpl) lambda).update(block);
    }
}
