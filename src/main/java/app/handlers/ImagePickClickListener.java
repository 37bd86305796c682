/*
 * Opens the system image picker for the registration screen's first photo.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import ebs.apps.android.exchange.express.app.register.RegisterNewAccountActivity;
import ebs.apps.android.exchange.express.utils.util.OnSingleClickListener;

public final class ImagePickClickListener extends OnSingleClickListener  {

	public final RegisterNewAccountActivity activity;

	public ImagePickClickListener(
			RegisterNewAccountActivity activity
	) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onSingleClick(View view) {
		// The key is set before launching, so it is already in place when the picker's result
		// comes back to the activity under request code 1.
		activity.currentImageKey = "img1";
		Intent intent = new Intent(Intent.ACTION_PICK);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 1);
	}
}
