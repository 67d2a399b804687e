/*
 * Drives the speed test screen end to end under Robolectric against a local SpeedTestServer, and
 * checks the helpers that pick the test server. Each test points the static AppConstants links at
 * its own server. restoreLinks then puts back the links this instance captured, so the next test
 * starts from the app's own values. runTest opens the screen from the testing tools' tile, presses
 * Start and waits for the run to finish. The tests then read the result views, the server's per-id
 * request counts, or the latest toast.
 */
package com.melvodor.force5g.fusion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import speedtest.SpeedTestServer;

@RunWith(RobolectricTestRunner.class)
public class SpeedTestTest {

    private final String config_link = AppConstants.speed_test_config_link;
    private final String servers_link = AppConstants.speed_test_server_static_link;

    @After
    public void restoreLinks() {
        AppConstants.speed_test_config_link = config_link;
        AppConstants.speed_test_server_static_link = servers_link;
    }

    /** The speed test screen as the testing tools' tile opens it, started and run to its end. */
    private static SpeedTestActivity runTest() throws Exception {
        TestInfoModule tools = Host.start(new Intent(Host.app(), TestInfoModule.class));
        tools.findViewById(R.id.rl_speedtest).performClick();
        SpeedTestActivity speed = Host.follow(tools);
        Button start = speed.findViewById(R.id.startButton);
        start.performClick();
        // Start stays disabled while a run is in progress, so its coming back enabled marks the
        // end of the run.
        assertFalse(start.isEnabled());
        // The test's thread posts its results to the main looper, which runs them as its clock moves.
        for (long end = System.currentTimeMillis() + 30000; !start.isEnabled() && System.currentTimeMillis() < end; ) {
            // Polled every 20 ms until Start is enabled or 30 seconds have passed, whichever comes
            // first.
            Thread.sleep(20);
            Host.idle(1);
        }
        // Fails here if the run did not end within the 30 second deadline.
        assertTrue(start.isEnabled());
        return speed;
    }

    /**
     * Reads the current text of the TextView with this id on the finished screen.
     */
    private static String text(SpeedTestActivity speed, int id) {
        return ((TextView) speed.findViewById(id)).getText().toString();
    }

    @Test
    public void measuresPingDownloadAndUploadOnTheNearestServer() throws Exception {
        // The client is placed at 35.0, 139.0, far nearer Tokyo (server 2) than Paris (server 1).
        try (SpeedTestServer server = new SpeedTestServer(35.0, 139.0)) {
            AppConstants.speed_test_config_link = server.configLink();
            AppConstants.speed_test_server_static_link = server.serversLink();
            SpeedTestActivity speed = runTest();
            // Ping is whole milliseconds; download and upload have exactly two decimals.
            assertTrue(text(speed, R.id.pingTextView).matches("\\d+ ms"));
            assertTrue(text(speed, R.id.downloadTextView).matches("\\d+\\.\\d\\d Mbps"));
            assertTrue(text(speed, R.id.uploadTextView).matches("\\d+\\.\\d\\d Mbps"));
            // Tokyo, the second server: three pings, three downloads, one upload.
            assertEquals(7, server.requests("2"));
            // Paris got no request at all, so the nearest server is chosen before any measurement.
            assertEquals(0, server.requests("1"));
        }
    }

    @Test
    public void unreachableServerListIsReportedAndStartWorksAgain() throws Exception {
        try (SpeedTestServer server = new SpeedTestServer(48.85, 2.35)) {
            AppConstants.speed_test_config_link = server.configLink();
            // Started only to build a list link on its own port, then closed, so nothing answers
            // there when the list is fetched.
            SpeedTestServer gone = new SpeedTestServer(0, 0);
            AppConstants.speed_test_server_static_link = gone.serversLink();
            gone.close();
            SpeedTestActivity speed = runTest();
            // The failure ends the run with a toast and leaves ping at its dash; runTest has
            // already checked that Start is enabled again.
            assertEquals("Speed test failed: the server list can't be read", ShadowToast.getTextOfLatestToast());
            assertEquals("-", text(speed, R.id.pingTextView));
        }
    }

    /**
     * A server entry with only id, lat and lon, all given as strings.
     */
    private static Map<String, String> server(String id, String lat, String lon) {
        Map<String, String> server = new HashMap<>();
        server.put("id", id);
        server.put("lat", lat);
        server.put("lon", lon);
        return server;
    }

    @Test
    public void nearestServerIsByGreatCircleDistance() {
        List<Map<String, String>> servers = Arrays.asList(server("paris", "48.8566", "2.3522"),
                server("tokyo", "35.6762", "139.6503"), server("wellington", "-41.2865", "174.7762"));
        // From London (51.5, -0.12) Paris is nearest, and from Seoul (37.5, 127.0) Tokyo is
        // nearest.
        assertEquals("paris", SpeedTestActivity.NearestServer(servers, 51.5, -0.12).get("id"));
        assertEquals("tokyo", SpeedTestActivity.NearestServer(servers, 37.5, 127.0).get("id"));
        // Across the antimeridian: Fiji is nearer to Wellington than to Tokyo.
        assertEquals("wellington", SpeedTestActivity.NearestServer(servers, -17.7, -178.0).get("id"));
        // Paris to Tokyo must come out within 5 km of 9712 km.
        assertEquals(9712, SpeedTestActivity.DistanceKm(48.8566, 2.3522, 35.6762, 139.6503), 5);
        try {
            // An empty list has no nearest server and must throw NoSuchElementException; fail()
            // catches a normal return.
            SpeedTestActivity.NearestServer(new ArrayList<>(), 0, 0);
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
