/*
 * Robolectric tests for the image detail screen. Each test opens ImgDetailActivity with an image
 * URL in the "img" extra, then presses the back button or the download button. The download tests
 * serve bytes or an error from a local MockWebServer on 127.0.0.1. They grant or withhold the
 * write-storage permission through the shadow application, then poll for the toast the download
 * posts. The success case also reads the saved .png under App's image path and compares it byte
 * for byte with what was served.
 */
package tai.mengzhu.circle;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bkoo.uha.yaun.R;

import java.io.File;
import java.util.Arrays;

import okhttp3.mockwebserver.*;
import okio.Buffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import tai.mengzhu.circle.activty.ImgDetailActivity;

@RunWith(RobolectricTestRunner.class)
public class ImageTest {
    /**
     * Permission granted to the shadow application before a download is expected to run; the first
     * download test checks that without it a click shows no toast.
     */
    static final String WRITE = "android.permission.WRITE_EXTERNAL_STORAGE";

    /**
     * setup() runs create, start and resume, so views exist and can be clicked as soon as this
     * returns.
     */
    ImgDetailActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImgDetailActivity.class).putExtra("img", url);
        return Robolectric.buildActivity(ImgDetailActivity.class, intent).setup().get();
    }

    /**
     * Polls at most 100 times, draining the main looper and sleeping 50 ms each round, so a
     * download finishing on another thread has about 5 seconds to post its toast; returns null if
     * none appeared.
     */
    static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(50);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void showsAndBackCloses() {
        // Nothing is served at port 1, so the drawable asserted below must be present without any
        // network fetch succeeding.
        ImgDetailActivity a = open("http://127.0.0.1:1/a.png");
        assertNotNull(((android.widget.ImageView) a.findViewById(R.id.rvImage)).getDrawable());
        a.findViewById(R.id.back).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void downloadSavesServedBytes() throws Exception {
        // Eight bytes that start like a PNG header; they are only compared byte for byte with the
        // saved file, never decoded as an image.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest r) {
                    return new MockResponse().setBody(new Buffer().write(png));
                }
            });
            // Port 0 lets the system pick a free port, which server.url then carries.
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            ImgDetailActivity a = open(server.url("/p.png").toString());
            a.findViewById(R.id.ivDownload).performClick(); // refused: nothing happens
            ShadowLooper.idleMainLooper();
            // The absence of any toast shows that the refused click started no download.
            assertNull(ShadowToast.getTextOfLatestToast());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
            a.findViewById(R.id.ivDownload).performClick();
            assertEquals("下载成功", awaitToast());
            // Exactly one .png must be present, which also shows that the refused first click
            // wrote nothing.
            File[] saved = new File(App.getContext().getImagePath()).listFiles((d, n) -> n.endsWith(".png"));
            assertEquals(1, saved.length);
            assertArrayEquals(png, java.nio.file.Files.readAllBytes(saved[0].toPath()));
        }
    }

    @Test
    public void errorStatusToastsFailureAndSavesNothing() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest r) {
                    // A 404 that still has a body checks that the status code, not the presence of
                    // bytes, decides failure.
                    return new MockResponse().setResponseCode(404).setBody("not found");
                }
            });
            server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
            ImgDetailActivity a = open(server.url("/p.png").toString());
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
            a.findViewById(R.id.ivDownload).performClick();
            assertEquals("下载失败", awaitToast());
            // No .png may be left behind, so a file written from the error body would fail the
            // test.
            assertEquals(0, new File(App.getContext().getImagePath()).listFiles((d, n) -> n.endsWith(".png")).length);
        }
    }

    @Test
    public void unreachableServerToastsFailure() throws Exception {
        // Starting and then shutting down the server yields a loopback URL whose port nothing
        // listens on, so the connection itself fails.
        MockWebServer server = new MockWebServer();
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        String url = server.url("/p.png").toString();
        server.shutdown();
        ImgDetailActivity a = open(url);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE);
        a.findViewById(R.id.ivDownload).performClick();
        assertEquals("下载失败", awaitToast());
        // The failure must be reported only by toast; the activity stays alive.
        assertFalse(a.isFinishing());
        assertFalse(a.isDestroyed());
    }
}
