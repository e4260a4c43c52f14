package com.zenronix.virgo.service.validate;

import com.zenronix.virgo.model.validate.bo.VirgoValidateReqBO;
import com.zenronix.virgo.model.validate.bo.VirgoValidateRspBO;

/**
 * @ClassName: VirgoValidateService
 * @Description: virgo创建文件夹Service接口
 */
public interface VirgoValidateService {

    /**
     * @param reqBo 入参对象
     * @return VirgoValidateRspBO
     */
    VirgoValidateRspBO validate(VirgoValidateReqBO reqBo);

}
