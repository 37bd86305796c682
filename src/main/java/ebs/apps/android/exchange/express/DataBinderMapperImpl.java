/*
 * Turns a layout id plus the root view inflated from that layout into a typed binding object, and
 * turns a layout tag string back into its layout id. getDataBinder first maps the incoming layout
 * id to a local index from 1 to 51 through layoutIds. It then checks that the root view carries a
 * tag. Indexes 1 to 50 go to createBinding, and it builds the index-51 binding itself. Each branch
 * compares the tag against one exact expected string before constructing anything, so a view
 * inflated from a different layout fails with IllegalArgumentException instead of getting the
 * wrong binding class. getLayoutId reads the LayoutIdLookup table for the reverse direction, and
 * both static tables are filled once in static initializers and only read by the methods here.
 */
package ebs.apps.android.exchange.express;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityLoginBinding;
import app.databinding.ActivityMainReport2Binding;
import app.databinding.ActivityRegisterNewAccountBinding;
import app.databinding.ActivityReportSandSarfBinding;
import app.databinding.ActivityReportSendTransferBinding;
import app.databinding.ActivityReportSendTransferDetailsBinding;
import app.databinding.AppBarListBinding;
import app.databinding.AvatarItemBinding;
import app.databinding.ButtonPanelBinding;
import app.databinding.CardBinding;
import app.databinding.CardLayoutBinding;
import app.databinding.CardTitleBinding;
import app.databinding.ChipDetailBinding;
import app.databinding.ChipGroupBinding;
import app.databinding.ChipListBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.CustomHomeOperationWithBindBinding;
import app.databinding.CustomListBottomSheet2Binding;
import app.databinding.CustomListBottomSheetBinding;
import app.databinding.CustomMainReportBinding;
import app.databinding.CustomSyncDataBinding;
import app.databinding.CustomViewMessageBinding;
import app.databinding.DashboardBinding;
import app.databinding.DetailBinding;
import app.databinding.DetailBinding2;
import app.databinding.DetailBinding3;
import app.databinding.EditFormBinding;
import app.databinding.FavoriteItemBinding;
import app.databinding.FormBinding;
import app.databinding.FormCardsBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.ListBinding;
import app.databinding.ListItemBinding;
import app.databinding.LoginFormBinding;
import app.databinding.NotifyItemBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.PriceItemBinding;
import app.databinding.ProfileBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.ProfileFormBinding2;
import app.databinding.RadioGroupBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.RecyclerScreenBinding;
import app.databinding.RecyclerToolbarBinding;
import app.databinding.SettingsBinding2;
import app.databinding.SummaryBinding;
import app.databinding.TextInputFormBinding;
import app.databinding.ToggleButtonsBinding;
import app.databinding.ToolbarListBinding;
import app.databinding.ToolbarTitleBinding;
import app.databinding.WebViewBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields; every method works only from its arguments and the two static tables,
 * so any instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps a layout id to a local index from 1 to 51. SparseIntArray.get returns 0 for a missing
     * key and no entry uses 0, so a 0 result means the layout is not handled by this mapper. The
     * initial capacity of 51 matches the number of entries put below.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(51);

    static {
        // Indexes are handed out in order, and each one must match a case label in createBinding
        // or getDataBinder. For example, activity_login is stored as 11, and case 11 builds
        // ActivityLoginBinding. Renumbering an entry here without changing the matching case sends
        // that layout to another case, whose tag check then throws.
        layoutIds.put(R.layout.activity_about_app, 1);
        layoutIds.put(R.layout.activity_about_info, 2);
        layoutIds.put(R.layout.activity_account_info, 3);
        layoutIds.put(R.layout.activity_account_statement_reprot, 4);
        layoutIds.put(R.layout.activity_branch, 5);
        layoutIds.put(R.layout.activity_check_phone, 6);
        layoutIds.put(R.layout.activity_electricity, 7);
        layoutIds.put(R.layout.activity_electricity_reprot, 8);
        layoutIds.put(R.layout.activity_home, 9);
        layoutIds.put(R.layout.activity_home_report, 10);
        layoutIds.put(R.layout.activity_login, 11);
        layoutIds.put(R.layout.activity_main_report2, 12);
        layoutIds.put(R.layout.activity_register_new_account, 13);
        layoutIds.put(R.layout.activity_report_sand_sarf, 14);
        layoutIds.put(R.layout.activity_report_send_transfer, 15);
        layoutIds.put(R.layout.activity_report_send_transfer_details, 16);
        layoutIds.put(R.layout.activity_report_spent_transfer, 17);
        layoutIds.put(R.layout.activity_report_transaction_money, 18);
        layoutIds.put(R.layout.activity_report_transfer2_account, 19);
        layoutIds.put(R.layout.activity_sell_currency, 20);
        layoutIds.put(R.layout.activity_send_transfer, 21);
        layoutIds.put(R.layout.activity_settings2, 22);
        layoutIds.put(R.layout.activity_show_and_print_main_report, 23);
        layoutIds.put(R.layout.activity_show_report, 24);
        layoutIds.put(R.layout.activity_spent_network_transfer, 25);
        layoutIds.put(R.layout.activity_spent_transfer, 26);
        layoutIds.put(R.layout.activity_sync_data, 27);
        layoutIds.put(R.layout.activity_top_up, 28);
        layoutIds.put(R.layout.activity_transfer2_account, 29);
        layoutIds.put(R.layout.activity_verify, 30);
        layoutIds.put(R.layout.activity_welcome, 31);
        layoutIds.put(R.layout.currency_balance, 32);
        layoutIds.put(R.layout.custom_branches, 33);
        layoutIds.put(R.layout.custom_currency_prices, 34);
        layoutIds.put(R.layout.custom_details_message, 35);
        layoutIds.put(R.layout.custom_home_operation, 36);
        layoutIds.put(R.layout.custom_home_operation_with_bind, 37);
        layoutIds.put(R.layout.custom_list_bottom_sheet, 38);
        layoutIds.put(R.layout.custom_list_bottom_sheet_2, 39);
        layoutIds.put(R.layout.custom_main_report, 40);
        layoutIds.put(R.layout.custom_sync_data, 41);
        layoutIds.put(R.layout.custom_view_message, 42);
        layoutIds.put(R.layout.favorite_fragment, 43);
        layoutIds.put(R.layout.fragment_change_password_dialog, 44);
        layoutIds.put(R.layout.fragment_details_message, 45);
        layoutIds.put(R.layout.fragment_list_notify, 46);
        layoutIds.put(R.layout.fragment_new_password_dialog, 47);
        layoutIds.put(R.layout.fragment_theme, 48);
        layoutIds.put(R.layout.qr_fragment, 49);
        layoutIds.put(R.layout.row_account_search_list, 50);
        // Index 51 is the only value above 50. createBinding has no case for it; getDataBinder
        // builds it in its second group instead.
        layoutIds.put(R.layout.splash_activity, 51);
    }

    /**
     * Builds the binding for a local index from 1 to 50, but only when the tag equals that
     * layout's "layout/<name>_0" string. Every case either returns a new binding or throws, so a
     * value outside 1 to 50 (0, a negative number or 51) matches no case and returns null. Being
     * public and static, it can be called without an instance, with any index, not only through
     * getDataBinder.
     */
    public static ViewDataBinding createBinding(DataBindingComponent component,
                                                      View view, int internalId, Object tag) {
        // Most cases call a two-argument constructor. Cases 35, 36, 41 and 49 instead collect
        // child views with mapBindings and prepare the binding inline before returning it.
        switch (internalId) {
            case  1: {
                // The literal is the receiver of equals, so a null tag yields false and leads to
                // the IllegalArgumentException below rather than a NullPointerException.
                if ("layout/activity_about_app_0".equals(tag)) {
                    return new ToolbarTitleBinding(component, view);
                }
                // The message names the expected layout and includes the received tag. For
                // example, passing index 1 a view tagged "layout/activity_branch_0" reports that
                // tag here.
                throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
            }
            case  2: {
                if ("layout/activity_about_info_0".equals(tag)) {
                    return new FormCardsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_about_info is invalid. Received: " + tag);
            }
            case  3: {
                if ("layout/activity_account_info_0".equals(tag)) {
                    return new AppBarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_info is invalid. Received: " + tag);
            }
            case  4: {
                if ("layout/activity_account_statement_reprot_0".equals(tag)) {
                    return new ChipGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_account_statement_reprot is invalid. Received: " + tag);
            }
            case  5: {
                if ("layout/activity_branch_0".equals(tag)) {
                    return new RecyclerToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_branch is invalid. Received: " + tag);
            }
            case  6: {
                if ("layout/activity_check_phone_0".equals(tag)) {
                    return new EditFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_check_phone is invalid. Received: " + tag);
            }
            case  7: {
                if ("layout/activity_electricity_0".equals(tag)) {
                    return new DashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_electricity is invalid. Received: " + tag);
            }
            case  8: {
                if ("layout/activity_electricity_reprot_0".equals(tag)) {
                    return new DetailBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_electricity_reprot is invalid. Received: " + tag);
            }
            case  9: {
                if ("layout/activity_home_0".equals(tag)) {
                    return new ChipListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
            }
            case  10: {
                if ("layout/activity_home_report_0".equals(tag)) {
                    return new RecyclerScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_report is invalid. Received: " + tag);
            }
            case  11: {
                if ("layout/activity_login_0".equals(tag)) {
                    return new ActivityLoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  12: {
                if ("layout/activity_main_report2_0".equals(tag)) {
                    return new ActivityMainReport2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main_report2 is invalid. Received: " + tag);
            }
            case  13: {
                if ("layout/activity_register_new_account_0".equals(tag)) {
                    return new ActivityRegisterNewAccountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_register_new_account is invalid. Received: " + tag);
            }
            case  14: {
                if ("layout/activity_report_sand_sarf_0".equals(tag)) {
                    return new ActivityReportSandSarfBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_sand_sarf is invalid. Received: " + tag);
            }
            case  15: {
                if ("layout/activity_report_send_transfer_0".equals(tag)) {
                    return new ActivityReportSendTransferBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_send_transfer is invalid. Received: " + tag);
            }
            case  16: {
                if ("layout/activity_report_send_transfer_details_0".equals(tag)) {
                    return new ActivityReportSendTransferDetailsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_send_transfer_details is invalid. Received: " + tag);
            }
            case  17: {
                if ("layout/activity_report_spent_transfer_0".equals(tag)) {
                    return new DetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_spent_transfer is invalid. Received: " + tag);
            }
            case  18: {
                if ("layout/activity_report_transaction_money_0".equals(tag)) {
                    return new SummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_transaction_money is invalid. Received: " + tag);
            }
            case  19: {
                if ("layout/activity_report_transfer2_account_0".equals(tag)) {
                    return new ProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report_transfer2_account is invalid. Received: " + tag);
            }
            case  20: {
                if ("layout/activity_sell_currency_0".equals(tag)) {
                    return new CardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sell_currency is invalid. Received: " + tag);
            }
            case  21: {
                if ("layout/activity_send_transfer_0".equals(tag)) {
                    return new ProfileFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_send_transfer is invalid. Received: " + tag);
            }
            case  22: {
                if ("layout/activity_settings2_0".equals(tag)) {
                    return new SettingsBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_settings2 is invalid. Received: " + tag);
            }
            case  23: {
                if ("layout/activity_show_and_print_main_report_0".equals(tag)) {
                    return new WebViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_and_print_main_report is invalid. Received: " + tag);
            }
            case  24: {
                if ("layout/activity_show_report_0".equals(tag)) {
                    return new ListItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_show_report is invalid. Received: " + tag);
            }
            case  25: {
                if ("layout/activity_spent_network_transfer_0".equals(tag)) {
                    return new DetailBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_spent_network_transfer is invalid. Received: " + tag);
            }
            case  26: {
                if ("layout/activity_spent_transfer_0".equals(tag)) {
                    return new ChipDetailBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_spent_transfer is invalid. Received: " + tag);
            }
            case  27: {
                if ("layout/activity_sync_data_0".equals(tag)) {
                    return new ToggleButtonsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_sync_data is invalid. Received: " + tag);
            }
            case  28: {
                if ("layout/activity_top_up_0".equals(tag)) {
                    return new HomeScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_top_up is invalid. Received: " + tag);
            }
            case  29: {
                if ("layout/activity_transfer2_account_0".equals(tag)) {
                    return new ProfileFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer2_account is invalid. Received: " + tag);
            }
            case  30: {
                if ("layout/activity_verify_0".equals(tag)) {
                    return new OtpVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify is invalid. Received: " + tag);
            }
            case  31: {
                if ("layout/activity_welcome_0".equals(tag)) {
                    return new RecyclerCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
            }
            case  32: {
                if ("layout/currency_balance_0".equals(tag)) {
                    return new CurrencyItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for currency_balance is invalid. Received: " + tag);
            }
            case  33: {
                if ("layout/custom_branches_0".equals(tag)) {
                    return new CardTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_branches is invalid. Received: " + tag);
            }
            case  34: {
                if ("layout/custom_currency_prices_0".equals(tag)) {
                    return new PriceItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_currency_prices is invalid. Received: " + tag);
            }
            case  35: {
                if ("layout/custom_details_message_0".equals(tag)) {
                    // mapBindings is asked for 6 slots, and each slot is cast below to a fixed
                    // view type. If the layout put a different view type in a slot, that cast
                    // would throw ClassCastException.
                    Object[] bindings = NotifyItemBinding.mapBindings(view, 6, NotifyItemBinding.viewIds);
                    LinearLayoutCompat messageLayout = (LinearLayoutCompat) bindings[0];
                    ShapeableImageView image = (ShapeableImageView) bindings[5];
                    LinearLayoutCompat imageLayout = (LinearLayoutCompat) bindings[4];
                    AppCompatTextView firstText = (AppCompatTextView) bindings[1];
                    AppCompatTextView secondText = (AppCompatTextView) bindings[2];
                    AppCompatTextView thirdText = (AppCompatTextView) bindings[3];
                    // The constructor receives four of the six mapped views, and the argument
                    // order decides which field each view lands in. The three text views are
                    // passed in slot order 1, 2, 3.
                    NotifyItemBinding binding = new NotifyItemBinding(component, view, messageLayout, firstText, secondText, thirdText);
                    // -1L sets all 64 bits of the flag word while the child and root views are
                    // being prepared. The synchronized write below then replaces it.
                    binding.dirtyFlags = -1L;
                    // Sets the tag of each listed view to null, so these four views no longer
                    // carry whatever tag they had after inflation. The root gets its own entry
                    // through setRootTag next.
                    binding.messageLayout.setTag(null);
                    binding.dateView.setTag(null);
                    binding.messageView.setTag(null);
                    binding.timeView.setTag(null);
                    // Runs after the constructor and the tag clearing, and before the flag word is
                    // set and the rebind is requested. The binding is therefore registered on the
                    // root view before any binding pass can be scheduled.
                    binding.setRootTag(view);
                    // Writes 8L (binary 1000, only bit 3 set) while holding the binding's own
                    // monitor. Other code that locks on the same binding then reads 8L rather than
                    // the earlier -1L.
                    synchronized (binding) {
                        binding.dirtyFlags = 8L;
                    }
                    // Requested only after the flag word holds its final starting value, so the
                    // scheduled pass starts from 8L and not from all bits set.
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for custom_details_message is invalid. Received: " + tag);
            }
            case  36: {
                if ("layout/custom_home_operation_0".equals(tag)) {
                    // Four slots are read, but the constructor receives only bindings[1],
                    // bindings[0] and bindings[3], in the order image, card, title.
                    Object[] bindings = AvatarItemBinding.mapBindings(view, 4, AvatarItemBinding.viewIds);
                    CircleImageView firstImage = (CircleImageView) bindings[1];
                    CircleImageView secondImage = (CircleImageView) bindings[2];
                    CardView card = (CardView) bindings[0];
                    MaterialTextView title = (MaterialTextView) bindings[3];
                    AvatarItemBinding binding = new AvatarItemBinding(component, view, firstImage, card, title);
                    // The same sequence as case 35: set all bits, clear tags, register the root,
                    // then set one bit under the lock before requesting a rebind.
                    binding.dirtyFlags = -1L;
                    // Only the container view's tag is cleared here. The starting flag value below
                    // is 1L (bit 0), not the 8L used in case 35.
                    binding.container.setTag(null);
                    binding.setRootTag(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for custom_home_operation is invalid. Received: " + tag);
            }
            case  37: {
                if ("layout/custom_home_operation_with_bind_0".equals(tag)) {
                    return new CustomHomeOperationWithBindBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_home_operation_with_bind is invalid. Received: " + tag);
            }
            case  38: {
                if ("layout/custom_list_bottom_sheet_0".equals(tag)) {
                    return new CustomListBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_list_bottom_sheet is invalid. Received: " + tag);
            }
            case  39: {
                if ("layout/custom_list_bottom_sheet_2_0".equals(tag)) {
                    return new CustomListBottomSheet2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_list_bottom_sheet_2 is invalid. Received: " + tag);
            }
            case  40: {
                if ("layout/custom_main_report_0".equals(tag)) {
                    return new CustomMainReportBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_main_report is invalid. Received: " + tag);
            }
            case  41: {
                if ("layout/custom_sync_data_0".equals(tag)) {
                    // Two slots, both passed to the constructor. The view id table for this class
                    // is the field named viewsWithIds, not viewIds as in the other cases.
                    Object[] bindings = CustomSyncDataBinding.mapBindings(view, 2, CustomSyncDataBinding.viewsWithIds);
                    CardView card = (CardView) bindings[0];
                    MaterialCheckBox checkBox = (MaterialCheckBox) bindings[1];
                    CustomSyncDataBinding binding = new CustomSyncDataBinding(component, view, card, checkBox);
                    binding.dirtyFlags = -1L;
                    // Clears the card's tag before setRootTag, in the same order as the other
                    // inline cases.
                    binding.card.setTag(null);
                    binding.setRootTag(view);
                    // 1L leaves only bit 0 set for the first pass, replacing the -1L written
                    // above.
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for custom_sync_data is invalid. Received: " + tag);
            }
            case  42: {
                if ("layout/custom_view_message_0".equals(tag)) {
                    return new CustomViewMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for custom_view_message is invalid. Received: " + tag);
            }
            case  43: {
                if ("layout/favorite_fragment_0".equals(tag)) {
                    return new FormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for favorite_fragment is invalid. Received: " + tag);
            }
            case  44: {
                if ("layout/fragment_change_password_dialog_0".equals(tag)) {
                    return new LoginFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_change_password_dialog is invalid. Received: " + tag);
            }
            case  45: {
                if ("layout/fragment_details_message_0".equals(tag)) {
                    return new ListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_details_message is invalid. Received: " + tag);
            }
            case  46: {
                if ("layout/fragment_list_notify_0".equals(tag)) {
                    return new ToolbarListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_list_notify is invalid. Received: " + tag);
            }
            case  47: {
                if ("layout/fragment_new_password_dialog_0".equals(tag)) {
                    return new TextInputFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_new_password_dialog is invalid. Received: " + tag);
            }
            case  48: {
                if ("layout/fragment_theme_0".equals(tag)) {
                    return new RadioGroupBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
            }
            case  49: {
                if ("layout/qr_fragment_0".equals(tag)) {
                    // Four slots, with the view id table read from BUTTON_PANEL_VIEW_IDS. The
                    // constructor receives bindings[3], bindings[2] and bindings[0] as button,
                    // image and root layout.
                    Object[] bindings = ButtonPanelBinding.mapBindings(view, 4, ButtonPanelBinding.BUTTON_PANEL_VIEW_IDS);
                    Button button = (Button) bindings[3];
                    ImageView image = (ImageView) bindings[2];
                    LinearLayoutCompat rootLayout = (LinearLayoutCompat) bindings[0];
                    TextView text = (TextView) bindings[1];
                    ButtonPanelBinding binding = new ButtonPanelBinding(component, view, button, image, rootLayout);
                    binding.dirtyFlags = -1L;
                    // Only the root layout's tag is cleared. After that comes the same root
                    // registration, 1L flag word and rebind request used by cases 36 and 41.
                    binding.rootLayout.setTag(null);
                    binding.setRootTag(view);
                    synchronized (binding) {
                        binding.dirtyFlags = 1L;
                    }
                    binding.requestRebind();
                    return binding;
                }
                throw new IllegalArgumentException("The tag for qr_fragment is invalid. Received: " + tag);
            }
            case  50: {
                if ("layout/row_account_search_list_0".equals(tag)) {
                    return new FavoriteItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for row_account_search_list is invalid. Received: " + tag);
            }
        }
        // Reached for any index with no case. getDataBinder never passes 51 here, because its
        // group check sends index 51 to the inline branch.
        return null;
    }

    /**
     * Reverse table from tag string to layout id. As a static nested class, its map is built the
     * first time LayoutIdLookup itself is used, not when the outer class loads.
     */
    public static final class LayoutIdLookup {

        /**
         * Holds 51 entries, one per layout in layoutIds, including splash_activity. Its keys are
         * the same strings the tag checks compare against, so a key changed here but not in its
         * case yields a layout id whose binding then fails the tag check.
         */
        public static final HashMap<String, Integer> _keys = new HashMap<String, Integer>(51);

        static {
            // Each value is a layout id also used as a key in layoutIds. For example,
            // getLayoutId("layout/activity_login_0") returns R.layout.activity_login, and
            // layoutIds turns that id into 11.
            _keys.put("layout/activity_about_app_0", R.layout.activity_about_app);
            _keys.put("layout/activity_about_info_0", R.layout.activity_about_info);
            _keys.put("layout/activity_account_info_0", R.layout.activity_account_info);
            _keys.put("layout/activity_account_statement_reprot_0", R.layout.activity_account_statement_reprot);
            _keys.put("layout/activity_branch_0", R.layout.activity_branch);
            _keys.put("layout/activity_check_phone_0", R.layout.activity_check_phone);
            _keys.put("layout/activity_electricity_0", R.layout.activity_electricity);
            _keys.put("layout/activity_electricity_reprot_0", R.layout.activity_electricity_reprot);
            _keys.put("layout/activity_home_0", R.layout.activity_home);
            _keys.put("layout/activity_home_report_0", R.layout.activity_home_report);
            _keys.put("layout/activity_login_0", R.layout.activity_login);
            _keys.put("layout/activity_main_report2_0", R.layout.activity_main_report2);
            _keys.put("layout/activity_register_new_account_0", R.layout.activity_register_new_account);
            _keys.put("layout/activity_report_sand_sarf_0", R.layout.activity_report_sand_sarf);
            _keys.put("layout/activity_report_send_transfer_0", R.layout.activity_report_send_transfer);
            _keys.put("layout/activity_report_send_transfer_details_0", R.layout.activity_report_send_transfer_details);
            _keys.put("layout/activity_report_spent_transfer_0", R.layout.activity_report_spent_transfer);
            _keys.put("layout/activity_report_transaction_money_0", R.layout.activity_report_transaction_money);
            _keys.put("layout/activity_report_transfer2_account_0", R.layout.activity_report_transfer2_account);
            _keys.put("layout/activity_sell_currency_0", R.layout.activity_sell_currency);
            _keys.put("layout/activity_send_transfer_0", R.layout.activity_send_transfer);
            _keys.put("layout/activity_settings2_0", R.layout.activity_settings2);
            _keys.put("layout/activity_show_and_print_main_report_0", R.layout.activity_show_and_print_main_report);
            _keys.put("layout/activity_show_report_0", R.layout.activity_show_report);
            _keys.put("layout/activity_spent_network_transfer_0", R.layout.activity_spent_network_transfer);
            _keys.put("layout/activity_spent_transfer_0", R.layout.activity_spent_transfer);
            _keys.put("layout/activity_sync_data_0", R.layout.activity_sync_data);
            _keys.put("layout/activity_top_up_0", R.layout.activity_top_up);
            _keys.put("layout/activity_transfer2_account_0", R.layout.activity_transfer2_account);
            _keys.put("layout/activity_verify_0", R.layout.activity_verify);
            _keys.put("layout/activity_welcome_0", R.layout.activity_welcome);
            _keys.put("layout/currency_balance_0", R.layout.currency_balance);
            _keys.put("layout/custom_branches_0", R.layout.custom_branches);
            _keys.put("layout/custom_currency_prices_0", R.layout.custom_currency_prices);
            _keys.put("layout/custom_details_message_0", R.layout.custom_details_message);
            _keys.put("layout/custom_home_operation_0", R.layout.custom_home_operation);
            _keys.put("layout/custom_home_operation_with_bind_0", R.layout.custom_home_operation_with_bind);
            _keys.put("layout/custom_list_bottom_sheet_0", R.layout.custom_list_bottom_sheet);
            _keys.put("layout/custom_list_bottom_sheet_2_0", R.layout.custom_list_bottom_sheet_2);
            _keys.put("layout/custom_main_report_0", R.layout.custom_main_report);
            _keys.put("layout/custom_sync_data_0", R.layout.custom_sync_data);
            _keys.put("layout/custom_view_message_0", R.layout.custom_view_message);
            _keys.put("layout/favorite_fragment_0", R.layout.favorite_fragment);
            _keys.put("layout/fragment_change_password_dialog_0", R.layout.fragment_change_password_dialog);
            _keys.put("layout/fragment_details_message_0", R.layout.fragment_details_message);
            _keys.put("layout/fragment_list_notify_0", R.layout.fragment_list_notify);
            _keys.put("layout/fragment_new_password_dialog_0", R.layout.fragment_new_password_dialog);
            _keys.put("layout/fragment_theme_0", R.layout.fragment_theme);
            _keys.put("layout/qr_fragment_0", R.layout.qr_fragment);
            _keys.put("layout/row_account_search_list_0", R.layout.row_account_search_list);
            // The splash entry makes getLayoutId resolve this tag even though createBinding has no
            // case for it. Its binding comes from the group-1 branch of getDataBinder.
            _keys.put("layout/splash_activity_0", R.layout.splash_activity);
        }
    }

    /**
     * Returns a new list on each call holding one newly created mapper from the
     * androidx.databinding.library.baseAdapters package.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 4 only sizes the backing array; the list holds exactly one element when
        // returned.
        ArrayList<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(4);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return mappers;
    }

    /**
     * Resolves a single root view. It translates the layout id, requires a non-null tag, then
     * splits local indexes into groups of 50 so that indexes 1 to 50 use createBinding and 51 is
     * built inline. It returns null when the layout id is unknown.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layout id gives 0 from SparseIntArray.get, which fails the check below, so
        // the method returns null without reading the view's tag.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read once and the same object is used for the null check and for every
            // string comparison after it.
            final Object tag = view.getTag();
            // A missing tag stops dispatch with a RuntimeException before any index is examined,
            // so neither createBinding nor the inline case ever receives a null tag from here.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Layouts are dispatched in groups of 50
            int group = (localizedLayoutId - 1) / 50;
            // Integer division truncates. Index 50 gives (50 - 1) / 50 = 0 and goes to
            // createBinding; index 51 gives (51 - 1) / 50 = 1 and goes to the switch below. Index
            // 1 gives 0 / 50 = 0.
            if (group == 0) {
                return createBinding(component, view, localizedLayoutId, tag);
            }
            if (group == 1) {
                // Only case 51 exists in this group. Any other group-1 value would fall through to
                // the final return null, but layoutIds holds no such index.
                switch(localizedLayoutId) {
                    case  51: {
                        if ("layout/splash_activity_0".equals(tag)) {
                            // Four slots are read. The constructor receives bindings[1],
                            // bindings[0] and bindings[3] as image, root layout and first text;
                            // bindings[2] is read into a local that is not passed on.
                            Object[] bindings = CardLayoutBinding.mapBindings(view, 4, CardLayoutBinding.CARD_VIEW_IDS);
                            ImageView image = (ImageView) bindings[1];
                            LinearLayout rootLayout = (LinearLayout) bindings[0];
                            TextView firstText = (TextView) bindings[3];
                            TextView secondText = (TextView) bindings[2];
                            CardLayoutBinding binding = new CardLayoutBinding(component, view, image, rootLayout, firstText);
                            // Follows the same order as the inline cases in createBinding: all
                            // bits set, root layout tag cleared, binding registered on the view,
                            // one bit set under the lock, then the rebind request.
                            binding.dirtyFlags = -1L;
                            binding.rootLayout.setTag(null);
                            // Stores the binding on the root view under the data binding library's
                            // dataBinding id, in place of the setRootTag call the other inline
                            // cases use. A later lookup on that view under this id returns this
                            // binding.
                            view.setTag(androidx.databinding.library.R.id.dataBinding, binding);
                            // 1L leaves only bit 0 set before the rebind is requested, the same
                            // starting value as cases 36, 41 and 49.
                            synchronized (binding) {
                                binding.dirtyFlags = 1L;
                            }
                            binding.requestRebind();
                            return binding;
                        }
                        // As in createBinding, a tag for any other layout, such as
                        // "layout/activity_home_0", is reported with its received value.
                        throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
                    }
                }
            }
        }
        // Reached when the layout id is not in layoutIds, or when a group holds no matching case.
        return null;
    }

    /**
     * Handles the case of several root views. It returns null for an empty array and throws when a
     * known layout's first view has no tag; every other call also returns null.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Checked first, so views[0] is never read from an empty array.
        if(views.length == 0) {
            return null;
        }
        // The && short-circuits, so for an unknown layout id the first view's tag is never read.
        // Only views[0] is checked; the tags of later views are not examined.
        if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Returns the layout id registered for a tag string, and 0 for a null or unknown tag, so
     * callers can treat 0 as not found.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 at once, without a map lookup.
        if (tag == null) {
            return 0;
        }
        // The lookup needs an exact string match. For example, "layout/activity_login_0" finds
        // R.layout.activity_login, while "layout/activity_login" without the _0 suffix is not a
        // key.
        Integer tmpVal = LayoutIdLookup._keys.get(tag);
        // The null check comes before the value is used as an int, because unboxing a null Integer
        // would throw NullPointerException. An unknown tag therefore yields 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of one of the three BR constants listed below, and null for any other id.
     */
    @Override
    public final String convertBrIdToString(int localId) {
        // Java requires case labels to be distinct compile-time constants, so these three BR
        // values are guaranteed to differ and each id maps to at most one name.
        switch (localId) {
            case BR._all: return "_all";
            case BR.data: return "data";
            case BR.notifyDb: return "notifyDb";
        }
        // Any id other than the three listed falls through to null, including ids that are valid
        // elsewhere but not named here.
        return null;
    }
}
