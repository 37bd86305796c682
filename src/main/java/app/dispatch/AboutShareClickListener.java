/*
 * Handles the share and WhatsApp buttons on the about screen, choosing between them by the action
 * number fixed at construction. Action 0 builds a plain-text share message that carries the store
 * listing link and shows it through a chooser. Any other action opens a WhatsApp send link for the
 * phone number resource, with a fixed message already filled in. Both paths catch every exception,
 * so a failed start never reaches the click handler.
 */
package app.dispatch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ebs.apps.android.exchange.express.R;
import ebs.apps.android.exchange.express.app.account.AboutInfoActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class AboutShareClickListener extends OnSingleClickListener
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
     * Share
     */
    private static void onShareClick(final Context context) {
        // Any failure here is swallowed without logging, so a share that cannot start leaves no
        // trace at all.
        try  {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");

            // The same share_text resource serves as the subject, the start of the body and the
            // chooser title.
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.share_text));
            // The body is the share text followed by the store listing link, with blank lines
            // around both.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\n"+context.getString(R.string.share_text)+"\n\n" + "https://play.google.com/store/apps/details?id=com.example.exchangeapp\n\n");
            context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_text)));
        } catch (Exception e)  {
        }


    }



    /**
     * يساعدنا في تحديد مرجعِ الشاشة لاستخدام متغيراتها وإجراءاتها.<br>
     *
     * @param remittingActivity الشاشة التي ينفذ عليها الإجراء.
     * @param actionType        نوع الإجراء.
     */
    public AboutShareClickListener( AboutInfoActivity remittingActivity,int actionType) {
        this.action = actionType;
        this.activity = remittingActivity;
    }


    @Override
    public void onSingleClick(final View view) {
        // Only 0 shares; every other value opens WhatsApp.
        switch (action) {
            case 0:
                onShareClick(activity);
                break;
            default:
                onWhatsaapClick(activity);
                break;
        }
    }
    private static void onWhatsaapClick(final Context context) {

        try {
            // ارسال الرسالة لهذا الرقم
            String toNumber = context.getString(R.string.tel_account3);

            Intent whatsapp = new Intent(Intent.ACTION_VIEW);
            // The number is placed straight into the phone query parameter and a fixed Arabic
            // request for help goes into the text parameter.
            whatsapp.setData(Uri.parse("http://api.whatsapp.com/send?phone=" + toNumber + "&text=ارغب بالمساعدة في التطبيق"));

            context.startActivity(whatsapp);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
