/*
 * Runs the scan-to-login flow without a real camera: a built preview frame holding a QR code is
 * fed straight to the capture fragment's preview callback. The decoded text leads to a confirm
 * page, whose lookup of the code is recorded in the server's scans map. Confirming stores the
 * user's uid under the code, then the screen closes with a login-success toast. The server is
 * shared by the class, started before its tests and stopped after them.
 */
package com.zlw.superbroker.fe.me;

import static com.zlw.superbroker.fe.me.MeSteps.click;
import static org.junit.Assert.assertEquals;

import android.hardware.Camera;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.uuzuche.lib_zxing.activity.CaptureFragment;
import com.zlw.superbroker.fe.R;
import com.zlw.superbroker.fe.testsupport.Host;
import com.zlw.superbroker.fe.testsupport.StandIn;
import com.zlw.superbroker.fe.testsupport.Ui;
import com.zlw.superbroker.fe.view.me.view.scan.ConfirmScanLoginFragment;
import com.zlw.superbroker.fe.view.me.view.scan.ScanLoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.BackendStandIn;
import standin.State;

/** Scan to login: a QR code seen by the camera logs the web session in at the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {
    private static BackendStandIn server;

    @BeforeClass
    public static void startServer() {
        server = StandIn.start();
    }

    @AfterClass
    public static void stopServer() {
        StandIn.stop();
    }

    /** A camera preview frame (NV21, 640x480) showing the QR code of the text. */
    private static byte[] frameWithQrCode(String text) throws Exception {
        // The frame is NV21: a full w*h luma plane followed by a chroma plane half that size, so
        // 640x480 gives 307200 + 153600 = 460800 bytes.
        int w = 640, h = 480;
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        byte[] frame = new byte[w * h * 3 / 2];
        // Filling every byte with 128 makes the chroma neutral; the loop then overwrites only the
        // luma plane.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Centres the 300x300 code with an offset of (640-300)/2 = 170 across and
                // (480-300)/2 = 90 down, so pixel (170,90) maps to module (0,0). Dark modules
                // become luma 0 and everything else becomes 255.
                int cx = x - (w - 300) / 2, cy = y - (h - 300) / 2;
                boolean dark = cx >= 0 && cy >= 0 && cx < 300 && cy < 300 && code.get(cx, cy);
                frame[y * w + x] = (byte) (dark ? 0 : 255);
            }
        }
        return frame;
    }

    @Test
    public void scannedCodeLogsTheWebSessionIn() throws Exception {
        State.User u = StandIn.userWithAccount(server, "13900000016");
        Host host = new Host();
        click(MeSteps.openMeTab(host, u).getView().findViewById(R.id.tv_scan));
        ScanLoginActivity scan = host.waitFor(ScanLoginActivity.class);
        CaptureFragment capture = (CaptureFragment) scan.getSupportFragmentManager().findFragmentById(R.id.fl_scan_login);

        // Sets the camera's preview size to the frame's 640x480 before the frame is handed over
        // together with that camera.
        Camera camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewSize(640, 480);
        camera.setParameters(parameters);
        capture.onPreviewFrame(frameWithQrCode("https://web.example/scan-login/qr7f3a"), camera);
        Ui.waitFor("confirm page", () -> scan.getSupportFragmentManager()
                .findFragmentById(R.id.fl_scan_login) instanceof ConfirmScanLoginFragment);
        // The lookup is done when the server has seen the code and the loading fragment is gone.
        Ui.waitFor("code looked up", () -> server.state.scans.containsKey("qr7f3a")
                && scan.getSupportFragmentManager().findFragmentByTag("loading") == null);

        ConfirmScanLoginFragment confirm = (ConfirmScanLoginFragment) scan.getSupportFragmentManager()
                .findFragmentById(R.id.fl_scan_login);
        click(confirm.getView().findViewById(R.id.tv_confirm));
        Ui.waitFor("web session logged in", scan::isFinishing);
        // The server maps the code to the confirming user's uid.
        assertEquals(Long.valueOf(u.uid), server.state.scans.get("qr7f3a"));
        assertEquals(scan.getString(R.string.login_success), ShadowToast.getTextOfLatestToast());
    }
}
