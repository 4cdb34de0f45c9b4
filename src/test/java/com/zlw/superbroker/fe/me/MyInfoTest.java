/*
 * Exercises the profile screen reached from the Me tab's avatar icon, checking both the server's
 * stored user and what the app shows afterwards. The first test edits nickname, sex and area,
 * uploads a new avatar picked from the gallery, saves, then reopens the screen to see the values
 * read back. The second test saves only the sex and checks that the nickname stays the phone
 * number. openInfo waits for the phone field, so edits start only after the profile has loaded.
 */
package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static com.zlw.superbroker.fe.me.MeSteps.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.me.view.info.MyInfoActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import standin.BackendStandIn;
import standin.State;

/** My info: profile edits and a new avatar are stored by the stand-in and shown again. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    private static MyInfoActivity openInfo(Host host, View me) {
        click(me.findViewById(R.id.user_sign_icon));
        MyInfoActivity info = host.waitFor(MyInfoActivity.class);
        Ui.waitFor("profile", () -> text(info, R.id.phone_text).length() > 0);
        return info;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void profileAndAvatarAreStoredAndShownAgain() throws Exception {
        State.User u = StandIn.userWithAccount(server, "13900000012");
        Host host = new Host();
        View me = MeSteps.openMeTab(host, u).getView();
        MyInfoActivity info = openInfo(host, me);
        MeSteps.type(info.findViewById(R.id.nick_name_text), "小张");
        click(info.findViewById(R.id.sex_layout));
        // pick chooses the option and confirms it with OK.
        pick("女");
        click(info.findViewById(R.id.area_layout));
        // Two wheels: province, then city.
        pick("江苏", "南京");

        // The avatar flow runs with external storage reported as mounted. A 300x200 PNG written to
        // the cache dir serves as the gallery pick.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File photo = new File(info.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        click(info.findViewById(R.id.avatar_layout));
        // Item 1 of the avatar dialog is the one that starts an ACTION_PICK, as the next assert
        // checks.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Intent gallery = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Hands the file's URI back as the gallery result. Idling then starts the upload, and the
        // wait ends when the loading fragment is gone.
        shadowOf(info).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        MeSteps.idle();
        Ui.waitFor("avatar upload", () -> info.getSupportFragmentManager().findFragmentByTag("loading") == null);

        click(info.findViewById(R.id.tv_save_button));
        Ui.waitFor("profile saved", info::isFinishing);
        assertEquals("小张", u.nick);
        assertEquals("女", u.profile.get("gender"));
        // The server keeps the city as the code the app sends, not as the name that was picked.
        assertEquals("3201", u.profile.get("city"));
        assertNotNull(u.avatar);
        // The avatar URL points under the server's avatar files path, which shows the upload
        // reached the server.
        assertTrue(u.avatar.startsWith(server.url("/files/avatar/")));
        // Brings the Me tab back to the front after the profile screen finishes.
        host.follow();
        Ui.waitFor("Me tab shows the new name",
                () -> ((TextView) me.findViewById(R.id.nick_name_text)).getText().toString().equals("小张"));

        // A new screen reads the saved profile and shows province and city joined by a space.
        MyInfoActivity again = openInfo(host, me);
        assertEquals("女", text(again, R.id.sex_text));
        assertEquals("江苏 南京", text(again, R.id.area_text));
    }

    @Test
    public void savingOnlyTheSexKeepsThePhoneAsNickname() {
        State.User u = StandIn.userWithAccount(server, "13900000112");
        Host host = new Host();
        MyInfoActivity info = openInfo(host, MeSteps.openMeTab(host, u).getView());
        click(info.findViewById(R.id.sex_layout));
        pick("男");
        click(info.findViewById(R.id.tv_save_button));
        Ui.waitFor("profile saved", info::isFinishing);
        assertEquals("男", u.profile.get("gender"));
        // No nickname was typed, so the stored nickname stays equal to the account's phone number.
        assertEquals("13900000112", u.nick);
    }
}
