/*
 * Exposes the views of a contact screen. Text views and cards cover website, email, phone, address
 * and a version string. Image buttons cover WhatsApp, Facebook, calling and sharing. Name, contact
 * and message inputs sit beside a send button. Each view reaches the instance only through the
 * constructor, and every field is final, so one binding instance always points at the same views.
 * The class sets no listeners or text of its own and adds nothing to ViewDataBinding beyond these
 * references.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class FormCardsBaseBinding extends ViewDataBinding {
    public final AppCompatTextView websiteText;
    public final AppCompatImageButton whatsappButton;
    public final AppCompatTextView emailText;
    public final AppCompatTextView phoneText;
    public final AppCompatTextView addressText;
    public final Button sendButton;
    public final AppCompatTextView facebookText;
    public final AppCompatImageButton facebookButton;
    public final AppCompatImageButton callButton;
    public final AppCompatImageButton shareButton;
    public final CardView websiteCard;
    public final CardView emailCard;
    public final CardView phoneCard;
    public final LinearLayoutCompat contactLayout;
    public final Toolbar toolbar;
    public final AppCompatEditText contactEditText;
    public final AppCompatEditText messageEditText;
    public final AppCompatEditText nameEditText;
    public final AppCompatTextView versionText;

    /**
     * Parameter order must match the order in which the concrete binding passes its views. Many
     * parameters share a type: three CardViews, three AppCompatEditTexts, four
     * AppCompatImageButtons and several AppCompatTextViews. A swap inside such a group still
     * compiles and binds the wrong view.
     */
    public FormCardsBaseBinding(Object bindingComponent, View root, AppCompatTextView websiteText,
            AppCompatImageButton whatsappButton, AppCompatTextView emailText, AppCompatTextView phoneText,
            AppCompatTextView addressText, Button sendButton, AppCompatTextView facebookText,
            AppCompatImageButton facebookButton, AppCompatImageButton callButton,
            AppCompatImageButton shareButton, CardView websiteCard, CardView emailCard, CardView phoneCard,
            LinearLayoutCompat contactLayout, Toolbar toolbar, AppCompatEditText contactEditText,
            AppCompatEditText messageEditText, AppCompatEditText nameEditText,
            AppCompatTextView versionText) {
        super(bindingComponent, root, 0);
        this.websiteText = websiteText;
        this.whatsappButton = whatsappButton;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.sendButton = sendButton;
        this.facebookText = facebookText;
        this.facebookButton = facebookButton;
        this.callButton = callButton;
        this.shareButton = shareButton;
        this.websiteCard = websiteCard;
        this.emailCard = emailCard;
        this.phoneCard = phoneCard;
        this.contactLayout = contactLayout;
        this.toolbar = toolbar;
        this.contactEditText = contactEditText;
        this.messageEditText = messageEditText;
        this.nameEditText = nameEditText;
        this.versionText = versionText;
    }
}
