package com.allen.haili.net.okHttp;

import com.allen.haili.utils.AppUtils;

import java.io.File;

import okhttp3.Cache;

/**
 * OkHttp的磁盘缓存，放在应用缓存目录
 */
public class HttpCache {

    private static final long HTTP_CACHE_SIZE = 50 * 1024 * 1024;

    public static Cache getCache() {
        return new Cache(new File(AppUtils.getContext().getCacheDir(), "HttpCache"), HTTP_CACHE_SIZE);
    }
}
