/*
 * Holds two public static strings for the speed test configuration and static server list
 * addresses. They are not final, so any code can reassign them at run time.
 */
package com.melvodor.force5g.fusion;

public class AppConstants {

    // Default value: https://www.speedtest.net/speedtest-config.php
    public static String speed_test_config_link = "https://www.speedtest.net/speedtest-config.php";

    // Default value: https://www.speedtest.net/speedtest-servers-static.php
    public static String speed_test_server_static_link = "https://www.speedtest.net/speedtest-servers-static.php";

}
