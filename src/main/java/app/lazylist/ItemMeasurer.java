/*
 * Declares one operation, measure, taking a MeasureScopeWrapper and a long and returning a
 * p2.r0_2.
 */
package app.lazylist;

public interface ItemMeasurer {

    p2.r0_2 measure(MeasureScopeWrapper itemProvider, long j);
}
