/*
 * Returns the text of one saved rule version. qryRuleVersionDetails finds the version record by
 * the request's fields and requires that record to have a file path. It then builds an OSS client
 * from the configured endpoint and keys and reads the object at that path in the configured
 * bucket. The object is decoded as UTF-8 into the response's ruleText. The object is closed and
 * the client shut down in every path that reaches the try block.
 */
package com.zenronix.virgo.service.library.impl;

import com.aliyun.oss.OSS;
import com.aliyun.oss.OSSClientBuilder;
import com.aliyun.oss.model.OSSObject;
import com.ohaotian.plugin.file.FileClient;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.dao.VirgoProjectDynamicMapper;
import com.zenronix.virgo.dao.po.VirgoProjectDynamicPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDetailsReqBO;
import com.zenronix.virgo.model.library.bo.VirgoRuleVersionDetailsRspBO;
import com.zenronix.virgo.service.library.VirgoRuleVersionDetailsService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import java.io.BufferedInputStream;

import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/*
 * @description :历史版本详情
 */
@Service("virgoRuleVersionDetailsService")
public class VirgoRuleVersionDetailsServiceImpl implements VirgoRuleVersionDetailsService
{
    private static final Logger log = LoggerFactory.getLogger(VirgoRuleVersionDetailsServiceImpl.class);
    private FileClient fileClient;

    /**
     * Each setting falls back to the string "1" when its property is absent. fileUrl is used only
     * to build the logged address.
     */
    @Value("${file.access.url:1}")
    private String fileUrl;
    @Value("${oss.endpoint:1}")
    private String ossEndpoint;
    @Value("${oss.accesskey:1}")
    private String ossAccesskey;
    @Value("${oss.accessKeySecret:1}")
    private String ossAccessKeySecret;
    @Value("${oss.bucketName:1}")
    private String ossBucketName;

    @Autowired
    private VirgoProjectDynamicMapper virgoProjectDynamicMapper;

    @Override
    public VirgoRuleVersionDetailsRspBO qryRuleVersionDetails(VirgoRuleVersionDetailsReqBO reqBO)
    {
        //入参校验
        if (StringUtils.isEmpty(reqBO.getDynamicId())){
            throw new VirgoBusinessException(VirgoExceptionConstant.REQUIRED_PARAM_EMPTY_EXCEPTION, "文件动态Id为空！");
        }
        // The response starts in the success state and only gains ruleText; any failure leaves by
        // exception instead.
        VirgoRuleVersionDetailsRspBO rspBO = VirgoRspGenerate.getSuccessRspBo(VirgoRuleVersionDetailsRspBO.class);

        VirgoProjectDynamicPO projectDynamicReqPO = new VirgoProjectDynamicPO();
        // The query object is filled from every same-named request property, not only the dynamic
        // ID.
        BeanUtils.copyProperties(reqBO,projectDynamicReqPO);
        VirgoProjectDynamicPO projectDynamicRspPO = virgoProjectDynamicMapper.getModelBy(projectDynamicReqPO);
        // With a non-String object, isEmpty is true only for null, so this is the "no record
        // found" check.
        if (StringUtils.isEmpty(projectDynamicRspPO)){
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_QUARY_VERSION_DETAILS_SERVICE_EXCEPTION, "未查询到该历史版本！");
        }
        // The path is checked before any OSS call, because it is the object key read below.
        if (StringUtils.isEmpty(projectDynamicRspPO.getFilePath())){
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_QUARY_VERSION_DETAILS_SERVICE_EXCEPTION, "未查询到该历史版本的文件地址！");
        }
        BufferedInputStream inputStream = null;
        // A new OSS client is built on every call and shut down when the read ends.
        OSS ossClient = new OSSClientBuilder().build(ossEndpoint,ossAccesskey,ossAccessKeySecret);
        // 获取指定文件的输入流
        OSSObject ossObject = ossClient.getObject(ossBucketName,projectDynamicRspPO.getFilePath());
        // This address is written to the log only and plays no part in the read.
        String filePath = fileUrl + "/" + projectDynamicRspPO.getFilePath();
        log.info("获取到的文件地址：{}",filePath);
        // The try covers only the reading; getObject above runs before it, so its exceptions are
        // not turned into the business exception here.
        try {
            inputStream = new BufferedInputStream(ossObject.getObjectContent());
            // The whole object is read into memory as one string.
            String ruleText = IOUtils.toString(inputStream, "UTF-8");
            rspBO.setRuleText(ruleText);
            log.info("字符流：{}",ruleText);
            ossObject.close();
            return rspBO;
        }catch  (Exception e)
        {
            // Only the exception's toString is logged, not its stack trace.
            log.info("失败原因：{}",e.toString());
            throw new VirgoBusinessException(VirgoExceptionConstant.RULE_QUARY_VERSION_DETAILS_SERVICE_EXCEPTION, "获取文件内容失败！");
        } finally {
            // closeQuietly ignores errors, so closing an object already closed in the try does no
            // harm; shutdown releases the client built for this call.
            IOUtils.closeQuietly(ossObject);
            ossClient.shutdown();
        }
    }
}
