/*
 * Runs a speed test on a background thread. It reads the client's latitude and longitude from a
 * settings XML, picks the server nearest to them from a server-list XML by great-circle distance,
 * and then times ping, download and upload against that server. The start button is disabled when
 * a run begins and re-enabled in RunTest's finally, so runs never overlap. Results and the error
 * toast reach the views through runOnUiThread. The static helpers work only on their parameters
 * and share no state. Back handling works as in the other screens: the interstitial first, then
 * the default back.
 */
package com.melvodor.force5g.fusion;

import android.os.Bundle;
import android.util.Xml;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.melvodor.force5g.fusion.appads.AdNetworkClass;
import com.melvodor.force5g.fusion.appads.MyInterstitialAdsManager;

import org.xmlpull.v1.XmlPullParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Random;

/**
 * Speed test against the server nearest to the client: ping, download and upload, each shown as
 * soon as it is measured. The settings and the server list come from AppConstants.
 */
public class SpeedTestActivity extends AppCompatActivity {
    /**
     * Ping is the mean of this many GETs of latency.txt. Each GET is timed from opening the
     * connection until the answer has been read and the connection disconnected.
     */
    static final int PING_COUNT = 3;
    /**
     * Each size n fetches the file "random" + n + "x" + n + ".jpg" from the server's base URL,
     * e.g. random350x350.jpg.
     */
    static final int[] DOWNLOAD_SIZES = {350, 500, 750};
    /**
     * The upload body is 1,048,576 random bytes.
     */
    static final int UPLOAD_BYTES = 1024 * 1024;
    Button startButton;
    TextView pingTextView, downloadTextView, uploadTextView;
    ImageView back_btn;
    MyInterstitialAdsManager interstitialAdManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_internet_speed);
        LoadInterstitialAd();
        startButton = findViewById(R.id.startButton);
        pingTextView = findViewById(R.id.pingTextView);
        downloadTextView = findViewById(R.id.downloadTextView);
        uploadTextView = findViewById(R.id.uploadTextView);
        back_btn = findViewById(R.id.back_btn);

        startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pressing again waits until this run has ended.
                startButton.setEnabled(false);
                pingTextView.setText("-");
                downloadTextView.setText("-");
                uploadTextView.setText("-");
                // RunTest does network I/O, which Android refuses on the main thread, so it runs
                // on a new thread.
                new Thread(() -> RunTest()).start();
            }
        });
        back_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Runs off the main thread. step names what is being done, so that an error tells what failed.
     */
    private void RunTest() {
        // Each stage sets step before it starts, so the catch block reports the last stage that
        // began.
        String step = "no network connection";
        try {
            if (!Global_Ids.isOnline(this)) throw new IOException(step);
            step = "the speed test settings can't be read";
            // A settings document with no client element makes get(0) throw, and the error is
            // reported with this step.
            Map<String, String> client = ReadElements(AppConstants.speed_test_config_link, "client").get(0);
            step = "the server list can't be read";
            List<Map<String, String>> servers = ReadElements(AppConstants.speed_test_server_static_link, "server");
            step = "the server list has no server";
            // An empty server list makes NearestServer throw NoSuchElementException, which is
            // caught and reported with this step.
            Map<String, String> server = NearestServer(servers, Double.parseDouble(client.get("lat")), Double.parseDouble(client.get("lon")));
            step = "the test server can't be reached";
            String upload_url = server.get("url");
            // Keeps everything up to and including the last '/'. For example, a URL ending
            // "/speedtest/upload.php" gives a base ending "/speedtest/", where latency.txt and the
            // images are fetched.
            String base_url = upload_url.substring(0, upload_url.lastIndexOf('/') + 1);

            long ping_nanos = 0;
            for (int i = 0; i < PING_COUNT; i++) {
                long start = System.nanoTime();
                Transfer(base_url + "latency.txt", null);
                ping_nanos += System.nanoTime() - start;
            }
            // Example: 150,000,000 ns over three pings is 150 ms / 3, which formats as "50 ms".
            ShowResult(pingTextView, String.format(Locale.US, "%.0f ms", ping_nanos / 1e6 / PING_COUNT));

            // One timer covers all three downloads, and the byte counts are summed, so the rate is
            // total bytes over total time.
            long start = System.nanoTime(), bytes = 0;
            for (int size : DOWNLOAD_SIZES) {
                bytes += Transfer(base_url + "random" + size + "x" + size + ".jpg", null);
            }
            ShowResult(downloadTextView, Mbps(bytes, System.nanoTime() - start));

            byte[] upload = new byte[UPLOAD_BYTES];
            new Random().nextBytes(upload);
            start = System.nanoTime();
            Transfer(upload_url, upload);
            // The timing includes reading the server's answer, because Transfer reads it. The rate
            // uses only the bytes sent, not the answer's count.
            ShowResult(uploadTextView, Mbps(upload.length, System.nanoTime() - start));
        } catch (Exception e) {
            // Catches every Exception, so parse errors and missing attributes end the run with a
            // toast as well as I/O errors.
            e.printStackTrace();
            final String failed = step;
            runOnUiThread(() -> Toast.makeText(SpeedTestActivity.this, "Speed test failed: " + failed, Toast.LENGTH_LONG).show());
        } finally {
            // Re-enables the button on success or failure, on the UI thread because views may only
            // be touched there.
            runOnUiThread(() -> startButton.setEnabled(true));
        }
    }

    private void ShowResult(final TextView text, final String value) {
        runOnUiThread(() -> text.setText(value));
    }

    /**
     * Bits over seconds, in millions. Example: 2,000,000 bytes in 1,600,000,000 ns is 16,000,000
     * bits / 1.6 s = 10,000,000 bit/s, which formats as "10.00 Mbps".
     */
    static String Mbps(long bytes, long nanos) {
        return String.format(Locale.US, "%.2f Mbps", bytes * 8 / (nanos / 1e9) / 1e6);
    }

    /**
     * GETs the url, or POSTs body to it, and returns how many bytes the answer held.
     */
    static long Transfer(String url, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // A body turns the request into a POST. Fixed-length streaming sends the exact size up
            // front instead of buffering the whole body.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            // For a GET this is where the request is actually sent. Any code other than 200
            // throws, with the URL and the code in the message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException(url + " answered " + connection.getResponseCode());
            }
            long count = 0;
            byte[] buffer = new byte[16 * 1024];
            try (InputStream in = connection.getInputStream()) {
                // The answer is read in 16 KiB chunks and discarded; only its length is counted.
                for (int n; (n = in.read(buffer)) != -1; ) count += n;
            }
            return count;
        } finally {
            // Disconnects even when writing, the status check or reading throws.
            connection.disconnect();
        }
    }

    /**
     * The attributes of every element named tag in the XML document at url.
     */
    static List<Map<String, String>> ReadElements(String url, String tag) throws Exception {
        List<Map<String, String>> elements = new ArrayList<>();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // There is no status check here, so an HTTP error surfaces as the IOException that
        // getInputStream throws.
        try (InputStream in = connection.getInputStream()) {
            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser detect the encoding from the document itself.
            parser.setInput(in, null);
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Matches start tags at any depth by exact, case-sensitive name. An element with
                // no attributes still adds an empty map.
                if (event == XmlPullParser.START_TAG && parser.getName().equals(tag)) {
                    Map<String, String> attributes = new HashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        attributes.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    elements.add(attributes);
                }
            }
        } finally {
            connection.disconnect();
        }
        // Empty when no element matches; callers handle that case themselves.
        return elements;
    }

    /**
     * The server with the shortest great-circle distance to the client.
     */
    static Map<String, String> NearestServer(List<Map<String, String>> servers, double lat, double lon) {
        Map<String, String> nearest = null;
        double nearest_km = Double.MAX_VALUE;
        for (Map<String, String> server : servers) {
            // A server without lat or lon makes parseDouble throw.
            double km = DistanceKm(lat, lon, Double.parseDouble(server.get("lat")), Double.parseDouble(server.get("lon")));
            // A strict comparison, so among servers at equal distance the first one in the list
            // wins.
            if (km < nearest_km) {
                nearest_km = km;
                nearest = server;
            }
        }
        if (nearest == null) throw new NoSuchElementException("no server");
        return nearest;
    }

    static double DistanceKm(double lat1, double lon1, double lat2, double lon2) {
        double d_lat = Math.toRadians(lat2 - lat1), d_lon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(d_lat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(d_lon / 2), 2);
        // Haversine formula with an Earth radius of 6371 km. Example: one degree of latitude along
        // a meridian gives a = sin²(0.0087266) ≈ 7.615e-5, asin(√a) ≈ 0.0087266, so 2 × 6371 ×
        // 0.0087266 ≈ 111.2 km.
        return 2 * 6371 * Math.asin(Math.sqrt(a));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume; each call replaces the banner left by the previous resume.
        AdMobConsent();
    }

    private void AdMobConsent() {
        LoadBannerAd();
    }

    private void LoadBannerAd() {
        RelativeLayout layout = findViewById(R.id.ad_layout);
        AdNetworkClass.ShowBannerAd(SpeedTestActivity.this, layout);
    }

    private void LoadInterstitialAd() {
        // A shown interstitial finishes the screen. A failed one leaves the default back handling
        // to close it.
        interstitialAdManager = new MyInterstitialAdsManager(this) {
            @Override
            public void onSuccessInterstitialAd() {
                BackScreen();
            }

            @Override
            public void onFailedInterstitialAd() {

            }
        };
    }

    @Override
    public void onBackPressed() {
        if (interstitialAdManager != null) {
            // Either shows the held ad, whose dismissal calls BackScreen, or calls the empty
            // onFailedInterstitialAd.
            interstitialAdManager.ShowInterstitialAd(this);
        } else {
            BackScreen();
        }
        // The default back handling runs in both branches, right after the ad show or BackScreen.
        super.onBackPressed();
    }

    private void BackScreen() {
        finish();
    }
}
