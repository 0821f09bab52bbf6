/*
 * Launch screen that holds back the game's AppActivity until the user has given one-time consent.
 * onCreate sets up shared helpers, then reads a stored flag from DataCache. The default "-1" means
 * no consent yet, so the privacy dialog is shown; any other value starts AppActivity at once.
 * Agreeing stores "1" and starts AppActivity, while refusing finishes this activity.
 */
package com.galmero.zallavel;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import androidx.appcompat.app.AppCompatActivity;

import com.rqysj.zallavel.R;
import com.zallavel.lib_commons.DataCache;
import com.zallavel.lib_commons.PrivacyDialog;
import com.zallavel.lib_commons.TextClick;
import com.zallavel.lib_commons.TextClick2;
import com.zenbevio.uz.f;

import org.cocos2dx.javascript.AppActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f.r(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // These static activity references are set before showPrivacyDialog creates the TextClick
        // and TextClick2 spans.
        TextClick.activity = this;
        TextClick2.activity = this;

        // Runs before getString below, which reads the consent flag through the same DataCache
        // singleton.
        DataCache.getInstance().initSdk(this);

        // 判断是否第一次点击
        if ("-1".equals(DataCache.getInstance().getString("com.rqysj.zallavel", "-1"))) {
            showPrivacyDialog(this);
        } else {
            Intent intent = new Intent(this, AppActivity.class);

            startActivity(intent);
        }
    }

    private void showPrivacyDialog(final Context context) {
        SpannableStringBuilder message = new SpannableStringBuilder("我们将通过《隐私政策》和《用户协议》帮助您了解我们收集、使用、保存、共享个人新的情况，特别是我们所采集的个人信息类型与用途对应。此外，您还能了解 您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们的服务");
        // Span ends are exclusive: 5 is the opening 《 and 11 is the 和 after the closing 》, so the
        // color and the TextClick span cover exactly the six characters of 《隐私政策》.
        message.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        message.setSpan(new TextClick(), 5, 11, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // Likewise, 12 to 18 covers the six characters of 《用户协议》.
        message.setSpan(new TextClick2(), 12, 18, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        SpannableStringBuilder cancellable = new SpannableStringBuilder("不同意并退出");
        cancellable.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        cancellable.setSpan(new ForegroundColorSpan(Color.parseColor("#62839A")), 0, 6, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        final PrivacyDialog privacyDialog = new PrivacyDialog(context, "隐私条款提示", message, "同意", cancellable);
        privacyDialog.show();
        privacyDialog.setCancelable(false);
        privacyDialog.setClickListener(new PrivacyDialog.ClickInterface() {
            @Override
            public void doConfirm() {
                // onCreate skips the dialog for any value other than "-1", so this write is what
                // records consent for later launches.
                DataCache.getInstance().setString("com.rqysj.zallavel", "1");
                privacyDialog.dismiss();

                Intent intent = new Intent(MainActivity.this, AppActivity.class);

                startActivity(intent);
            }

            @Override
            public void doCancel() {
                // Nothing is stored on refusal, so the dialog appears again on the next launch.
                privacyDialog.dismiss();
                MainActivity.this.finish();
            }
        });
    }
}
