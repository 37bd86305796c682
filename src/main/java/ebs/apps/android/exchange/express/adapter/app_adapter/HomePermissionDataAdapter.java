/*
 * Shows the home screen's operation tiles, each with a label and icon taken from a
 * PermissionOperationModel, and opens a screen when one is tapped. On a tap, the click handler
 * compares the tile's label with strings resolved in the language chosen in the settings, and the
 * first match decides which activity starts and which extras it gets. The settings tile is the
 * exception: it asks for a password through MyDialog, using the stored HomeActivity.
 * checkPasswordDialog opens SettingsActivity when it receives a positive result. setListData swaps
 * both the rows and the permission list, then redraws every row.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import app.locale.LocaleUtil;
import androidx.databinding.DataBindingUtil;

import app.databinding.AvatarItemBindingBase;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.home.HomeActivity;
import ebs.apps.android.exchange.express.app.reports.HomeReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting.SettingsActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.EnumBillType;
import ebs.apps.android.exchange.express.utils.util.IClickDialog;
import ebs.apps.android.exchange.express.utils.util.MyDialog;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.locale.LocaleContextWrapper;
import app.util.AppContextProvider;
/**
 * Adapter over PermissionOperationModel rows that also implements IClickDialog, so it can act on
 * the password confirmation result.
 */
public class HomePermissionDataAdapter extends RecyclerView.Adapter<HomePermissionDataAdapter.PermissionViewHolder> implements IClickDialog {

    private static final String TAG = "HomePermissionDataAdapt";

    Context mContext;
    /**
     * Rows shown in order: the adapter position is the index into this list.
     */
    private ArrayList<PermissionOperationModel> data;
    /**
     * Sent unchanged to the report screen under the extra key "listPermission"; it is replaced
     * together with the rows in setListData.
     */
    private ArrayList<String> listPermission;
    /**
     * Host activity handed to MyDialog when the settings tile is tapped.
     */
    private HomeActivity homeActivity;

    public class PermissionViewHolder extends RecyclerView.ViewHolder {
        public AvatarItemBindingBase binding;


        public PermissionViewHolder(@NonNull AvatarItemBindingBase itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Marks the holder as not recyclable, so RecyclerView does not put its views in the
            // pool for reuse at another position.
            setIsRecyclable(false);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull PermissionViewHolder holder, int position) {
        // The model is captured by the click listener below, so a tap always acts on the row bound
        // here.
        PermissionOperationModel model = data.get(position);
        holder.binding.title.setText(model.getPermissionLabelName());

        // getPermissionImage is used as a drawable resource id.
        holder.binding.icon.setImageResource(model.getPermissionImage());
        holder.binding.container.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {


                // labels are compared against strings of the language chosen in the settings
                Resources resources = LocaleContextWrapper.wrap(v.getContext(), SettingUtil.getInstance().getLanguage())
                        .getResources();

                // Matching uses exact String.equals on the label text. A label written in a
                // language other than the current SettingUtil language matches no branch, and the
                // tap then does nothing.
                if (model.getPermissionLabelName().equals(resources.getString(R.string.Send))) {
                    // Send and request screens share activities and differ only by the boolean
                    // extra "isRequest"; here it is false.
                    Intent i = new Intent(v.getContext(), SendTransferActivity.class).putExtra("isRequest", false);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.receipt_fees))) {
                    Intent i = new Intent(v.getContext(), SpentTransferActivity.class);
                    v.getContext().startActivity(i);
                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.receipt_fees_network))) {
                    Intent i = new Intent(v.getContext(), SpentNetworkTransferActivity.class);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.user_to_user_transfer))) {
                    Intent i = new Intent(v.getContext(), Transfer2AccountActivity.class);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.Request_from_sell))) {
                    // Same activity as the sell_currency branch below: Request_from_sell passes
                    // isRequest true and sell_currency passes false.
                    Intent i = new Intent(v.getContext(), SellCurrencyOrderActivity.class).putExtra("isRequest", true);
                    v.getContext().startActivity(i);

                }else if (model.getPermissionLabelName().equals(resources.getString(R.string.send_purchase))){
                    // BuyCurrencyOrderActivity serves two tiles: send_purchase passes isRequest
                    // true, and send_order passes false.
                    Intent i = new Intent(v.getContext(), BuyCurrencyOrderActivity.class).putExtra("isRequest", true);
                    v.getContext().startActivity(i);

                }else if (model.getPermissionLabelName().equals(resources.getString(R.string.send_order))){
                    Intent i = new Intent(v.getContext(), BuyCurrencyOrderActivity.class).putExtra("isRequest", false);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.sell_currency))) {

                    Intent i = new Intent(v.getContext(), SellCurrencyOrderActivity.class).putExtra("isRequest", false);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.send_m))) {
                    Intent i = new Intent(v.getContext(), TopUpActivity.class);
                    v.getContext().startActivity(i);


                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.report))) {
                    Intent i = new Intent(v.getContext(), HomeReportActivity.class);
                    // The report screen receives the current permission list as a string ArrayList
                    // extra.
                    i.putStringArrayListExtra("listPermission", listPermission);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.property_app))) {
                    // No activity starts here. The password dialog is shown first, with
                    // homeActivity as its host.
                    MyDialog.getInstance().showConfirmPasswordOperation(homeActivity);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.synchronizing_data))) {

                    Intent i = new Intent(v.getContext(), SyncDataActivity.class);
                    v.getContext().startActivity(i);

                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.sadad_electricity))) {
                    Intent i = new Intent(v.getContext(), Water_ElectricityActivity.class);
                    // The bill type travels as the enum constant's name string, so ElectricityBill
                    // becomes "ElectricityBill"; the water branch sends "WaterBill" to the same
                    // activity.
                    i.putExtra("billType", EnumBillType.BillType.ElectricityBill.name());
                    v.getContext().startActivity(i);
                } else if (model.getPermissionLabelName().equals(resources.getString(R.string.sadad_water))) {
                    Intent i = new Intent(v.getContext(), Water_ElectricityActivity.class);
                    i.putExtra("billType", EnumBillType.BillType.WaterBill.name());
                    v.getContext().startActivity(i);

                }


            }
        });


    }


    /**
     * Chooses "ar" when LocaleUtil reports Arabic and "en" for any other language. It then writes
     * that locale into the context's own Resources configuration in place, so later lookups
     * through that Resources object use it.
     */
    public static void setResources(Context context){
        Locale locale = LocaleUtil.isLanguage("ar") ? new Locale("ar") : new Locale("en");
        Resources mResources = context.getResources();
        DisplayMetrics dm = mResources.getDisplayMetrics();
        Configuration config = mResources.getConfiguration();
        config.setLocale(locale);
        mResources.updateConfiguration(config, dm);
    }

    @NonNull
    @Override
    public PermissionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflates with attachToParent false because RecyclerView attaches the row view itself.
        AvatarItemBindingBase avatarItemBindingBase = (AvatarItemBindingBase) DataBindingUtil.inflate(layoutInflater, R.layout.custom_home_operation_with_bind, parent, false);
        return new PermissionViewHolder(avatarItemBindingBase);
    }

    /**
     * Stores the given lists and activity by reference without copying them.
     */
    public HomePermissionDataAdapter(ArrayList<PermissionOperationModel> dataSet, ArrayList<String> listPermission, HomeActivity homeActivity) {

        this.data = dataSet;
        this.listPermission = listPermission;
        this.homeActivity = homeActivity;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Returns the backing list itself; changes made through it alter the rows but send no change
     * notification.
     */
    public List<PermissionOperationModel> getList() {
        return data;
    }

    public void setListData(ArrayList<PermissionOperationModel> data, ArrayList<String> listPermission) {
        this.data = data;
        this.listPermission = listPermission;

        // The whole list is replaced, so every row is redrawn rather than diffed.
        notifyDataSetChanged();
    }


    @Override
    public void checkDialogEvent(boolean isOK, String desc) {

    }

    @Override
    public void checkPasswordDialog(boolean isOK) {
        // Only a positive result acts: SettingsActivity is started from the application context
        // given by AppContextProvider, not from a view's context.
        if (isOK) {
            AppContextProvider.get().startActivity(new Intent(AppContextProvider.get(), SettingsActivity.class));
        }
    }
}
