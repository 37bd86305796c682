/*
 * Holds references to the views of a top-up form. These are a phone number field with a contacts
 * button, a service image and type, class selection with a detail field, loan and offer check
 * boxes, history, details and continue buttons, and a bottom navigation bar. The constructor
 * passes the root to ViewDataBinding with no observed variables and stores each view once. Form
 * rules and navigation are not handled in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class TopUpBinding extends ViewDataBinding {
    public final Button contactsButton;
    public final MaterialButton continueButton;
    public final MaterialButton detailsButton;
    public final Button historyButton;
    public final BottomNavigationView bottomNavigation;
    public final CardView amountLayout;
    public final CardView classLayout;
    /**
     * loanCheckBox is a plain CheckBox, while offerCheckBox is an AppCompatCheckBox. Both expose
     * isChecked(), but code that casts them must respect the differing types.
     */
    public final CheckBox loanCheckBox;
    public final AppCompatCheckBox offerCheckBox;
    public final AppCompatImageView offersButton;
    public final AppCompatImageView topUpButton;
    /**
     * serviceImage is a CircleImageView, so images are set through the normal ImageView calls and
     * shown clipped to a circle.
     */
    public final CircleImageView serviceImage;
    /**
     * loanLayout and formLayout are containers, so a single visibility call on either affects
     * every child inside it.
     */
    public final LinearLayoutCompat loanLayout;
    public final LinearLayoutCompat formLayout;
    public final Toolbar toolbar;
    public final AppCompatEditText classDetailText;
    public final AppCompatTextView classNameText;
    public final AppCompatEditText phoneNumberText;
    public final AppCompatTextView serviceTypeText;

    public TopUpBinding(Object bindingComponent, View root, Button contactsButton,
            MaterialButton continueButton, MaterialButton detailsButton, Button historyButton,
            BottomNavigationView bottomNavigation, CardView amountLayout, CardView classLayout,
            CheckBox loanCheckBox, AppCompatCheckBox offerCheckBox, AppCompatImageView offersButton,
            AppCompatImageView topUpButton, CircleImageView serviceImage, LinearLayoutCompat loanLayout,
            LinearLayoutCompat formLayout, Toolbar toolbar, AppCompatEditText classDetailText,
            AppCompatTextView classNameText, AppCompatEditText phoneNumberText,
            AppCompatTextView serviceTypeText) {
        super(bindingComponent, root, 0);
        this.contactsButton = contactsButton;
        this.continueButton = continueButton;
        this.detailsButton = detailsButton;
        this.historyButton = historyButton;
        this.bottomNavigation = bottomNavigation;
        this.amountLayout = amountLayout;
        this.classLayout = classLayout;
        this.loanCheckBox = loanCheckBox;
        this.offerCheckBox = offerCheckBox;
        this.offersButton = offersButton;
        this.topUpButton = topUpButton;
        this.serviceImage = serviceImage;
        this.loanLayout = loanLayout;
        this.formLayout = formLayout;
        this.toolbar = toolbar;
        this.classDetailText = classDetailText;
        this.classNameText = classNameText;
        this.phoneNumberText = phoneNumberText;
        this.serviceTypeText = serviceTypeText;
    }
}
