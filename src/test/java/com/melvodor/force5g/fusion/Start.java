package com.melvodor.force5g.fusion;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import speedtest.SpeedTestServer;

/**
 * Starts the app as Android would, on a device with a SIM: the launcher intent, the permission
 * request answered Allow, the splash's delays, then prints the home screen's texts and saves a
 * screenshot. The speed test is pointed at the stand-in server in stubs/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        try (SpeedTestServer server = new SpeedTestServer(48.85, 2.35)) {
            AppConstants.speed_test_config_link = server.configLink();
            AppConstants.speed_test_server_static_link = server.serversLink();
            Host.insertSim();
            Activity home = Host.launchToHome();
            System.out.println("Screen: " + home.getClass().getSimpleName());
            View decor = home.getWindow().getDecorView();
            print(decor);
            Bitmap shot = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(shot));
            File file = new File("target/start/home.png").getAbsoluteFile();
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + file);
        }
    }

    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
