/*
 * Handles hot-deploy messages for rule jars, where each message names a project and a jar path;
 * messages for other projects are acknowledged and ignored. For a matching project it loads the
 * jar into a new KieContainer. It then swaps that container in as the Spring singleton named
 * kieContainer and as the static container in KieUtils that VirgoCoreService reads. Every path
 * through onMessage returns CONSUME_SUCCESS, including failed loads, which are only logged.
 */
package com.zenronix.virgo.core.service;

import cn.hutool.core.io.IoUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ohaotian.plugin.file.FileClient;
import com.ohaotian.plugin.mq.proxy.DefaultProxyMessageConfig;
import com.ohaotian.plugin.mq.proxy.ProxyMessage;
import com.ohaotian.plugin.mq.proxy.ProxyMessageConsumer;
import com.ohaotian.plugin.mq.proxy.status.ProxyConsumerStatus;
import com.zenronix.virgo.core.model.VirgoDeployDataBO;
import com.zenronix.virgo.core.utils.KieUtils;

import java.io.InputStream;

import org.kie.api.KieServices;
import org.kie.api.builder.KieModule;
import org.kie.api.builder.KieRepository;
import org.kie.api.runtime.KieContainer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.context.ApplicationContext;

/**
 * @Description 规则热部署处理消费者
 */
public class VirgoDeployConsumer extends DefaultProxyMessageConfig implements ProxyMessageConsumer {

    private static final Logger log = LoggerFactory.getLogger(VirgoDeployConsumer.class);

    private static final String KIE_CONTAINER = "kieContainer";

    @Autowired
    private ApplicationContext applicationContext;

    @Autowired
    private FileClient fileClient;

    /**
     * Project code this consumer accepts; onMessage compares it with the message's projectCode.
     */
    private String projectName;

    public VirgoDeployConsumer(String projectName) {
        this.projectName = projectName;
    }

    /**
     * 处理热部署
     */
    @Override
    public ProxyConsumerStatus onMessage(ProxyMessage message) {
        VirgoDeployDataBO dataBO = JSONObject.parseObject(message.getContent(), VirgoDeployDataBO.class);
        log.info("规则引擎热部署通知：{}", JSON.toJSONString(dataBO));
        if (!projectName.equals(dataBO.getProjectCode())) {
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        // The cast requires the context's bean factory to be a DefaultListableBeanFactory, which
        // provides destroySingleton and registerSingleton.
        DefaultListableBeanFactory defaultListableBeanFactory = (DefaultListableBeanFactory) applicationContext.getAutowireCapableBeanFactory();
        log.info("获取上下文成功");
        // The new container is built before the old bean is touched, so if loading fails, the
        // currently registered container stays in use.
        KieContainer kieContainer = getKieContainer(dataBO.getJarPackagePath());
        if (null == kieContainer) {
            log.error("热部署规则jar包失败");
            return ProxyConsumerStatus.CONSUME_SUCCESS;
        }
        //销毁实例
        defaultListableBeanFactory.destroySingleton(KIE_CONTAINER);
        log.info("销毁实例成功");
        //注册kieContainer的bean的实现类
        defaultListableBeanFactory.registerSingleton(KIE_CONTAINER, kieContainer);
        // KieUtils is updated too, since VirgoCoreService reads the container from there rather
        // than from the bean.
        KieUtils.setKieContainer(kieContainer);
        log.info("规则引擎热部署完成");
        return ProxyConsumerStatus.CONSUME_SUCCESS;
    }

    /**
     * 此处从传入的地址中获取jar包，然后初始化KieContainer。
     *
     * @param url 规则所在链接
     * @return KieContainer
     */
    public KieContainer getKieContainer(String url) {
        KieServices kieServices = KieUtils.getKieServices();
        log.info("获取kieService");
        KieRepository kieRepository = kieServices.getRepository();
        log.info("KIE储存库获取成功");

        //先清除老的容器信息
        try {
            // Removes the active container's module from the repository; when no container has
            // been set, this throws and is only logged. The active container itself stays
            // registered even if the new jar then fails to load.
            kieRepository.removeKieModule(KieUtils.getKieContainer().getReleaseId());
        } catch (Exception e) {
            log.info("移除KIE模块异常：{}", e.getMessage());
        }

        // Tries the URL directly, then as an HTTP download; null means both failed.
        InputStream inputStream = KieUtils.getResource(url);

        if (null == inputStream) {
            log.info("通过http方式获取JAR包资源失败，尝试使用客户端获取");
            if(url.contains("http")){
                url = StrUtil.subAfter(url,"//",false);
            }
            url = StrUtil.subAfter(url,"/",false);
            inputStream = fileClient.downLoadToInputStream(url);
        }
        if (null == inputStream) {
            log.error("获取规则JAR包资源失败");
            return null;
        }
        log.info("规则jar包资源获取成功");
        KieModule kieModule;
        try {
            kieModule = kieRepository.addKieModule(kieServices.getResources().newInputStreamResource(inputStream));
        } catch (RuntimeException e) {
            log.error("KIE容器初始化异常：{}", e.getMessage());
            return null;
        } finally {
            // The stream is closed whether or not the module was added.
            IoUtil.close(inputStream);
        }
        // The container is built from the release id declared inside the jar just added, not from
        // the URL.
        return kieServices.newKieContainer(kieModule.getReleaseId());
    }

}
