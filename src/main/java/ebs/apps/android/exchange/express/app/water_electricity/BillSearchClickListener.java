/*
 * Handles a debounced tap on the bill search button of Water_ElectricityActivity. It checks the
 * branch text view and the account number field with TaskEditText, then stores the account number
 * and the branch number (looked up by branch name) in the activity's presenter. Both values are
 * encrypted with the key from NativeLibrary and packed into a Bill_Search call request. The
 * request goes out through the model's fetchBranches, and a MediatorLiveData bridges the result to
 * an observer scoped to the activity. Water and electricity bills differ only in the target form
 * name, the bridging observer and the final handler.
 */
package ebs.apps.android.exchange.express.app.water_electricity;

import app.listeners2.ResourceObserver;

import app.components.MultiCallback;

import app.crypto.CryptoUtil;

import app.observer.ResponseHandler;

import app.dispatch.SecurityCodeResourceObserver;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MediatorLiveData;

import ebs.apps.android.exchange.express.bean.new_bean.BaseOperationModel;
import ebs.apps.android.exchange.express.bean.new_bean.OperationType;
import ebs.apps.android.exchange.express.bean.waterElectricity.EnumBillType;
import ebs.apps.android.exchange.express.data.LoadCacheRepository;
import ebs.apps.android.exchange.express.nativelibrary.NativeLibrary;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

import java.util.ArrayList;

public final class BillSearchClickListener extends OnSingleClickListener {
    public final Water_ElectricityActivity activity;

    public BillSearchClickListener(Water_ElectricityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View v) {
        // Both validations must pass, and the second runs only if the first does, so nothing is
        // stored or sent when either field is invalid.
        if (TaskEditText.getInstance(activity).validateTextView(new AppCompatTextView[]{activity.binding.branchTextView})
                && TaskEditText.getInstance(activity).validateEditText(new AppCompatEditText[]{activity.binding.numberView})) {
            activity.viewModel.accountNumber = activity.binding.numberView.getText().toString();

            // Any bill type other than the WaterBill name takes the electricity branch table here
            // and the electricity request path below.
            if (activity.billType.equals(EnumBillType.BillType.WaterBill.name())) {
                activity.viewModel.branchNumber = String.valueOf(LoadCacheRepository.getDB().getWaterBranchDao()
                        .getWaterBranchNumberByName(activity.binding.branchTextView.getText().toString()));
            } else {
                activity.viewModel.branchNumber = String.valueOf(LoadCacheRepository.getDB().getElectricityBranchDao()
                        .getElectricityBranchNumberByName(activity.binding.branchTextView.getText().toString()));
            }

            if (activity.billType.equals(EnumBillType.BillType.WaterBill.name())) {
                WaterElectricityPresenter viewModel = activity.viewModel;
                MediatorLiveData searchLiveData = new MediatorLiveData<>();
                ArrayList<Object> params = new ArrayList<>();
                // The encrypted account number goes first and the branch number second. If
                // encryption throws, the trace is printed and the request is still built from
                // whatever was added before the failure.
                try {
                    params.add(CryptoUtil.encrypt(viewModel.accountNumber, NativeLibrary.getInstance().getKey()));
                    params.add(CryptoUtil.encrypt(viewModel.branchNumber, NativeLibrary.getInstance().getKey()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String request = BaseOperationModel.getRequestInfo(params, "Bill_Search",
                        "EBS.Android.frmWtr_WaterBillsPayment", OperationType.OperationID.CallMethod, null).toString();
                searchLiveData.addSource(((WaterElectricityViewModel) viewModel.getModel()).fetchBranches(request),
                        new ResourceObserver(viewModel, searchLiveData, 7));
                // Because the activity is the lifecycle owner, the mediator, and so its source, is
                // observed only while the activity is started.
                searchLiveData.observe(activity, new ResponseHandler(7, activity));
            } else {
                WaterElectricityPresenter viewModel = activity.viewModel;
                MediatorLiveData searchLiveData = new MediatorLiveData<>();
                ArrayList<Object> params = new ArrayList<>();
                try {
                    params.add(CryptoUtil.encrypt(viewModel.accountNumber, NativeLibrary.getInstance().getKey()));
                    params.add(CryptoUtil.encrypt(viewModel.branchNumber, NativeLibrary.getInstance().getKey()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                String request = BaseOperationModel.getRequestInfo(params, "Bill_Search",
                        "EBS.Android.frmElc_ElectricityBillsPayment", OperationType.OperationID.CallMethod, null)
                        .toString();
                // Electricity searches bridge through SecurityCodeResourceObserver and end in
                // MultiCallback, where the water path uses ResourceObserver and ResponseHandler.
                searchLiveData.addSource(((WaterElectricityViewModel) viewModel.getModel()).fetchBranches(request),
                        new SecurityCodeResourceObserver(viewModel, searchLiveData, 5));
                searchLiveData.observe(activity, new MultiCallback(activity));
            }
        }
    }
}
