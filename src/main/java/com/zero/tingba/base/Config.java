package com.zero.tingba.base;

public class Config {

    /**
     * The backend's base URL. The system property "tingba.host" points it at another server
     * (a test or a local run); the product host is the default.
     */
    public static String getHost() {
        return System.getProperty("tingba.host", "http://api.sample.example/");
    }

    /** The object store's endpoint; the system property "tingba.oss.endpoint" points it elsewhere. */
    public static String getOssEndpoint() {
        return System.getProperty("tingba.oss.endpoint", "oss-cn-shenzhen.aliyuncs.com");
    }

    /** The public URL of the bucket, ending with "/"; the system property "tingba.oss.url" points it elsewhere. */
    public static String getOssBucketUrl() {
        return System.getProperty("tingba.oss.url", "https://example-bucket.oss.example/");
    }
}
