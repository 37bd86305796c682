/*
 * View model for the branch screen, typed to BranchModel, with no behaviour beyond
 * BaseViewModel's.
 */
package ui;

import android.app.Application;

import app.model2.BaseViewModel;

public class BranchViewModel extends BaseViewModel<BranchModel> {

    public BranchViewModel(Application application, BranchModel model) {
        super(application, model);
    }
}
