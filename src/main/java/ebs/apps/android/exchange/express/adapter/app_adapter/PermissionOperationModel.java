/*
 * Models one home-screen operation tile as a permission key, a label and a drawable resource id,
 * and builds the fixed tile lists for the home grid, the reports grid and the welcome screen.
 * Every builder first wraps the given context in the language stored in SettingUtil, so labels
 * come out in that language. eventCheckPermissions later finds the screen for a tile by comparing
 * its stored label with strings resolved the same way, so navigation is keyed on the label and not
 * on the permission key. The label must therefore be built under the same language setting for any
 * branch to match. Parcel support writes and reads the three fields in one fixed order.
 */
package ebs.apps.android.exchange.express.adapter.app_adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Parcel;
import android.os.Parcelable;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.reports.HomeReportActivity;
import ebs.apps.android.exchange.express.app.sell_buy.BuyCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.sell_buy.SellCurrencyOrderActivity;
import ebs.apps.android.exchange.express.app.send_transfer.SendTransferActivity;
import ebs.apps.android.exchange.express.app.setting_app.SettingUtil;
import ebs.apps.android.exchange.express.app.spent_network_transfer.SpentNetworkTransferActivity;
import ebs.apps.android.exchange.express.app.spent_transfer.SpentTransferActivity;
import ebs.apps.android.exchange.express.app.sync_data.SyncDataActivity;
import ebs.apps.android.exchange.express.app.top_up.TopUpActivity;
import ebs.apps.android.exchange.express.app.transfer2account.Transfer2AccountActivity;
import ebs.apps.android.exchange.express.app.water_electricity.Water_ElectricityActivity;
import ebs.apps.android.exchange.express.bean.waterElectricity.EnumBillType;
import ebs.apps.android.exchange.express.utils.util.MyDialog;

import java.util.ArrayList;

import app.locale.LocaleContextWrapper;
public class PermissionOperationModel implements Parcelable {
    private static final String TAG = "PermissionOperationMode";
    /**
     * Lowercase key for the operation; it is not unique, since the report list gives the same key
     * to two different labels.
     */
    private String permissionName;
    private String permissionLabelName;
    /**
     * Drawable resource id (R.drawable or R.mipmap), kept as an int so it can be written straight
     * into a Parcel.
     */
    private int permissionImage;

    public PermissionOperationModel() {
    }

    public PermissionOperationModel(String permissionLabelName, int permissionImage) {
        this.permissionLabelName = permissionLabelName;
        this.permissionImage = permissionImage;
    }

    public PermissionOperationModel(String permissionName, String permissionLabelName, int permissionImage) {
        this.permissionName = permissionName;
        this.permissionLabelName = permissionLabelName;
        this.permissionImage = permissionImage;
    }

    /**
     * Reads name, label, image in exactly the order writeToParcel writes them; changing one order
     * without the other breaks the round trip.
     */
    public PermissionOperationModel(Parcel in) {
        permissionName = in.readString();
        permissionLabelName = in.readString();
        permissionImage = in.readInt();
    }

    /**
     * Android uses this creator to rebuild instances from a Parcel and to size arrays when
     * unparcelling lists of tiles.
     */
    public static final Creator<PermissionOperationModel> CREATOR = new Creator<PermissionOperationModel>() {
        @Override
        public PermissionOperationModel createFromParcel(Parcel in) {
            return new PermissionOperationModel(in);
        }

        @Override
        public PermissionOperationModel[] newArray(int size) {
            return new PermissionOperationModel[size];
        }
    };

    /**
     * Returns 15 tiles in display order. Labels come from the language-wrapped resources, which is
     * what eventCheckPermissions compares against.
     */
    public static ArrayList<PermissionOperationModel> populatePermissionList(Context ctx) {
        ArrayList<PermissionOperationModel> permissionOperationList = new ArrayList<>();
        Context context = LocaleContextWrapper.wrap(ctx, SettingUtil.getInstance().getLanguage());
        Resources res = context.getResources();

        // This entry and the next share the label action_reportTransferReceiving, so both match
        // the same branch in eventCheckPermissions and open SendTransferActivity.
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmandroidtransferreceivingrequests", context.getResources().getString(R.string.action_reportTransferReceiving), R.drawable.ic_item_transfer));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmtransfersreceiving", res.getString(R.string.action_reportTransferReceiving), R.drawable.ic_item_transfer));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmtransfersdelivering", context.getResources().getString(R.string.action_transferDelivering), R.drawable.ic_item_transfer_out));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmebdaapi_transfersearch", context.getResources().getString(R.string.action_transferMoney), R.drawable.ic_item_transfer_out));
        // toLowerCase turns the mixed-case key into the all-lowercase form the other keys use.
        permissionOperationList.add(new PermissionOperationModel("EBS.Android.frmSimpleTies".toLowerCase(), context.getResources().getString(R.string.action_transferAccount), R.drawable.ic_item_transfer_account));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmandroidsellcurrencies", context.getResources().getString(R.string.action_buySellCurrency), R.drawable.ic_main_reports));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmandroidbuycurrencies", context.getResources().getString(R.string.action_buyCurrency), R.drawable.baseline_monetization_on_white_24dp));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmsellcurrencies", context.getResources().getString(R.string.action_sellCurrency), R.drawable.ic_main_reports));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmbuycurrencies", context.getResources().getString(R.string.action_buyCurrencies), R.drawable.baseline_monetization_on_white_24dp));

        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmsubscribertopup", context.getString(R.string.action_chargeSubscription), R.drawable.ic_item_manage));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmelc_electricitybillspayment", context.getString(R.string.action_electricity_bill), R.drawable.ic_item_electricity));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmwtr_waterbillspayment", context.getString(R.string.action_water_bill), R.drawable.ic_item_water));
        // The last three tiles use short plain keys instead of the dotted keys above; navigation
        // for them still depends only on the label.
        permissionOperationList.add(new PermissionOperationModel("reports", context.getString(R.string.action_main_reports), R.drawable.baseline_print_white_24dp));
        permissionOperationList.add(new PermissionOperationModel("settings", context.getString(R.string.action_settings), R.drawable.ic_item_settings));
        permissionOperationList.add(new PermissionOperationModel("refresh", context.getString(R.string.action_synchronizeData), R.drawable.ic_refresh_black_24dp));
        return permissionOperationList;
    }

    /**
     * Returns the 7 report tiles that PermissionShowReportAdapter displays. Its click handler
     * tells the entries apart only by these labels.
     */
    public static ArrayList<PermissionOperationModel> populatePermissionListReport(Context ctx) {
        ArrayList<PermissionOperationModel> permissionOperationList = new ArrayList<>();
        Context context = LocaleContextWrapper.wrap(ctx, SettingUtil.getInstance().getLanguage());
        Resources res = context.getResources();
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmtransfersreceiving", context.getResources().getString(R.string.report_transfers_receiving), R.drawable.ic_item_report));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmtransfersdelivering", context.getResources().getString(R.string.report_transfers_delivering), R.drawable.ic_item_trans));
        permissionOperationList.add(new PermissionOperationModel("EBS.Android.frmSimpleTies".toLowerCase(), context.getResources().getString(R.string.report_simple_ties), R.drawable.ic_item_report_visa));
        // This entry reuses the key from the first report entry but has its own label, which is
        // what selects RequestTransferReceiving in the report adapter.
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmtransfersreceiving", context.getResources().getString(R.string.report_transfer_receiving_requests), R.drawable.ic_item_png_withdrawal));
        permissionOperationList.add(new PermissionOperationModel("transactionMoney", context.getResources().getString(R.string.action_reportTransactionMoney), R.drawable.ic_item_transactionmoney));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmsubscribertopup", context.getResources().getString(R.string.report_subscription_charge), R.drawable.ic_item_cards));
        permissionOperationList.add(new PermissionOperationModel("ebs.android.frmbillaccount", context.getResources().getString(R.string.action_bill_accounts), R.drawable.ic_item_report1));

        return permissionOperationList;
    }

    /**
     * Builds the three welcome-screen items (language selection, next page, permission), each with
     * a label in the selected language and its icon.
     */
    public static ArrayList<WelcomeModel> populateWelComeList(Context ctx) {
        Context context = LocaleContextWrapper.wrap(ctx, SettingUtil.getInstance().getLanguage());
        Resources res = context.getResources();

        ArrayList<WelcomeModel> welcomeModelList = new ArrayList<>();
        welcomeModelList.add(new WelcomeModel(res.getString(R.string.title_select_language), R.drawable.ic_language_white_24dp));
        welcomeModelList.add(new WelcomeModel(res.getString(R.string.action_next), R.mipmap.ic_next_page));
        welcomeModelList.add(new WelcomeModel(res.getString(R.string.title_permission), R.drawable.safe_green));
        return welcomeModelList;
    }

    @Override
    public int describeContents() {
        // 0 because the parcel holds only strings and an int and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permissionName);
        dest.writeString(permissionLabelName);
        dest.writeInt(permissionImage);
    }


    /**
     * Checks the label against each localized string in turn, and the first match wins. Settings
     * shows a password-confirmation dialog instead of starting a screen. The two bill labels start
     * Water_ElectricityActivity with a billType extra. A label with no match returns without doing
     * anything.
     */
    public void eventCheckPermissions(Context ctx) {
        Activity activity;
        Context context = LocaleContextWrapper.wrap(ctx, SettingUtil.getInstance().getLanguage());
        Resources res = context.getResources();
        // Built before the checks and used only by the electricity and water branches, which
        // differ only in the billType extra.
        Intent intentBill = new Intent(ctx, Water_ElectricityActivity.class);
        Intent intent;
        if (this.getPermissionLabelName().equals(res.getString(R.string.action_reportTransferReceiving))) {

            intent = new Intent(context, SendTransferActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_transferDelivering))) {

            intent = new Intent(context, SpentTransferActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_transferMoney))) {

            intent = new Intent(context, SpentNetworkTransferActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_transferAccount))) {
            intent = new Intent(context, Transfer2AccountActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_buySellCurrency))) {
            intent = new Intent(context, SellCurrencyOrderActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_buyCurrency))) {
            intent = new Intent(context, BuyCurrencyOrderActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_chargeSubscription))) {
            intent = new Intent(context, TopUpActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_main_reports))) {
            intent = new Intent(context, HomeReportActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_settings))) {
            // The cast requires ctx to be an Activity itself; if ctx is a wrapper around one, this
            // throws ClassCastException.
            activity = (Activity) ctx;
            MyDialog.getInstance().showConfirmPasswordOperation(activity);
            return;
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_synchronizeData))) {
            intent = new Intent(context, SyncDataActivity.class);
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_electricity_bill))) {
            // Passes the enum constant's name as a string, so the receiving screen gets a plain
            // String extra.
            intentBill.putExtra("billType", EnumBillType.BillType.ElectricityBill.name());
            context.startActivity(intentBill);
            return;
        } else if (this.getPermissionLabelName().equals(res.getString(R.string.action_water_bill))) {
            intentBill.putExtra("billType", EnumBillType.BillType.WaterBill.name());
            ctx.startActivity(intentBill);
            return;
        } else {
            // Labels with no branch here, for example action_sellCurrency and
            // action_buyCurrencies, end up at this return.
            return;
        }
        // Intents are built with the wrapped context but started from the caller's ctx; the
        // wrapped context only supplies the package for the component name.
        ctx.startActivity(intent);
    }

    public String getPermissionName() {
        return permissionName;
    }

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }

    public String getPermissionLabelName() {
        return permissionLabelName;
    }

    public void setPermissionLabelName(String permissionLabelName) {
        this.permissionLabelName = permissionLabelName;
    }

    public int getPermissionImage() {
        return permissionImage;
    }

    public void setPermissionImage(int permissionImage) {
        this.permissionImage = permissionImage;
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity. Returns
     * null for a null context or for a non-wrapper that is not an Activity.
     */
    private static Activity scanForActivity(Context context) {
        if (context == null) return null;
        else if (context instanceof Activity) return (Activity) context;
        else if (context instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }

}
