// Small replacement for the picker library's bottom dialog (com.github.gzuliyujiang.dialog), not
// the library itself: a dialog at the bottom of the screen built from the subclass's content view.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BottomDialog extends Dialog {
    protected Activity activity;
    protected View contentView;

    public BottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setOwnerActivity(activity);
        Window window = getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
        }
        // Builds the content right away: createContentView() and initView() run inside this
        // constructor, before the subclass's own fields are set.
        create();
    }

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentView == null) {
            contentView = createContentView();
            setContentView(contentView);
            Window window = getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            initView();
        }
    }

    /** The dialog's content; called once, from the constructor. */
    protected abstract View createContentView();

    /** Binds the content view; called once, from the constructor, after createContentView(). */
    protected void initView() {
    }

    /** Loads the dialog's data; called each time the dialog is shown. */
    protected void initData() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        initData();
    }
}
