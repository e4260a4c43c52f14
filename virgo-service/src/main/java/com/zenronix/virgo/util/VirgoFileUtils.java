/*
 * Wraps a FileClient for uploads and downloads. Jars go under a per-project catalog and their
 * returned paths are normalised. Other files go under a virgo/ prefix with either a generated name
 * or a given one.
 */
package com.zenronix.virgo.util;

import com.ohaotian.plugin.file.FileClient;
import com.zenronix.virgo.constants.VirgoConstants;

import java.io.InputStream;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @ClassName: VirgoFileUtils
 * @description: 文件工具类
 */
@Component
public class VirgoFileUtils {

    private static final Logger log = LoggerFactory.getLogger(VirgoFileUtils.class);

    @Value("${file.access.url}")
    private String fileAccessUrl;

    @Value("${plugin.file.type}")
    private String pluginFileType;

    private FileClient fileClient;

    public VirgoFileUtils(FileClient fileClient) {
        this.fileClient = fileClient;
    }

    /**
     * Uploads to ROOT_CATALOG/projectId/JAR_FILE_CATALOG and returns the stored path rather than a
     * full URL.
     */
    public String uploadJar(Long projectId, String fileName, InputStream jarIs) {
        StringBuffer pathBuffer = new StringBuffer();
        pathBuffer.append(VirgoConstants.FileConstants.ROOT_CATALOG)
                .append("/")
                .append(projectId)
                .append("/")
                .append(VirgoConstants.FileConstants.JAR_FILE_CATALOG);
        String path = fileClient.uploadFileByInputStream(pathBuffer.toString(), fileName, jarIs);
        log.info("文件工具已将jar包上传到路径：{}", path);
        // A URL is trimmed to start at ROOT_CATALOG, so ROOT_CATALOG must appear in it; otherwise
        // indexOf gives -1 and substring throws.
        if(path.contains("http://") || path.contains("https:")){
            path = path.substring(path.indexOf(VirgoConstants.FileConstants.ROOT_CATALOG),path.length());
        }
        // For FASTDFS storage every comma in the path becomes a slash.
        if(VirgoConstants.FileConstants.FASTDFS.equalsIgnoreCase(pluginFileType)){
            path = path.replace(",", "/");
            log.info("文件上传FASTDFS，文件路径为：{}", path);
        }
        return path;
    }

    /**
     * The stored name is generated from the current millisecond and four random digits, with the
     * suffix appended.
     */
    public String uploadFile(String filePath, String fileSuffix, InputStream fileIo) {
        //保存文件的名称
        String fileName = getRandomPath() + fileSuffix;
        String path = fileClient.uploadFileByInputStream("virgo/" + filePath, fileName, fileIo);
        log.info("文件上传成功，文件路径：{}", path);
        return path;
    }

    public String uploadFile(String filePath, String fileSuffix, InputStream fileIo, String fileName) {
        //保存文件的名称
        fileName = fileName + fileSuffix;
        String path = fileClient.uploadFileByInputStream("virgo/" + filePath, fileName, fileIo);
        log.info("文件上传成功，文件路径：{}", path);
        return path;
    }


    private static String getRandomPath() {
        String randomStr = "";
        for (int i = 0; i < 4; i++) {
            // Each pass appends one digit from 1 to 9, since 1 + random*9 truncates into that
            // range, giving names such as virgo_<millis>_3817.
            randomStr = randomStr + (int) (1 + Math.random() * (10 - 1));
        }
        return "virgo_" + System.currentTimeMillis() + "_" + randomStr;
    }

    public InputStream downloadFile(String filePath) {
        return fileClient.downLoadToInputStream(filePath);
    }
}
