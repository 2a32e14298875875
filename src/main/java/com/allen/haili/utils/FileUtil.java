package com.allen.haili.utils;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {

    /**
     * 本地文件是否存在
     */
    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }
}
