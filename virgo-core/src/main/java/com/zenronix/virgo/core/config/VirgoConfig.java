/*
 * Builds the Drools KIE container bean when virgo.enable is true. It reads the project name from
 * the Spring environment and looks up a rule-jar location in the cache under a prefixed key. It
 * then loads that jar through KieUtils.getResource, or through the file client if that returns
 * nothing. A loaded jar is added to the KIE repository, and a container for its release id is
 * stored in the public field and passed to KieUtils. A cache miss or a failed load returns a
 * classpath container instead, and a missing project name throws. The environment must be set
 * through setEnvironment before the bean method runs.
 */
package com.zenronix.virgo.core.config;

import cn.hutool.core.util.StrUtil;

import com.ohaotian.plugin.cache.CacheClient;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.virgo.constants.VirgoCommonConstants;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.core.utils.KieUtils;
import com.zenronix.virgo.exception.VirgoBusinessException;

import java.io.InputStream;

import org.kie.api.KieServices;
import org.kie.api.builder.KieModule;
import org.kie.api.builder.KieRepository;
import org.kie.api.io.Resource;
import org.kie.api.runtime.KieContainer;
import org.kie.spring.KModuleBeanFactoryPostProcessor;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnMissingBean;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.EnvironmentAware;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.util.ObjectUtils;
import org.springframework.util.StringUtils;

@Configuration
@ConditionalOnProperty(prefix = "virgo", name = "enable", havingValue = "true")
public class VirgoConfig implements EnvironmentAware {

    private static final Logger log = LoggerFactory.getLogger(VirgoConfig.class);

    /**
     * The project name is read straight from the Environment under this key, not from
     * VirgoProperties.
     */
    private static final String VIRGO_PROJECT_NAME = "virgo.project-name";

    /**
     * KIE容器
     */
    public KieContainer kieContainer;

    private Environment environment;

    /**
     * <pre>
     * KIE容器初始化
     *      先通过HTTP获取规则包，失败后使用文件客户端下载
     *      按项目名称区分规则包
     * </pre>
     *
     * @return KieContainer
     */
    @Bean("kieContainer")
    @ConditionalOnMissingBean(KieContainer.class)
    public KieContainer kieContainer(CacheClient cacheClient, FileClient fileClient) {
        //获取KieServices
        KieServices kieServices = KieUtils.getKieServices();
        //获取KieRepository
        KieRepository kieRepository = kieServices.getRepository();
        //根据项目名称获取规则包地址
        String virgoProjectName = environment.getProperty(VIRGO_PROJECT_NAME);
        // A null or empty name stops context startup with VirgoBusinessException, because no cache
        // key can be formed without it.
        if (StringUtils.isEmpty(virgoProjectName)) {
            throw new VirgoBusinessException(VirgoExceptionConstant.DROOL_INIT_EXCEPTION, "\u672a\u914d\u7f6e\u89c4\u5219\u9879\u76ee\u540d\u79f0\uff1avirgo.project-name");
        }
        // 从缓存中获取规则包路径
        String cacheKey = VirgoCommonConstants.REDIS_CACHE_KEY_PREFIX + environment.getProperty(VIRGO_PROJECT_NAME);
        // ObjectUtils.isEmpty treats both null and an empty string as a missing entry.
        Object rulePackageUrl = cacheClient.get(cacheKey);
        if (ObjectUtils.isEmpty(rulePackageUrl)) {
            log.info("\u6839\u636eKey\u3010 " + cacheKey + "\u3011\u4eceRedis\u672a\u83b7\u53d6\u5230\u672c\u9879\u76ee\u7684\u89c4\u5219\u5305\u8def\u5f84\uff0c\u8fd4\u56de\u9ed8\u8ba4KIE\u5bb9\u5668");
            // This path returns the shared classpath container from getKieClasspathContainer,
            // while the later failure paths build a new one each time. The field and KieUtils stay
            // unset here.
            return kieServices.getKieClasspathContainer();
        }
        String rulePackageUrlStr = rulePackageUrl.toString();
        log.info("\u83b7\u53d6\u9879\u76ee\u89c4\u5219jar\u5305\u8def\u5f84\u6210\u529f\uff1a{}", rulePackageUrl);
        //获取InputStream
        InputStream inputStream = KieUtils.getResource(rulePackageUrlStr);
        if (null == inputStream) {
            log.info("\u901a\u8fc7http\u65b9\u5f0f\u83b7\u53d6JAR\u5305\u8d44\u6e90\u5931\u8d25\uff0c\u5c1d\u8bd5\u4f7f\u7528\u5ba2\u6237\u7aef\u83b7\u53d6");
            if(rulePackageUrlStr.contains("http")){
                //去掉HTTP前缀定义
                rulePackageUrlStr = StrUtil.subAfter(rulePackageUrlStr, "//", false);
            }
            rulePackageUrlStr = StrUtil.subAfter(rulePackageUrlStr, "/", false);
            inputStream = fileClient.downLoadToInputStream(rulePackageUrlStr);
        }
        // Both the direct fetch and the file-client download gave no stream.
        if (null == inputStream) {
            log.error("\u83b7\u53d6\u89c4\u5219JAR\u5305\u8d44\u6e90\u5931\u8d25");
            return kieServices.newKieClasspathContainer();
        }
        log.info("\u89c4\u5219jar\u5305\u8d44\u6e90\u83b7\u53d6\u6210\u529f");
        KieModule kieModule;
        try {
            //通过自定义的文件流获取Resource
            Resource resource = kieServices.getResources().newInputStreamResource(inputStream);
            // addKieModule reads the jar from the stream and registers it in the repository. A
            // RuntimeException from a jar it cannot use leads to a classpath container rather than
            // a failed startup.
            kieModule = kieRepository.addKieModule(resource);
        } catch (RuntimeException e) {
            log.error("KIE\u5bb9\u5668\u521d\u59cb\u5316\u5f02\u5e38\uff1a" + e.getMessage());
            return kieServices.newKieClasspathContainer();
        }
        // The container is built from the registered module's release id, so it resolves the
        // downloaded jar and not a classpath kmodule.
        kieContainer = kieServices.newKieContainer(kieModule.getReleaseId());
        KieUtils.setKieContainer(kieContainer);
        log.info("KIE\u5bb9\u5668\u521d\u59cb\u5316\u5b8c\u6210");
        return kieContainer;
    }

    /**
     * KModule Bean工厂后置处理器
     *
     * @return KModuleBeanFactoryPostProcessor
     */
    @Bean
    @ConditionalOnMissingBean(KModuleBeanFactoryPostProcessor.class)
    public KModuleBeanFactoryPostProcessor kiePostProcessor() {
        return new KModuleBeanFactoryPostProcessor();
    }

    @Override
    public void setEnvironment(Environment environment) {
        this.environment = environment;
    }

}
