/*
 * Builds a Drools kjar for a project and uploads it. A per-project directory under systemPath is
 * filled with downloaded rule files and Velocity-rendered kmodule.xml, MANIFEST.MF, pom.xml and
 * pom.properties. The directory is then zipped, renamed to a jar and sent through VirgoFileUtils.
 * generateAndPackage must run first, because it sets the entity's projectPath, from which
 * FilePathConvertUtil derives every other path. Each derived path is checked with checkPathInside
 * before use, so entity values cannot place files outside their parent directory.
 */
package com.zenronix.virgo.util.generator;

import cn.hutool.core.io.FileUtil;
import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.ZipUtil;

import com.zenronix.virgo.constants.VirgoGeneratorConstants;
import com.zenronix.virgo.util.VirgoFileUtils;
import com.zenronix.virgo.util.generator.entity.VirgoClassEntity;
import com.zenronix.virgo.util.generator.entity.VirgoResourceEntity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.Velocity;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * @ClassName: VirgoGenerateRuleUtil
 * @description: kjar构建工具类
 */
@Component
public class VirgoGenerateRuleUtil {

    private static final Logger log = LoggerFactory.getLogger(VirgoGenerateRuleUtil.class);

    /**
     * Points Velocity's file resource loader setting at the classpath loader, so the template
     * paths below are resolved on the classpath.
     */
    private static final String FILE_RESOURCE_LOADER_CLASS = "file.resource.loader.class";
    private static final String APACHE_VELOCITY_CLASSPATH_RESOURCE_LOADER = "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader";
    /**
     * Defaults to temp, a path relative to the working directory.
     */
    @Value("${virgo.generate.system.path:temp}")
    private String systemPath;
    private VirgoFileUtils virgoFileUtils;

    public VirgoGenerateRuleUtil(VirgoFileUtils virgoFileUtils) {
        this.virgoFileUtils = virgoFileUtils;
    }

    /**
     * Returns the remote path that uploadJar reports for the built jar.
     */
    public String generateAndPackage(String projectCode, Long projectId, List<VirgoClassEntity> classEntities, VirgoResourceEntity resourceEntity) throws IOException {
        //初始化项目根路径（局部变量，同时打包的项目互不影响）
        String projectPath = systemPath + File.separator + projectCode;
        // Rejects a projectCode such as ../x that would resolve outside systemPath.
        checkPathInside(systemPath + File.separator, projectPath);
        // Must precede downloadDrlAndCompile, which reads projectPath through FilePathConvertUtil.
        resourceEntity.setProjectPath(projectPath);
        Properties prop = new Properties();
        prop.put(FILE_RESOURCE_LOADER_CLASS, APACHE_VELOCITY_CLASSPATH_RESOURCE_LOADER);
        // Initializes the static Velocity singleton with the classpath loader on every call.
        Velocity.init(prop);
        //下载规则文件并编译上传远程
        //jar包流
        InputStream jarIs = null;
        String remoteJarPath;
        try {
            String jarPackagePath = downloadDrlAndCompile(resourceEntity);
            File jarFile = new File(jarPackagePath);
            jarIs = IoUtil.toStream(jarFile);
            remoteJarPath = virgoFileUtils.uploadJar(projectId, jarFile.getName(), jarIs);
        } finally {
            if (jarIs != null) {
                jarIs.close();
            }
        }
        return remoteJarPath;
    }

    public String downloadDrlAndCompile(VirgoResourceEntity resourceEntity) throws IOException {
        //下载目录路径
        String jarPath = FilePathConvertUtil.getJarPath(resourceEntity);
        String drlPathDir = FilePathConvertUtil.getDrlPath(resourceEntity);
        String metaInfoPath = FilePathConvertUtil.getMetaInfoPath(resourceEntity);
        String mavenInfoPath = FilePathConvertUtil.getMavenInfoPath(resourceEntity);
        // String.valueOf turns a null projectPath into the text null instead of throwing.
        checkPathInside(String.valueOf(resourceEntity.getProjectPath()), jarPath);
        checkPathInside(jarPath, drlPathDir);
        checkPathInside(jarPath, metaInfoPath);
        checkPathInside(metaInfoPath, mavenInfoPath);
        //创建规则文件存放目录
        File drlFileDir = new File(drlPathDir);
        // Creates the whole package directory chain, e.g. temp/p1/1.0/com/a/rules.
        if (!drlFileDir.exists()) {
            FileUtils.forceMkdir(drlFileDir);
        }
        //逐个下载规则文件
        for (Map.Entry<String, String> entry : resourceEntity.getRuleMap().entrySet()) {
            //规则文件名
            String drlFilePath = drlPathDir + File.separator + entry.getKey() + VirgoGeneratorConstants.RULE_SUFFIX;
            // Each map key becomes a file name with RULE_SUFFIX, and each value is the remote path
            // to download. A key containing .. that leaves the package directory is rejected.
            checkPathInside(drlPathDir, drlFilePath);
            //流保存规则文件
            InputStream inputStream = virgoFileUtils.downloadFile(entry.getValue());
            // writeFile closes the downloaded stream when it finishes.
            writeFile(drlFilePath, inputStream);
        }
        log.info("==规则文件下载完成");
        Map<String, Object> tempData = new HashMap<>(16);
        tempData.put(VirgoGeneratorConstants.PACKAGE, resourceEntity.getPackagePath());
        // The group id reuses the package path.
        tempData.put(VirgoGeneratorConstants.GROUP_ID, resourceEntity.getPackagePath());
        tempData.put(VirgoGeneratorConstants.ARTIFACT_ID, resourceEntity.getProjectCode());
        tempData.put(VirgoGeneratorConstants.VERSION, resourceEntity.getVersion());
        tempData.put(VirgoGeneratorConstants.DESCRIPTION, resourceEntity.getProjectName());
        // The entity itself, not a string, is exposed to templates under TARGET_PATH.
        tempData.put(VirgoGeneratorConstants.TARGET_PATH, resourceEntity);
        tempData.put(VirgoGeneratorConstants.DATE, new Date());
        VelocityContext context = new VelocityContext(tempData);
        //根据模板生成编译信息文件
        //kmodule.xml
        String kModulePath = metaInfoPath + File.separator + VirgoGeneratorConstants.K_MODULE_NAME;
        log.info("kmodule.xml存放路径:" + kModulePath);
        File kModuleFile = new File(kModulePath);
        // Creates META-INF, which the MANIFEST.MF writer below relies on, since FileWriter does
        // not create directories.
        if (!kModuleFile.exists()) {
            FileUtils.forceMkdirParent(kModuleFile);
        }
        try (FileWriter kModuleWriter = new FileWriter(kModuleFile)) {
            Template kModuleTemplate = Velocity.getTemplate(VirgoGeneratorConstants.KMODULE_TEMPLATE_PATH, StandardCharsets.UTF_8.name());
            kModuleTemplate.merge(context, kModuleWriter);
        }
        //MANIFEST.MF
        String manifestPath = metaInfoPath + File.separator + VirgoGeneratorConstants.MAINFEST_NAME;
        log.info("MANIFEST.MF存放路径:" + manifestPath);
        try (FileWriter manifestFile = new FileWriter(manifestPath)) {
            Template manifest = Velocity.getTemplate(VirgoGeneratorConstants.MANIFEST_TEMPLATE_PATH, StandardCharsets.UTF_8.name());
            // Rendered with a null context, so none of the tempData values are available to this
            // template.
            manifest.merge(null, manifestFile);
        }
        //pom.xml
        String pomPath = mavenInfoPath + File.separator + VirgoGeneratorConstants.POM_FILE_NAME;
        log.info("pom.xml存放路径:" + pomPath);
        File pomFile = new File(pomPath);
        // Creates the maven info directory; pom.properties is written there next, so this step
        // must stay before it.
        if (!pomFile.exists()) {
            FileUtils.forceMkdirParent(pomFile);
        }
        try (FileWriter pomWriter = new FileWriter(pomFile)) {
            Template pomTemplate = Velocity.getTemplate(VirgoGeneratorConstants.POM_TEMPLATE_PATH, StandardCharsets.UTF_8.name());
            pomTemplate.merge(context, pomWriter);
        }
        //pom.properties
        String pomPropertiesPath = mavenInfoPath + File.separator + VirgoGeneratorConstants.POM_PROPERTIES_NAME;
        log.info(" pom.properties存放路径:" + pomPropertiesPath);
        try (FileWriter pomPropertiesWriter = new FileWriter(pomPropertiesPath)) {
            Template pomPropertiesTemplate = Velocity.getTemplate(VirgoGeneratorConstants.POM_PROPERTIES_TEMPLATE_PATH, StandardCharsets.UTF_8.name());
            pomPropertiesTemplate.merge(context, pomPropertiesWriter);
        }
        //jar包文件名
        StringBuilder jarPackagePathBuild = new StringBuilder();
        // The jar name is projectCode + BAR + version + JAR_SUFFIX, placed inside the version
        // directory.
        jarPackagePathBuild.append(jarPath).append(File.separator)
                .append(resourceEntity.getProjectCode()).append(VirgoGeneratorConstants.BAR).append(resourceEntity.getVersion())
                .append(VirgoGeneratorConstants.JAR_SUFFIX);
        checkPathInside(jarPath, jarPackagePathBuild.toString());
        //压缩文件并重命名为jar包
        File jarZipFile = ZipUtil.zip(FileUtil.getAbsolutePath(new File(jarPath)), StandardCharsets.UTF_8);
        // A failed rename is reported as an IOException naming the jar.
        boolean success = jarZipFile.renameTo(new File(jarPackagePathBuild.toString()));
        if (success) {
            return jarPackagePathBuild.toString();
        }

        throw new IOException("jar包重命名失败：" + jarPackagePathBuild);
    }

    /**
     * 校验路径位于指定目录之内
     *
     * @param baseDir 目录
     * @param path    路径
     */
    private static void checkPathInside(String baseDir, String path) throws IOException {
        // Canonical forms resolve .. segments and symbolic links before comparison.
        File base = new File(baseDir).getCanonicalFile();
        File target = new File(path).getCanonicalFile();
        // Path.startsWith matches whole name elements, so /tmp/ab is not inside /tmp/a even though
        // the strings share a prefix.
        if (!target.toPath().startsWith(base.toPath())) {
            throw new IOException("文件路径超出目录范围：" + path);
        }
    }

    /**
     * 将流写入规则文件
     *
     * @param ruleFilePath 规则文件路径
     * @param inputStream  流
     */
    private void writeFile(String ruleFilePath, InputStream inputStream) throws IOException {
        File file = new File(ruleFilePath);
        // The FileOutputStream below overwrites an existing file, so a rule downloaded again
        // replaces the old content.
        if (file.exists() == false) {
            file.createNewFile();
        }
        try (FileOutputStream fileOutputStream = new FileOutputStream(file);
             BufferedInputStream in = new BufferedInputStream(inputStream);
             BufferedOutputStream out = new BufferedOutputStream(fileOutputStream)) {
            // Copies in 1024-byte chunks until read returns -1; closing the BufferedInputStream
            // wrapper also closes the source stream.
            byte[] b = new byte[1024];
            int len;
            while ((len = in.read(b)) != -1) {
                out.write(b, 0, len);
            }
        }
    }
}
