// Stand-in for the BottomDialogs library (com.github.javiersantos:BottomDialogs), which no registry serves: only what HomeActivity uses.
package com.github.javiersantos.bottomdialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

public class BottomDialog {

    /**
     * Unlike the library's Builder, with its setters and show(), this stub has only bare public
     * fields.
     */
    public static class Builder {
        public Activity activity;
        public Context context;
        public Dialog bottomDialog;
        public CharSequence title, content;
        public CharSequence btn_negative, btn_positive;
        public ButtonCallback btn_positive_callback;
        public int btn_colorPositive, btn_colorPositiveBackground;

        public Builder(Context context) {
            this.activity = (Activity) context;
            this.context = context;
        }
    }

    public interface ButtonCallback {
        void onClick(BottomDialog dialog);
    }

    // The positive button: runs the callback, then closes the dialog.
    public static final class PositiveClick implements View.OnClickListener {
        public final BottomDialog bottomDialog;
        public final Builder builder;
        public final Dialog dialog;

        public PositiveClick(BottomDialog bottomDialog, Builder builder, Dialog dialog) {
            this.bottomDialog = bottomDialog;
            this.builder = builder;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            if (builder.btn_positive_callback != null) builder.btn_positive_callback.onClick(bottomDialog);
            dialog.dismiss();
        }
    }

    // The negative button: closes the dialog.
    public static final class NegativeClick implements View.OnClickListener {
        public final BottomDialog bottomDialog;
        public final Builder builder;
        public final Dialog dialog;

        public NegativeClick(BottomDialog bottomDialog, Builder builder, Dialog dialog) {
            this.bottomDialog = bottomDialog;
            this.builder = builder;
            this.dialog = dialog;
        }

        @Override
        public void onClick(View view) {
            // Only dismisses; the library's negative button also runs the onNegative callback,
            // which this stub's Builder cannot hold.
            dialog.dismiss();
        }
    }
}
