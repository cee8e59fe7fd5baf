/*
 * Upgrade screen tests. open asks the server about an update from version 1.0.0 and starts
 * UpgradeActivity with the extras MainActivity would pass. The tests then click the screen's one
 * button and use waitFor until the download thread has moved the button's text to the expected
 * state. The downloaded file is finally compared with the server's bytes through the installer's
 * content uri.
 */
package com.ad.pet.upgrade;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.ad.pet.App;
import com.ad.pet.JobTestBase;
import com.ad.pet.R;
import com.ad.pet.app.upgrade.UpgradeActivity;
import com.ad.pet.models.remote.Upgrade;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/** The upgrade screen downloads the file the server names, pauses, resumes and opens the installer. */
public class UpgradeJobTest extends JobTestBase {

    /** The server's answer to the app's check, then the Intent MainActivity builds for it (Navigation.goUpgradeActivity). */
    private UpgradeActivity open(String rename) {
        Upgrade upgrade = api().upGrade("1.0.0").toBlocking().first();
        assertEquals(1, upgrade.getIs_update());
        Intent intent = new Intent(App.getApp(), UpgradeActivity.class);
        // A force_update of 1 becomes isFinish true; any other value gives false.
        intent.putExtra("isFinish", upgrade.getForce_update() == 1);
        // replace swaps every ".apk" in the url. Passing "-gone.apk" turns a name ending ".apk"
        // into one ending "-gone.apk", which the server lacks, while passing ".apk" leaves the url
        // as it was.
        intent.putExtra("url", upgrade.getUpdate_url().replace(".apk", rename));
        return launch(UpgradeActivity.class, intent);
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Reads until read returns 0 or -1, appending each chunk; the stream is closed only after
        // a full read.
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        in.close();
        return out.toByteArray();
    }

    /** The downloader works on its own thread and tells the screen through the main looper. */
    private static void waitFor(TextView button, String text) throws InterruptedException {
        // Up to 100 tries 30 ms apart, about 3 s, idling the main looper each time so the thread's
        // posted updates land. The assertion then fails with the text actually shown.
        for (int i = 0; i < 100 && !text.contentEquals(button.getText()); i++) {
            Thread.sleep(30);
            idle();
        }
        assertEquals(text, button.getText().toString());
    }

    @Test
    public void downloadsPausesResumesAndInstalls() throws Exception {
        UpgradeActivity screen = open(".apk");
        TextView button = screen.findViewById(R.id.mAppUpdateRightBtn);
        assertEquals(screen.getString(R.string.upgrade), button.getText().toString());

        // The first click starts the download and the second pauses it, so the button should then
        // offer to continue.
        button.performClick();
        button.performClick();
        waitFor(button, screen.getString(R.string.conntiue));
        // Resuming runs the download to the end, where the screen starts the installer and its
        // button offers install.
        button.performClick();
        waitFor(button, screen.getString(R.string.install));

        assertEquals("100/100", text(screen, R.id.mAppUpdateProgressInfoLabel));
        Intent install = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer reads through the FileProvider the very bytes the server serves.
        byte[] served = read(new URL(screen.getIntent().getStringExtra("url")).openStream());
        // The content uri in the installer Intent is read through the screen's resolver and must
        // equal the served bytes exactly.
        assertArrayEquals(served, read(screen.getContentResolver().openInputStream(install.getData())));
    }

    @Test
    public void aFileTheServerLacksEndsInRetry() throws Exception {
        UpgradeActivity screen = open("-gone.apk");
        TextView button = screen.findViewById(R.id.mAppUpdateRightBtn);
        // The missing file ends the download with the retry text, and no installer is started.
        button.performClick();
        waitFor(button, screen.getString(R.string.retry));
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
