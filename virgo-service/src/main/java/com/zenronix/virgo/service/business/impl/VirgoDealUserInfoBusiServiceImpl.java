/*
 * Registers, looks up and edits user records through VirgoUserMapper. addUserInfo and editUserInfo
 * first run a private name check, which reports a rule break as a message string rather than an
 * exception. They then copy the request into a VirgoUserPO, replace the password with the
 * VirgoSignature.doMd5 value, stamp the database time and write the row. queryDetail uses the
 * request's fields as the lookup condition and copies a hit back into the response. Rule breaks
 * come back as error codes on a response. A write that affects no row throws
 * VirgoBusinessException instead.
 */
package com.zenronix.virgo.service.business.impl;

import com.alibaba.fastjson.JSON;
import com.ohaotian.plugin.db.Sequence;
import com.zenronix.virgo.config.VirgoPropertiesManager;
import com.zenronix.virgo.constants.VirgoExceptionConstant;
import com.zenronix.virgo.constants.VirgoRspConstants;
import com.zenronix.virgo.dao.VirgoUserMapper;
import com.zenronix.virgo.dao.po.VirgoUserPO;
import com.zenronix.virgo.exception.VirgoBusinessException;
import com.zenronix.virgo.model.business.bo.VirgoAddUserInfoBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoAddUserInfoBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoUserDetailQueryBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoUserDetailQueryBusiRspBO;
import com.zenronix.virgo.model.business.bo.VirgoUserEditBusiReqBO;
import com.zenronix.virgo.model.business.bo.VirgoUserEditBusiRspBO;
import com.zenronix.virgo.service.business.VirgoDealUserInfoBusiService;
import com.zenronix.virgo.util.VirgoRspGenerate;
import com.zenronix.virgo.util.VirgoSignature;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * 用户信息处理类实现
 *
 */
@Service("virgoDealUserInfoBusiService")
public class VirgoDealUserInfoBusiServiceImpl implements VirgoDealUserInfoBusiService {

    private static final Logger log = LoggerFactory.getLogger(VirgoDealUserInfoBusiServiceImpl.class);

    private VirgoUserMapper virgoUserMapper;

    private VirgoPropertiesManager virgoPropertiesManager;

    public VirgoDealUserInfoBusiServiceImpl(VirgoUserMapper virgoUserMapper, VirgoPropertiesManager virgoPropertiesManager) {
        this.virgoUserMapper = virgoUserMapper;
        this.virgoPropertiesManager = virgoPropertiesManager;
    }

    /**
     * 新增用户信息处理
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoAddUserInfoBusiRspBO addUserInfo(VirgoAddUserInfoBusiReqBO reqBO) {

        //返回体实例化
        VirgoAddUserInfoBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoAddUserInfoBusiRspBO.class);

        //校验用户名称合法性
        String validateUSerResult = this.validateUserName(reqBO.getUserName());
        // A non-empty message means the name is taken or malformed, so the user is not inserted
        // and the message becomes the response description.
        if (!StringUtils.isEmpty(validateUSerResult)) {
            retBO.setRespCode(VirgoRspConstants.USER_ADD_BUSI_SERVICE_ERROR);
            retBO.setRespDesc(validateUSerResult);
            return retBO;
        }

        //用户注册信息入库
        VirgoUserPO virgoUserPO = new VirgoUserPO();
        // Copies the request's matching properties; userId, password and createTime are then
        // overwritten, so values sent for them in the request never reach the row.
        BeanUtils.copyProperties(reqBO, virgoUserPO);

        //生成userId
        Long userId = Sequence.getInstance().nextId();
        virgoUserPO.setUserId(userId);

        //用户密码加密存储
        virgoUserPO.setUserPassword(VirgoSignature.doMd5(reqBO.getUserPassword(), null));

        //设置时间
        virgoUserPO.setCreateTime(virgoUserMapper.getDBDate());

        //执行存储操作
        int result = virgoUserMapper.insert(virgoUserPO);
        // The insert must report at least one affected row; zero is raised as a business exception
        // rather than returned as an error code.
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.USER_ADD_SERVICE_BUSI_EXCEPTION, "返回值小于1");
        }
        return retBO;
    }

    /**
     * 查询单个用户信息详情
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoUserDetailQueryBusiRspBO queryDetail(VirgoUserDetailQueryBusiReqBO reqBO) {
        //返回体实例化
        VirgoUserDetailQueryBusiRspBO retBO = VirgoRspGenerate.getSuccessRspBo(VirgoUserDetailQueryBusiRspBO.class);

        //查询用户信息
        VirgoUserPO virgoUserPO = new VirgoUserPO();
        // Every property the request shares with VirgoUserPO becomes part of the getModelBy
        // condition, so the lookup key is whatever the caller filled in.
        BeanUtils.copyProperties(reqBO, virgoUserPO);
        virgoUserPO = virgoUserMapper.getModelBy(virgoUserPO);
        // A miss is logged with the request as JSON and answered with an error code, not an
        // exception.
        if (null == virgoUserPO) {
            log.info("根据入参未查询到用户信息：{}", JSON.toJSONString(reqBO));
            retBO.setRespCode(VirgoRspConstants.USER_DETAIL_QUERY_BUSI_SERVICE_ERROR);
            retBO.setRespDesc("未查询到用户信息");
            return retBO;
        }
        //封装返回体
        BeanUtils.copyProperties(virgoUserPO, retBO);
        return retBO;
    }

    /**
     * 修改用户信息业务处理
     *
     * @param reqBO
     * @return
     */
    @Override
    public VirgoUserEditBusiRspBO editUserInfo(VirgoUserEditBusiReqBO reqBO) {
        //返回体实例化
        VirgoUserEditBusiRspBO busiRetBO = VirgoRspGenerate.getSuccessRspBo(VirgoUserEditBusiRspBO.class);

        // Unlike the add path, only name uniqueness is checked here; the character rule in
        // validateUserName is not applied on edit.
        String validateResultStr = this.validateEditUserName(reqBO.getUserName(), reqBO.getUserId());
        if (!StringUtils.isEmpty(validateResultStr)) {
            busiRetBO.setRespCode(VirgoRspConstants.USER_DETAIL_EDOT_BUSI_SERVICE_ERROR);
            busiRetBO.setRespDesc(validateResultStr);
            return busiRetBO;
        }

        //修改用户信息入库处理
        VirgoUserPO userPO = new VirgoUserPO();
        BeanUtils.copyProperties(reqBO, userPO);

        //替换加密密码
        userPO.setUserPassword(VirgoSignature.doMd5(reqBO.getNewPassword(), null));

        //设置时间信息
        userPO.setUpdateTime(virgoUserMapper.getDBDate());

        //执行入库存储
        int result = virgoUserMapper.updateById(userPO);
        // updateById must touch at least one row; for example, a userId with no row gives 0 and
        // throws.
        if (result < 1) {
            throw new VirgoBusinessException(VirgoExceptionConstant.USER_EDIT_SERVICE_BUSI_EXCEPTION, "返回值小于1");
        }
        return busiRetBO;
    }

    /**
     * 编辑用户信息时名称校验
     *
     * @param userName
     * @param userId
     */
    private String validateEditUserName(String userName, Long userId) {
        //查询已存在用户信息
        VirgoUserPO userPO = new VirgoUserPO();
        userPO.setUserName(userName);
        userPO = virgoUserMapper.getModelBy(userPO);
        if (null != userPO) {
            // A name held by the same userId is allowed, so a user can submit an edit without
            // renaming; any other holder yields the "already exists" message.
            if (!userPO.getUserId().equals(userId)) {
                return "用户名[" + userName + "]已存在";
            }
        }
        return null;
    }


    /**
     * 校验用户名称合法性
     *
     * @param userName
     */
    private String validateUserName(String userName) {

        //查询已存在用户信息
        VirgoUserPO virgoUserPO = new VirgoUserPO();
        virgoUserPO.setUserName(userName);
        virgoUserPO = virgoUserMapper.getModelBy(virgoUserPO);
        // The existence check runs before the format check, so a taken name reports "exists" even
        // if it would also fail the pattern.
        if (null != virgoUserPO) {
            return "用户名已存在";
        }

        //校验用户名规范是否合法
        String regex = "^[a-z0-9A-Z_]+$";
        // The pattern allows one or more ASCII letters, digits or underscores: "dev_01" passes,
        // while "dev-01" and "" fail.
        if (!userName.matches(regex)) {
            return "用户名非法，用户名只能由英文、数字和下划线组成";
        }
        return null;
    }

}
