/*
 * Holds the ReportList shown by the print screen in LiveData that survives configuration changes.
 */
package ebs.apps.android.core.base.ui.tabelLayoutReport;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Holds the statement table of the print screen.
 */
public class ReportListViewModel extends ViewModel {
    private final MutableLiveData<ReportList> reportList = new MutableLiveData<>();

    /**
     * Each call sets the value and returns the same LiveData, so observers from earlier calls also
     * receive the new list. setValue requires the main thread.
     */
    public LiveData<ReportList> getReportList(ReportList list) {
        reportList.setValue(list);
        return reportList;
    }
}
