/*
 * Alert dialog with a confirm and a cancel button that forwards each press to a ClickInterface.
 * setClickListener must be called before any press, because the button handlers read the field
 * directly.
 */
package com.zallavel.lib_commons;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

/*
* 隐私条款提示框
* */
public class PrivacyDialog extends AlertDialog {

    private ClickInterface clickInterface;

    public PrivacyDialog(Context context, CharSequence title, CharSequence message, CharSequence confirm, CharSequence cancel) {
        super(context);
        setTitle(title);
        setMessage(message);
        // AlertDialog dismisses itself after either button handler returns, so the callbacks need
        // not close it.
        setButton(BUTTON_POSITIVE, confirm, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickInterface.doConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, cancel, new OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                clickInterface.doCancel();
            }
        });
    }

    @Override
    protected void onStart() {
        // The message TextView is built when the dialog is created, which happens before onStart.
        // Without LinkMovementMethod, the ClickableSpans in the message would ignore taps.
        super.onStart();
        // 使《隐私政策》《用户协议》可点击
        ((TextView) findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setClickListener(ClickInterface clickInterface) {
        this.clickInterface = clickInterface;
    }

    public interface ClickInterface {

        void doConfirm();

        void doCancel();
    }
}
