/*
 * Abstract holder for the views of one screen: twenty-four final fields of text views, title
 * labels, layouts, a toolbar, an image view and a floating action button. It only stores what the
 * subclass constructor passes in. Every field's value therefore depends on the order in which that
 * subclass lists its bindings slots.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ContentBindingBase
extends ViewDataBinding
{

	public final TextView amountView;
	public final TextView rateView;
	public final TextView buyView;
	public final TextView sellView;
	public final TextView dateView;
	public final TextView timeView;
	public final TextView nameView;
	public final TextView codeView;
	public final TextView symbolView;
	public final TextView changeView;
	public final TextView statusView;

	public final MaterialTextView amountTitleView;
	public final MaterialTextView rateTitleView;
	public final MaterialTextView sellTitleView;
	public final FloatingActionButton actionButton;
	public final LinearLayout contentLayout;
	public final LinearLayoutCompat leftLayout;
	public final LinearLayoutCompat rightLayout;
	public final Toolbar toolbar;
	public final TextView footerView;
	public final MaterialTextView titleView;
	public final MaterialTextView descriptionView;
	public final MaterialTextView priceView;
	public final AppCompatImageView imageView;

	/**
	 * Parameters are positional, and many share the type TextView or MaterialTextView. A subclass
	 * that passes two slots in swapped order still compiles and runs, but puts each view in the
	 * wrong field. The parameter order also differs from the field order: titleView is the third
	 * parameter but is assigned near the end.
	 */
	public ContentBindingBase(Object bindingComponent, View root, MaterialTextView titleView, MaterialTextView descriptionView, MaterialTextView priceView, AppCompatImageView imageView,
			TextView amountView, TextView rateView, TextView buyView, TextView sellView, TextView dateView, TextView timeView, TextView nameView, TextView codeView, TextView symbolView,
			TextView changeView, TextView statusView,
			MaterialTextView amountTitleView,
			MaterialTextView rateTitleView, MaterialTextView sellTitleView, FloatingActionButton actionButton, LinearLayout contentLayout, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, Toolbar toolbar, TextView footerView)
	{
		// bindingComponent is handed to ViewDataBinding as given.
		super(bindingComponent, root, 0);

		// The base constructor was given 0 local fields, so ViewDataBinding watches no observable
		// fields. That is why the subclass's onFieldChange just returns false.
		this.amountView = amountView;
		this.rateView = rateView;
		this.buyView = buyView;
		this.sellView = sellView;

		this.dateView = dateView;
		this.timeView = timeView;
		this.nameView = nameView;

		this.codeView = codeView;
		this.symbolView = symbolView;
		this.changeView = changeView;
		this.statusView = statusView;

		this.amountTitleView = amountTitleView;
		this.rateTitleView = rateTitleView;
		this.sellTitleView = sellTitleView;

		this.actionButton = actionButton;
		this.contentLayout = contentLayout;

		this.leftLayout = leftLayout;
		this.rightLayout = rightLayout;
		this.toolbar = toolbar;
		this.footerView = footerView;
		this.titleView = titleView;
		this.descriptionView = descriptionView;
		this.priceView = priceView;
		this.imageView = imageView;
	}
}
