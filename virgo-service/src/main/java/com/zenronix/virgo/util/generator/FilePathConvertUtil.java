/*
 * Derives the local build directories for a rule project from a resource entity. Every path is
 * rooted at the entity's projectPath and version, which are used as they stand. The rule directory
 * and META-INF sit side by side in the version directory, and the maven info directory is nested
 * under META-INF.
 */
package com.zenronix.virgo.util.generator;

import com.zenronix.virgo.util.generator.entity.VirgoResourceEntity;

import java.io.File;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @Description 文件路径转换工具类
 */
public class FilePathConvertUtil {

    private static final Logger log = LoggerFactory.getLogger(FilePathConvertUtil.class);

    private static final String POINT = ".";

    private static final String META_INF = "META-INF";

    private static final String MAVEN = "maven";

    /**
     * 获取jar包路径
     *
     * @param resourceEntity 资源对象
     * @return jar包路径
     */
    public static String getJarPath(VirgoResourceEntity resourceEntity) {
        //实际是目录
        return resourceEntity.getProjectPath() + File.separator + resourceEntity.getVersion();
    }

    /**
     * 获取规则文件所在路径
     *
     * @param resourceEntity 资源对象
     * @return 规则文件路径
     */
    public static String getDrlPath(VirgoResourceEntity resourceEntity) {
        // Only the package path has its dots turned into separators; e.g. projectPath temp/p1,
        // version 1.0 and package com.a.rules give temp/p1/1.0/com/a/rules.
        String drlPath = getJarPath(resourceEntity) + File.separator + resourceEntity.getPackagePath().replace(POINT, File.separator);
        if (log.isDebugEnabled()) {
            log.debug("规则文件路径：{}", drlPath);
        }
        return drlPath;
    }

    /**
     * 获取编译信息文件所在路径
     *
     * @param resourceEntity 资源对象
     * @return 编译信息文件路径
     */
    public static String getMetaInfoPath(VirgoResourceEntity resourceEntity) {
        // META-INF sits directly in the version directory, next to the package tree.
        String metaInfoPath = getJarPath(resourceEntity) + File.separator + META_INF;
        if (log.isDebugEnabled()) {
            log.debug("编译信息文件路径：{}", metaInfoPath);
        }
        return metaInfoPath;
    }

    /**
     * 获取maven信息文件所在路径
     *
     * @param resourceEntity 资源对象
     * @return maven信息文件路径
     */
    public static String getMavenInfoPath(VirgoResourceEntity resourceEntity) {
        // Here the package path keeps its dots as a single directory name, e.g.
        // temp/p1/1.0/META-INF/maven/com.a.rules/<projectCode>.
        String mavenInfoPath = getMetaInfoPath(resourceEntity) + File.separator + MAVEN + File.separator
                + resourceEntity.getPackagePath() + File.separator + resourceEntity.getProjectCode();
        if (log.isDebugEnabled()) {
            log.debug("maven信息文件路径：{}", mavenInfoPath);
        }
        return mavenInfoPath;
    }
}
