package com.zenronix.virgo.service.business;

import com.zenronix.virgo.model.business.bo.VirgoDealPackagePathInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealPackagePathInfoBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoDealProjectInfoBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoRelProjectUserAddBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoRelProjectUserAddBusiRspBO;

/**
 * @description 项目管理
 */
public interface VirgoDealProjectInfoBusiService {

    /**
     * 处理新增项目
     *
     * @param reqBO
     * @return
     */
    VirgoDealProjectInfoBusiRspBO addProjectInfo(VirgoDealProjectInfoBusiReqBO reqBO);

    /**
     * 处理修改项目
     *
     * @param reqBO
     * @return
     */
    VirgoDealProjectInfoBusiRspBO editProjectInfo(VirgoDealProjectInfoBusiReqBO reqBO);

    /**
     * 添加到集成包列表
     *
     * @param reqBO
     * @return
     */
    VirgoDealPackagePathInfoBusiRspBO addPackagePathInfo(VirgoDealPackagePathInfoBusiReqBO reqBO);

    /**
     * 添加用户
     *
     * @param reqBO
     * @return
     */
    VirgoRelProjectUserAddBusiRspBO addRelProjectUserInfo(VirgoRelProjectUserAddBusiReqBO reqBO);
}
