package com.zlw.superbroker.fe.openaccount;

import static com.zlw.superbroker.fe.openaccount.OaSteps.click;
import static com.zlw.superbroker.fe.openaccount.OaSteps.meTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.auth.openaccount.view.activity.RealIdCardActivity;
import com.zlw.superbroker.fe.view.auth.openaccount.view.fragment.IdCardQuestionFragment;
import com.zlw.superbroker.fe.view.me.view.MyFacadeFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URL;

import javax.imageio.ImageIO;

import standin.BackendStandIn;
import standin.State;

/** The three ID card photos are picked, uploaded and stored by the service, and the Me tab shows them done. */
@RunWith(RobolectricTestRunner.class)
public class IdCardTest {
    /**
     * Started once for the class and shared by its test.
     */
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** Taps a take-picture button, chooses the gallery and hands back a picture of that width as the gallery app does. */
    private static void pick(Activity screen, int button, int width) throws IOException {
        click(screen, button);
        // Item index 1 of the chooser dialog is the gallery choice that the assertion below
        // expects to send ACTION_PICK.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // Runs the work the dialog click posted to the main looper, so the pick request has
        // actually been started before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the request off the shadow's queue, so each call of pick sees only its own
        // request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, request.getAction());
        File picture = File.createTempFile("gallery", ".png", screen.getCacheDir());
        // Only the width varies (the height is always 200), which lets the stored images be told
        // apart later.
        ImageIO.write(new BufferedImage(width, 200, BufferedImage.TYPE_INT_RGB), "png", picture);
        // Delivers the picture to the screen's result handling as if the gallery had returned it,
        // with the file URI as the data.
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void threePhotosAreUploadedAndShownDone() throws Exception {
        // The shadow reports external storage as mounted, so code that checks the storage state
        // finds it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        State.User u = server.state.register("13700000011", OaSteps.PWD);
        u.realName = "赵六";
        u.idCard = "11010519491231002X";
        Host host = new Host();
        MyFacadeFragment me = meTab(host, u.name);
        click(me.getView().findViewById(R.id.rl_real_idcard));
        FragmentActivity screen = host.waitFor(RealIdCardActivity.class);

        click(screen, R.id.imb_title_right);
        DialogFragment help = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("IdCardQuestionFragment");
        assertTrue(help instanceof IdCardQuestionFragment);
        click(help.getView().findViewById(R.id.btn_close));
        // After close the dialog may still be in the middle of its removing transaction or may
        // already be gone; either state counts as closed.
        assertTrue(help.isRemoving() || !help.isAdded());

        pick(screen, R.id.tv_take_a_picture_front, 300);
        // the front is taken again: the new picture replaces the first
        pick(screen, R.id.tv_take_a_picture_front, 310);
        pick(screen, R.id.tv_take_a_picture_the_back, 320);
        pick(screen, R.id.tv_take_a_picture_in_hand, 330);
        click(screen, R.id.tv_id_card_next);
        // The screen finishing after next marks the end of the upload.
        Ui.waitFor("photos stored", screen::isFinishing);
        assertEquals(screen.getString(R.string.upload_sccess), OaSteps.toast());

        // Exactly three images: the first front picture, of width 300, must not be among them.
        assertEquals(3, u.idImages.size());
        // Expected order is front (310, the replacement), back (320), in hand (330). A mismatch at
        // index 0 would mean the first front picture was kept.
        int[] widths = {310, 320, 330};
        for (int k = 0; k < 3; k++) {
            // Each stored entry is a URL that the image is read back from, and its width
            // identifies the picture.
            assertEquals(widths[k], ImageIO.read(new URL(u.idImages.get(k))).getWidth());
        }
        TextView state = me.getView().findViewById(R.id.tv_real_idcard);
        // The Me tab fragment from before is reused, so this waits for it to refresh its ID card
        // state without being reopened.
        Ui.waitFor("Me tab shows them done", () -> screen.getString(R.string.audit_already_audit).equals(state.getText().toString()));
    }
}
