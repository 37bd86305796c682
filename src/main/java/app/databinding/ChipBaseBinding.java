/*
 * Abstract base holding thirteen view references, each received once through the constructor and
 * kept in a public final field for subclasses and callers. It registers no observable fields with
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ChipBaseBinding extends ViewDataBinding {

    public final Chip primaryChip;
    
    public final Chip secondaryChip;
    
    public final MaterialButton actionButton;
    
    public final CardView cardView;
    
    public final ChipGroup chipGroup;
    
    public final Toolbar toolbar;
    
    public final AppCompatCheckBox firstCheckBox;
    
    public final AppCompatTextView titleText;
    
    public final AppCompatTextView subtitleText;
    
    public final AppCompatTextView bodyText;
    
    public final AppCompatTextView captionText;
    
    public final AppCompatCheckBox secondCheckBox;
    
    public final AppCompatCheckBox thirdCheckBox;

    /**
     * Each argument is stored as given, so a view passed as null leaves its field null for the
     * life of the binding; bindingComponent is typed Object and only forwarded to the superclass.
     */
    public ChipBaseBinding(Object bindingComponent, View root, Chip primaryChip,
          Chip secondaryChip, MaterialButton actionButton, CardView cardView, ChipGroup chipGroup,
          Toolbar toolbar, AppCompatCheckBox firstCheckBox, AppCompatTextView titleText,
          AppCompatTextView subtitleText, AppCompatTextView bodyText,
          AppCompatTextView captionText, AppCompatCheckBox secondCheckBox,
          AppCompatCheckBox thirdCheckBox) {
        // The 0 is the local field count, telling ViewDataBinding there are no observable fields
        // to watch, which matches ChipGroupBinding, whose onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // The fields are final, so these assignments are the only values they ever receive.
        this.primaryChip = primaryChip;
        this.secondaryChip = secondaryChip;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.chipGroup = chipGroup;
        this.toolbar = toolbar;
        this.firstCheckBox = firstCheckBox;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bodyText = bodyText;
        this.captionText = captionText;
        this.secondCheckBox = secondCheckBox;
        this.thirdCheckBox = thirdCheckBox;
    }

}
