/*
 * Callback for a file download: progress updates, then success or failure.
 */
package com.zero.tingba.common.retrofit;

public interface DownloadListener {

    /**
     * 下载成功
     */
    void onSuccess();

    /**
     * 下载进度中
     */
    void onProgress(int progress);

    /**
     * 下载失败
     */
    void onFail();

}
