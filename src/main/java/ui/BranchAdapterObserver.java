/*
 * Observer that runs each time a branch list is delivered: it stores the list on the activity,
 * rebuilds the activity's name list, and rebinds the recycler view to the shared adapter.
 */
package ui;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerToolbarBaseBinding;

import ebs.apps.android.exchange.express.adapter.app_adapter.BranchAdapter;
import ebs.apps.android.exchange.express.app.welcome.BranchActivity;
import ebs.apps.android.exchange.express.bean.new_bean.DataInfo;
import ebs.apps.android.exchange.express.bean.new_bean.DataList;

// Shows the branch names the server sent.
public final class BranchAdapterObserver implements Observer<DataList> {
    public final BranchActivity activity;
    public final BranchAdapter adapter;

    public BranchAdapterObserver(BranchActivity activity, BranchAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    @Override
    public void onChanged(DataList dataList) {
        // If getDataList returns null, the loop below throws.
        activity.dataInfos = dataList.getDataList();
        // Clearing first keeps names from an earlier delivery from piling up, and keeps
        // branchNames in the same order as dataInfos.
        activity.branchNames.clear();
        for (DataInfo dataInfo : activity.dataInfos) {
            activity.branchNames.add(dataInfo.getName());
        }
        RecyclerToolbarBaseBinding binding = activity.binding;
        // A new layout manager is set on every change, and the adapter gets the refreshed names
        // before it is attached.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter.setAllData(activity.branchNames);
        binding.recyclerView.setAdapter(adapter);
    }
}
