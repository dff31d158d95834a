/*
 * Robolectric tests for GPDialog in which each test shows the dialog, checks its description,
 * clicks one button, checks that the dialog closed, then inspects the logged event id and any
 * started activity.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import com.talrabex.android.input.simeji.global.sticker.lizzie.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {
    Activity activity = Robolectric.setupActivity(Activity.class);

    /**
     * The kind argument is the word the description should contain for this package name.
     */
    String click(String packageName, int button, String kind) {
        GPDialog dialog = new GPDialog(activity, packageName, "a=1&b=2");
        dialog.show();
        assertEquals("Get this " + kind + " for FREE on Google Play",
                ((TextView) dialog.findViewById(R.id.description)).getText());
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        // Returns every StatisticUtil log entry as one string, so a test can search it for an
        // event id.
        return ShadowLog.getLogsForTag("StatisticUtil").toString();
    }

    @Test
    public void close() {
        assertTrue(click("x", R.id.close, "theme").contains("100013"));
        // Closing must start no activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void download() {
        assertTrue(click(GPDialog.STICKER_PACKAGE_PREFFIX, R.id.download, "sticker").contains("100014"));
        // The referrer a=1&b=2 arrives as a%3D1%26b%3D2, matching DownloadUtil's Uri.encode.
        assertEquals("market://details?id=" + GPDialog.STICKER_PACKAGE_PREFFIX + "&referrer=a%3D1%26b%3D2",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
