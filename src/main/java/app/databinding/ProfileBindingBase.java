/*
 * Holds final references to twenty-two views of a profile screen: six company text views, an
 * avatar, a print button, three rows, a toolbar, six labels and four values. A subclass casts
 * these out of its mapped array and passes them in. The constructor only copies each argument into
 * its field and gives the root to ViewDataBinding with no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProfileBindingBase extends ViewDataBinding {
    public final MaterialTextView companyAddressArText;
    public final MaterialTextView companyContactArText;
    public final MaterialTextView companyNameArText;
    public final MaterialTextView companyAddressEnText;
    /**
     * avatarView is the only image field; ProfileBinding fills it from slot 7.
     */
    public final AppCompatImageView avatarView;
    /**
     * The three rows are LinearLayoutCompat containers; ProfileBinding passes slots 2, 8 and 3 in
     * that order.
     */
    public final LinearLayoutCompat firstRow;
    public final LinearLayoutCompat secondRow;
    public final LinearLayoutCompat thirdRow;
    /**
     * Labels one to six come from ProfileBinding slots 15, 17, 16, 12, 13 and 14, so their
     * numbering does not follow slot order.
     */
    public final MaterialTextView firstLabel;
    public final MaterialTextView secondLabel;
    public final MaterialTextView thirdLabel;
    public final MaterialTextView fourthLabel;
    public final MaterialTextView fifthLabel;
    public final MaterialTextView sixthLabel;
    /**
     * Values one to four come from slots 18, 20, 21 and 19.
     */
    public final MaterialTextView firstValue;
    public final MaterialTextView secondValue;
    public final MaterialTextView thirdValue;
    public final MaterialTextView fourthValue;
    public final MaterialTextView companyContactEnText;
    public final MaterialTextView companyNameEnText;
    /**
     * printButton receives slot 23 from ProfileBinding, the last slot of its 24-slot array.
     */
    public final FloatingActionButton printButton;
    public final Toolbar toolbar;

    /**
     * Arguments are matched by position. Six labels, four values and six other text views are all
     * MaterialTextView, so a swap compiles but shows data in the wrong place. The list covers
     * every field, with avatarView placed before companyAddressEnText, yet its order differs from
     * the field order.
     */
    public ProfileBindingBase(
            final Object bindingComponent,
            final View view,
            final MaterialTextView companyAddressArText,
            final MaterialTextView companyContactArText,
            final MaterialTextView companyNameArText,
            final AppCompatImageView avatarView,
            final MaterialTextView companyAddressEnText,
            final MaterialTextView companyContactEnText,
            final MaterialTextView companyNameEnText,
            final FloatingActionButton printButton,
            final LinearLayoutCompat firstRow,
            final LinearLayoutCompat secondRow,
            final LinearLayoutCompat thirdRow,
            final Toolbar toolbar,
            final MaterialTextView firstLabel,
            final MaterialTextView secondLabel,
            final MaterialTextView thirdLabel,
            final MaterialTextView fourthLabel,
            final MaterialTextView fifthLabel,
            final MaterialTextView sixthLabel,
            final MaterialTextView firstValue,
            final MaterialTextView secondValue,
            final MaterialTextView thirdValue,
            final MaterialTextView fourthValue
    ) {
        // Zero observable fields means no property-change listeners are created, which matches
        // ProfileBinding's onFieldChange returning false.
        super(bindingComponent, view, 0);
        // Assignments follow the parameter list, not the field declarations. Each argument, null
        // included, is stored as given with no check.
        this.companyAddressArText = companyAddressArText;
        this.companyContactArText = companyContactArText;
        this.companyNameArText = companyNameArText;
        this.companyAddressEnText = companyAddressEnText;
        this.avatarView = avatarView;
        this.companyContactEnText = companyContactEnText;
        this.companyNameEnText = companyNameEnText;
        this.printButton = printButton;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.toolbar = toolbar;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
