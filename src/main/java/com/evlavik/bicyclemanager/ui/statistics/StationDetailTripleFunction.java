/*
 * Bundles three unrelated three-argument callbacks behind one class, with the selector deciding
 * how the stored target is cast and used. Selector 0 shows a tooltip on StationDetailActivity for
 * an OrderCount at the given x and y. Selector 1 passes a Throwable to a cancellation callback,
 * and any other value releases a semaphore.
 */
package com.evlavik.bicyclemanager.ui.statistics;

import com.evlavik.bicyclemanager.network.model.OrderCount;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.sync.SemaphoreAndMutexImpl;

public final class StationDetailTripleFunction implements Function3 {
    /**
     * Holds the branch's target, which is a StationDetailActivity, a Function1 or a
     * SemaphoreAndMutexImpl, depending on the selector.
     */
    public final Object eventBus;
    public final int selector;

    public StationDetailTripleFunction(int i, Object target) {
        this.selector = i;
        this.eventBus = target;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        Object target = this.eventBus;
        switch (this.selector) {
            case 0:
                OrderCount order = (OrderCount) first;
                float x = (Float) second;
                float y = (Float) third;
                StationDetailActivity stationDetailActivity = (StationDetailActivity) target;
                StationDetailActivity.showTooltipForPoint(stationDetailActivity, order, x, y);
                return unit;
            case 1:
                Throwable cause = (Throwable) first;
                CoroutineContext coroutineContext = (CoroutineContext) third;
                // Only the Throwable is forwarded. The callback's own return value is dropped and
                // Unit is returned instead.
                Function1<Throwable, Unit> onCancellation = (Function1<Throwable, Unit>) target;
                onCancellation.invoke(cause);
                return unit;
            default:
                Throwable cause2 = (Throwable) first;
                Unit unit2 = (Unit) second;
                CoroutineContext coroutineContext2 = (CoroutineContext) third;
                SemaphoreAndMutexImpl semaphore = (SemaphoreAndMutexImpl) target;
                // Releases whatever Throwable arrives, so a permit taken earlier is handed back
                // whether or not the first argument is null.
                semaphore.release();
                return unit;
        }
    }
}
