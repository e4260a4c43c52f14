/*
 * Despite the validate name, the method creates a general folder record. Request properties are
 * copied onto a folder PO, and a sequence-generated id, the general folder type and the current
 * time are set on it. The row is then inserted and the new id is returned in a success response.
 */
package com.zenronix.virgo.service.validate.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.constants.VirgoDicValue;
import com.zenronix.virgo.dao.VirgoFolderMapper;
import com.zenronix.virgo.dao.po.VirgoFolderPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.validate.bo.VirgoValidateReqBO;
import com.zenronix.virgo.model.validate.bo.VirgoValidateRspBO;
import com.zenronix.virgo.service.validate.VirgoValidateService;
import com.zenronix.virgo.util.VirgoRspGenerate;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @ClassName: VirgoValidateServiceImpl
 * @Description: virgo创建文件夹Service实现类
 */
@Service("virgoValidateService")
public class VirgoValidateServiceImpl implements VirgoValidateService {

    private static final Logger log = LoggerFactory.getLogger(VirgoValidateServiceImpl.class);

    @Autowired
    private VirgoFolderMapper virgoFolderMapper;

    @Override
    public VirgoValidateRspBO validate(VirgoValidateReqBO reqBo) {
        // 请求参数打印
        if (log.isDebugEnabled()) {
            // Logged at info level but only when debug is enabled, so the JSON serialization is
            // skipped otherwise.
            log.info("request param : {}", JSON.toJSONString(reqBo));
        }
        // 创建文件夹入参转换
        VirgoFolderPO insertPo = new VirgoFolderPO();
        // Copies same-named properties; the id, type and creation time set next overwrite whatever
        // the request carried.
        BeanUtils.copyProperties(reqBo, insertPo);
        // 设置默认值
        Long folderId = Sequence.getInstance().nextId();
        insertPo.setFolderId(folderId);
        insertPo.setFolderType(VirgoDicValue.VIRGO_FOLDER_TYPE_GENERAL);
        DateTime nowTime = DateTime.now();
        insertPo.setCreateTime(nowTime.toDate());

        // 保存
        int result = virgoFolderMapper.insert(insertPo);
        // An insert count below one is treated as failure and raised with code 1001 instead of
        // returning a response.
        if(result < 1) {
            throw new VirgoBusinessException("1001", "返回值小于1");
        }
        VirgoValidateRspBO retBo = VirgoRspGenerate.getSuccessRspBo(VirgoValidateRspBO.class);
        retBo.setFolderId(folderId);
        return retBo;
    }

}
