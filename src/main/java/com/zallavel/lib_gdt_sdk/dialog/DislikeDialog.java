/*
 * Dialog that lists the SDK's dislike reasons as plain clickable text rows, followed by one row
 * for the personalization prompt. A tap dismisses the dialog and then passes the chosen FilterWord
 * or PersonalizationPrompt to the callback set for it. Both setters must be called before a tap,
 * because the click handlers read the fields without checks.
 */
package com.zallavel.lib_gdt_sdk.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.DislikeInfo;
import com.bytedance.sdk.openadsdk.FilterWord;
import com.bytedance.sdk.openadsdk.PersonalizationPrompt;

/*
* 自定义样式的不喜欢原因选择框
* */
public class DislikeDialog extends Dialog {

    private final DislikeInfo dislikeInfo;
    private OnDislikeItemClick onDislikeItemClick;
    private OnPersonalizationPromptClick onPersonalizationPromptClick;

    public DislikeDialog(Context context, DislikeInfo dislikeInfo) {
        super(context);
        this.dislikeInfo = dislikeInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is built in code on first show, with one row per filter word in the SDK's
        // order and the prompt row always last.
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        for (final FilterWord filterWord : dislikeInfo.getFilterWords()) {
            // filterWord is final, so each anonymous listener captures the word of its own row.
            layout.addView(item(filterWord.getName(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing first means the dialog is already closing when the callback runs.
                    dismiss();
                    onDislikeItemClick.onItemClick(filterWord);
                }
            }));
        }
        final PersonalizationPrompt personalizationPrompt = dislikeInfo.getPersonalizationPrompt();
        layout.addView(item(personalizationPrompt.getName(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onPersonalizationPromptClick.onClick(personalizationPrompt);
            }
        }));
        setContentView(layout);
    }

    private TextView item(String text, View.OnClickListener onClickListener) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // Padding is in pixels: 40 on the left and right, 30 on the top and bottom.
        textView.setPadding(40, 30, 40, 30);
        textView.setOnClickListener(onClickListener);
        return textView;
    }

    public void setOnDislikeItemClick(OnDislikeItemClick onDislikeItemClick) {
        this.onDislikeItemClick = onDislikeItemClick;
    }

    public void setOnPersonalizationPromptClick(OnPersonalizationPromptClick onPersonalizationPromptClick) {
        this.onPersonalizationPromptClick = onPersonalizationPromptClick;
    }

    public interface OnDislikeItemClick {

        void onItemClick(FilterWord filterWord);
    }

    public interface OnPersonalizationPromptClick {

        void onClick(PersonalizationPrompt personalizationPrompt);
    }
}
