/*
 * Stand-in for the ad SDK (an ad service is not rebuilt here): a splash ad. Its view is a placeholder of one solid colour with the word 广告 and a 跳过 (skip) button; it ends after a few seconds, or at once on skip.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TTSplashAd {

    private static final long SHOW_MILLIS = 3000;

    private final FrameLayout view;
    private AdInteractionListener listener;
    private boolean ended = false;

    TTSplashAd(Context context) {
        view = new FrameLayout(context);
        TextView ad = new TextView(context);
        ad.setText("广告");
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(Color.WHITE);
        ad.setBackgroundColor(Color.rgb(63, 81, 181));
        view.addView(ad);
        Button skip = new Button(context);
        skip.setText("跳过");
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                end(true);
            }
        });
        view.addView(skip, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public View getSplashView() {
        return view;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                end(false);
            }
        }, SHOW_MILLIS);
    }

    private void end(boolean skipped) {
        if (ended) {
            return;
        }
        ended = true;
        if (skipped) {
            listener.onAdSkip();
        } else {
            listener.onAdTimeOver();
        }
    }

    public interface AdInteractionListener {

        void onAdSkip();

        void onAdTimeOver();
    }
}
