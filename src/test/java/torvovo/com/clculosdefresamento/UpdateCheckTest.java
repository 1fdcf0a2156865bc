/*
 * Each test writes a properties file, points the `remoteconfig.file` system property at it and
 * then starts MainActivity. The test expects the launcher's dialog, or its absence, to follow
 * those values. The @After method clears the property so later tests in the same JVM do not see
 * it.
 */
package torvovo.com.clculosdefresamento;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torvovo.com.clculosdefresamento.Screens.start;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The launcher's update check against the published values (the manifest's versionName is 1.0).
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    private static void publish(String values) throws IOException {
        // Every call makes a new temp file, so publishing twice in one test never overwrites the
        // first file.
        File file = File.createTempFile("remoteconfig", ".properties");
        // The files are removed only when the JVM exits, not after each test.
        file.deleteOnExit();
        Files.write(file.toPath(), values.getBytes("ISO-8859-1"));
        // A system property is shared by the whole JVM, which is why `unpublish` clears it after
        // each test.
        System.setProperty("remoteconfig.file", file.getPath());
    }

    @After
    public void unpublish() {
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void anotherVersionOffersTheUpdateLink() throws IOException {
        // The published version 1.1 differs from the installed one, so an update dialog is
        // expected.
        publish("is_update=true\nversion=1.1\nupdate_url=https://example.org/app\n");
        Activity activity = start(MainActivity.class);

        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(activity.getString(R.string.AtualizacaoTitulo), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The button's click is posted to the main thread, so the looper must idle before the
        // launch can be read.
        shadowOf(Looper.getMainLooper()).idle();

        // The intent is read raw because an implicit `ACTION_VIEW` has no component, and `started`
        // would return null for it.
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/app", view.getDataString());
    }

    @Test
    public void noDialogWithoutAnUpdate() throws IOException {
        // Neither a matching version with `is_update` true nor a different version with
        // `is_update` false may show a dialog.
        publish("is_update=true\nversion=1.0\nupdate_url=https://example.org/app\n");
        start(MainActivity.class);
        publish("is_update=false\nversion=1.1\nupdate_url=https://example.org/app\n");
        start(MainActivity.class);
        // Both starts run in one test, so an empty list shows that neither of them showed a
        // dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }
}
