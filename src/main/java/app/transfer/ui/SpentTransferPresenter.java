/*
 * A Hilt view model that only stores the pay-out values as one id and plain public strings. The
 * screen fills them from the search result and reads them back when sending, and nothing here
 * checks or converts them.
 */
package app.transfer.ui;

import android.app.Application;

import app.model2.BaseModel;
import app.model2.BaseViewModel;

import dagger.hilt.android.lifecycle.HiltViewModel;

import javax.inject.Inject;

/**
 * Pay-out screen state: the transfer found by the search and the receiver's document data that
 * the pay-out request carries.
 */
@HiltViewModel
public final class SpentTransferPresenter extends BaseViewModel<TransferViewModel> {
    /**
     * A primitive long, so it is 0 until set; every String field below starts as null.
     */
    public long transferId;
    public String transferNumber;
    public String publicNumber;
    public String targetName;
    public String senderName;
    public String receiverName;
    public String receiverPhone;
    public String amount;
    public String currencyName;
    public String transferDate;
    public String documentDate;
    public String notes;

    @Inject
    public SpentTransferPresenter(Application application, BaseModel model) {
        super(application, model);
    }
}
