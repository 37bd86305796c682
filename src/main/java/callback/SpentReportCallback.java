/*
 * Only stores the CommonUtils it is given and has no methods of its own.
 */
package callback;

import app.util.CommonUtils;

/**
 * Callback App registers in ReportRegistry; it holds the CommonUtils it reports through.
 */
public final class SpentReportCallback {
    public final CommonUtils utils;

    public SpentReportCallback(CommonUtils utils) {
        this.utils = utils;
    }
}
