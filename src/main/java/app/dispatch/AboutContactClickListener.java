/*
 * Handles the two contact buttons on the about screen, choosing the behaviour from the action
 * number fixed at construction. Action 0 checks the name, contact and message fields and then
 * offers an email chooser addressed to the email string resource. Any other action opens the
 * Telegram link resource in whatever app handles it. Both paths read only from the activity passed
 * to the constructor, so the listener must be built for an AboutInfoActivity whose binding is
 * already set.
 */
package app.dispatch;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;
import ebs.apps.android.exchange.express.utils.util.TaskEditText;

public final class AboutContactClickListener extends OnSingleClickListener
{
    /**
     * يحدد نوع الإجراء.
     */
    public final int action;

    /**
     * الشاشة التي ينفذ عليها الإجراء.
     */
    public final AboutInfoActivity activity;

    /**
     * Email
     */
    private static void sendEmail(final AboutInfoActivity activity, final View view) {
         // Nothing is sent unless all three fields pass the validator, and the same three fields
         // are then read again to fill the subject and body.
         if(TaskEditText.getInstance(view.getContext()).validateEditText(new AppCompatEditText[]{activity.binding.nameEditText , activity.binding.contactEditText, activity.binding.messageEditText})){

            Intent emailly = new Intent(Intent.ACTION_SEND);
            emailly.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getResources().getString(R.string.email)});
            // The subject is a fixed Arabic prefix followed by the sender's name, so two messages
            // from the same name get the same subject.
            emailly.putExtra(Intent.EXTRA_SUBJECT, " استفسار في التطبيق بواسطة:  "
                    + activity.binding.nameEditText.getText().toString());
            // The body puts the message first, then the contact entry, then the name, each on its
            // own line.
            emailly.putExtra(Intent.EXTRA_TEXT, activity.binding.messageEditText.getText().toString() + " \n "
                    + activity.binding.contactEditText.getText().toString() + "\n " + activity.binding.nameEditText.getText().toString());
            // The message/rfc822 type narrows the chooser to apps that handle email messages
            // instead of every text sharer.
            emailly.setType("message/rfc822");
            activity.startActivity(Intent.createChooser(emailly, "اختر تطبيق الإيميل المناسب"));
        }
    }
    /**
     * The URI is parsed before the try block, so only the failure to start an activity is caught;
     * that failure is printed and the click then does nothing more.
     */
    private static void onTelegramClick(final AboutInfoActivity activity) {
        Uri u = Uri.parse(activity.getString(R.string.telegram_url));
        try {
            // Create the intent and start the activity
            Intent offlineIntent = new Intent(Intent.ACTION_VIEW);
            offlineIntent.setData(u);
            activity.startActivity(offlineIntent);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * يساعدنا في تحديد مرجعِ الشاشة لاستخدام متغيراتها وإجراءاتها.<br>
     *
     * @param remittingActivity الشاشة التي ينفذ عليها الإجراء.
     * @param actionType        نوع الإجراء.
     */
    public AboutContactClickListener( AboutInfoActivity remittingActivity,int actionType) {

        this.action = actionType;
        this.activity = remittingActivity;
    }

    /**
     * ينفذ الإجراء المحدد عند النقر.<br>
     */
    @Override
    public void onSingleClick(final View view) {
        // Only 0 selects email; every other value, including negative ones, opens Telegram.
        switch (action) {


            case 0:
                sendEmail( activity, view);
                break;

            default:
                onTelegramClick( activity);
                break;

        }
    }

}
