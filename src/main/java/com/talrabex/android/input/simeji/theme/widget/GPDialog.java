/*
 * Shows a prompt to get a sticker or theme from Google Play. The constructor inflates the layout,
 * routes both buttons to this dialog's onClick, picks the description by package name and logs one
 * event. A download tap logs a second event, opens the store for the stored package and referrer,
 * then dismisses.
 */
package com.talrabex.android.input.simeji.theme.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.sticker.lizzie.R;
import com.talrabex.android.input.simeji.theme.common.DownloadUtil;
import com.talrabex.android.input.simeji.theme.common.statistic.StatisticUtil;

public class GPDialog extends Dialog implements View.OnClickListener {

    /**
     * Any package name containing this text gets the sticker wording; all others get the theme
     * wording.
     */
    public static final String STICKER_PACKAGE_PREFFIX = "com.talrabex.android.input.simeji.global.sticker.";
    private Context mContext;
    private String mPackageName;
    private String mReferrer;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.download:
                StatisticUtil.onEvent(100014);
                // getContext() is used here rather than mContext.
                DownloadUtil.jumpToGooglePlay(getContext(), mPackageName, mReferrer);
                dismiss();
                break;
            case R.id.close:
                dismiss();
                break;
            default:
                break;
        }
    }

    public GPDialog(Context context, String packageName, String referrer) {
        super(context, R.style.NoTitleDialog);
        this.mContext = context;
        this.mPackageName = packageName;
        this.mReferrer = referrer;

        View contentView = View.inflate(context, R.layout.dialog_gp, null);
        contentView.findViewById(R.id.close).setOnClickListener(this);
        contentView.findViewById(R.id.download).setOnClickListener(this);

        String des;
        // This is a contains check rather than a prefix check, and a null packageName throws here.
        if (packageName.contains(STICKER_PACKAGE_PREFFIX)) {
            des = "Get this sticker for FREE on Google Play";
        } else {
            des = "Get this theme for FREE on Google Play";
        }

        ((TextView)contentView.findViewById(R.id.description)).setText(des);

        // The back key and taps outside the dialog also close it, without logging an event.
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(contentView);

        StatisticUtil.onEvent(100013);
    }
}
