/*
 * Holds the network pay-out data between a search and the pay request; the screen writes the two
 * public fields after a search and reads them when sending.
 */
package app.transfer;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import ebs.apps.android.exchange.express.bean.new_bean.ResponseNetworkSpentTransfer;

import javax.inject.Inject;

/**
 * Network pay-out state: the transfer found by the last search and its number, both sent with the
 * pay request.
 */
@HiltViewModel
public final class SpentTransferState extends BaseViewModel<TransferRepository> {
    /**
     * Starts as an empty string, not null, so it can be read before any search has run.
     */
    public String transferNumber = "";
    public ResponseNetworkSpentTransfer selectedTransfer;

    @Inject
    public SpentTransferState(Application application, BaseModel model) {
        super(application, model);
    }
}
