/*
 * Shared string constants: a Redis cache key prefix and the names of the file storage types.
 */
package com.zenronix.virgo.constants;

public class VirgoCommonConstants {

    public static final String REDIS_CACHE_KEY_PREFIX = "VIRGO_PACKAGE_";

    public static class FileService {

        public static final String FILE_TYPE_OSS = "OSS";

        public static final String FILE_TYPE_FASTDFS = "FASTDFS";

        public static final String FILE_TYPE_FTP = "FTP";

    }
}
