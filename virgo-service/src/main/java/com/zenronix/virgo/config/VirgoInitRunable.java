/*
 * Runs once at application startup, after the Spring context is ready, and as a CommandLineRunner
 * with @Order(1) it comes before runners with a higher order value. It first asks the rule service
 * to sync every rule file, then asks the deploy service to publish a deployment. Both calls get
 * empty request objects, and each step is judged only by its response code.
 */
package com.zenronix.virgo.config;

import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.model.project.bo.VirgoDeployReqBO;
import com.zenronix.virgo.model.project.bo.VirgoDeployRspBO;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlReqBO;
import com.zenronix.virgo.model.rule.bo.VirgoSyncAllDrlRspBO;
import com.zenronix.virgo.service.project.VirgoDeployService;
import com.zenronix.virgo.service.rule.VirgoSyncAllDrlService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * @Description 数据初始化执行
 */
@Order(1)
@Component
public class VirgoInitRunable implements CommandLineRunner {

    private static final Logger log = LoggerFactory.getLogger(VirgoInitRunable.class);

    @Autowired
    private VirgoSyncAllDrlService virgoSyncAllDrlService;

    @Autowired
    private VirgoDeployService virgoDeployService;

    @Override
    public void run(String... args) {
        //项目启动，初始化执行
        log.info("项目启动，开始初始化");
        //1、同步规则文件
        VirgoSyncAllDrlRspBO syncDrlRetBo = virgoSyncAllDrlService.syncDrl(new VirgoSyncAllDrlReqBO());
        // A non-success or null code stops here, so deployment is never tried on rules that failed
        // to sync. The failure is only logged and run returns normally, so startup carries on.
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(syncDrlRetBo.getRespCode())) {
            log.error("同步文件到文件存储失败：{}", syncDrlRetBo.getRespDesc());
            return;
        }
        //2、发布部署
        VirgoDeployRspBO deployRetBo = virgoDeployService.deploy(new VirgoDeployReqBO());
        // Same gate for the deploy result; completion is logged only when both codes equal the
        // success constant.
        if (!VirgoRspConstants.RESP_CODE_SUCCESS.equals(deployRetBo.getRespCode())) {
            log.error("同步文件到文件存储失败：{}", deployRetBo.getRespDesc());
            return;
        }
        log.info("项目初始化完成");
    }

}
