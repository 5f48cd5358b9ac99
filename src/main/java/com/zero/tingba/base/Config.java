package com.zero.tingba.base;

public class Config {

    /**
     * The backend's base URL. The system property "tingba.host" points it at another server
     * (a test or a local run); the product host is the default.
     */
    public static String getHost() {
        return System.getProperty("tingba.host", "http://api.sample.example/");
    }
}
