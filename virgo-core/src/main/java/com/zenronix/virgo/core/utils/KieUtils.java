/*
 * Holds the rule container shared by the whole process in a static field, which the deploy
 * consumer writes and the rule service reads. It also opens rule jars from a URL. getResource
 * tries two ways to open the URL and returns null when neither yields a stream.
 */
package com.zenronix.virgo.core.utils;

import cn.hutool.core.io.IoUtil;
import cn.hutool.http.HttpUtil;

import java.io.InputStream;

import org.drools.core.io.impl.UrlResource;
import org.kie.api.KieServices;
import org.kie.api.runtime.KieContainer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description drools工具类
 */
public class KieUtils {

    private static final Logger log = LoggerFactory.getLogger(KieUtils.class);

    /**
     * 存放容器
     */
    private static KieContainer kieContainer;

    public static void setKieContainer(KieContainer kieContainer) {
        KieUtils.kieContainer = kieContainer;
    }

    public static KieContainer getKieContainer() {
        return kieContainer;
    }

    /**
     * 获取规则引擎服务类
     */
    public static KieServices getKieServices() {
        // Returns the KIE factory's shared KieServices instance rather than building a new one.
        return KieServices.Factory.get();
    }

    /**
     * 读取资源文件
     */
    public static InputStream getResource(String url) {
        //第一次尝试方式,直接使用URL方式读取JAR包
        InputStream inputStream = null;
        try {
            UrlResource resource = new UrlResource(url);
            inputStream = resource.getInputStream();
        } catch (Exception e) {
            log.error("=获取URL资源异常：{}", e.getMessage());
        }
        // A stream from the direct URL read wins; the HTTP download runs only when that read threw
        // or gave no stream.
        if (null != inputStream) {
            return inputStream;
        }
        //使用 HTTP 下载资源文件方式
        log.info("=尝试通过http下载资源文件");
        try {
            byte[] bytes = HttpUtil.downloadBytes(url);
            // The whole jar is downloaded into memory and then wrapped as a stream.
            inputStream = IoUtil.toStream(bytes);
        } catch (Exception e) {
            log.error("=尝试通过http下载资源文件异常：{}", e.getMessage());
        }
        if (null == inputStream) {
            log.error("=通过http下载资源文件为空");
        }
        return inputStream;
    }

}
