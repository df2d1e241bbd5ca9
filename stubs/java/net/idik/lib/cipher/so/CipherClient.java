// Stand-in for the native library that keeps the app's server addresses hidden: it answers the
// stand-in server's addresses instead, under the base address in the system property
// "videostatus.api" (default http://127.0.0.1:8089/), read at each call.
package net.idik.lib.cipher.so;

public class CipherClient {

    private CipherClient() {
    }

    private static String base() {
        return System.getProperty("videostatus.api", "http://127.0.0.1:8089/");
    }

    public static String allurl() {
        return base() + "videos";
    }

    public static String mainview() {
        return base() + "videos";
    }

    public static String popularurl() {
        return base() + "popular?order=views";
    }

    public static String popularview() {
        return base() + "popular?order=views";
    }

    public static String maincategory() {
        return base() + "categories";
    }

    public static String categoryurl() {
        return base() + "category?id=";
    }

    public static String searchurl() {
        return base() + "search?q=";
    }

    public static String dataurl() {
        return base() + "apps";
    }
}
