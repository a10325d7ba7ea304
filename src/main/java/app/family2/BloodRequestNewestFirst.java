/*
 * Sorts blood requests newest first by swapping the operands of compareValues; a null createdAt
 * counts as smallest, so those requests come last.
 */
package app.family2;

import com.valtetro.app.data.model.BloodRequest;
import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders blood requests by createdAt, newest first. */
public final class BloodRequestNewestFirst implements Comparator<BloodRequest> {
    @Override
    public final int compare(BloodRequest request1, BloodRequest request2) {
        return ComparisonsKt.compareValues(request2.getCreatedAt(), request1.getCreatedAt());
    }
}
