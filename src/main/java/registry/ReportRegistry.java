/*
 * Exposes one process-wide callback list through a static instance; the list is a plain,
 * unsynchronized ArrayList.
 */
package registry;

import callback.SpentReportCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks App registers at start.
 */
public final class ReportRegistry {
    public static final ReportRegistry instance = new ReportRegistry();
    public final List<SpentReportCallback> callbacks = new ArrayList<>();
}
